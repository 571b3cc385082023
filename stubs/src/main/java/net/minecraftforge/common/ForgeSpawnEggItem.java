// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.common;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;

/** A spawn egg whose entity type is read from a supplier, so it may be registered before the type. */
public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
        super(props);
        this.typeSupplier = type;
    }

    /** getType: the egg's entity type. */
    public EntityType<?> m_43228_(@Nullable CompoundTag tag) { return typeSupplier.get(); }

    /**
     * Uses the egg on the top of the block at pos: the mob stands centred on the block above,
     * finishes its spawn as SPAWN_EGG and joins the level. Returns it, or null when none was made.
     */
    @Nullable
    public Mob spawn(ServerLevel level, BlockPos pos) {
        Mob mob = typeSupplier.get().m_20615_(level);
        if (mob == null) return null;
        BlockPos at = pos.m_7494_();
        mob.m_7678_(at.m_123341_() + 0.5, at.m_123342_(), at.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
        mob.m_6518_(level, level.m_6436_(at), MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(mob);
        return mob;
    }
}
