package github.monkeybiznec.bedlam.api.io.gen.client.item;

import org.jetbrains.annotations.NotNull;

/**
 * The kinds of item model the provider writes, each by its vanilla parent model.
 */
public enum ItemModelType {
    /**
     * A flat item drawn from its texture "modid:item/name" (layer0).
     */
    GENERATED("item/generated");

    private final String parent;

    ItemModelType(@NotNull String parent) {
        this.parent = parent;
    }

    public @NotNull String getParent() {
        return parent;
    }
}
