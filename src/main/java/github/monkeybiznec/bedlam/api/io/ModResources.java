package github.monkeybiznec.bedlam.api.io;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

/**
 * Builds resource locations in one mod's namespace.
 */
public final class ModResources {
    private final String modId;

    public ModResources(@NotNull String modId) {
        this.modId = modId;
    }

    /**
     * For example, "bedlam" gives "sham:bedlam" for the mod id "sham".
     */
    @Contract("_ -> new")
    public @NotNull ResourceLocation modLoc(@NotNull String path) {
        return new ResourceLocation(this.modId, path);
    }

    /**
     * An entity texture: "bedlam/bedlam_red" gives "sham:textures/entity/bedlam/bedlam_red.png".
     */
    @Contract("_ -> new")
    public @NotNull ResourceLocation entity(@NotNull String path) {
        return modLoc("textures/entity/" + path + ".png");
    }
}
