package github.monkeybiznec.bedlam.api.server.tag;

import net.minecraft.nbt.CompoundTag;

import org.jetbrains.annotations.NotNull;

/**
 * Every entity implements this (see EntityMixin): a synced CompoundTag for the mod's own data,
 * saved under "ShamEntityData".
 */
public interface IEntityData {
    @NotNull
    CompoundTag getModEntityData();
}
