package github.monkeybiznec.bedlam.api.server.tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Collects the EntityTags an ITagProvider owns.
 */
public final class TagBuilder {
    private final List<EntityTag<?>> tags = new ArrayList<>();

    public @NotNull TagBuilder add(@NotNull EntityTag<?> tag) {
        tags.add(tag);
        return this;
    }

    /**
     * The tags in the order they were added.
     */
    public @NotNull List<EntityTag<?>> build() {
        return Collections.unmodifiableList(tags);
    }
}
