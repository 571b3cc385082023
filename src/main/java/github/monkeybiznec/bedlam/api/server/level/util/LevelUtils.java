package github.monkeybiznec.bedlam.api.server.level.util;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public final class LevelUtils {

    public static boolean isPeaceful(@NotNull Level level) {
        return level.m_46791_() == Difficulty.PEACEFUL;
    }

    /**
     * Drops the stack as an item entity at the position, with the usual pickup delay. Does
     * nothing on the client or for an empty stack.
     */
    public static void spawnItem(@NotNull Level level, @NotNull Vec3 pos, @NotNull ItemStack stack) {
        if (level.f_46443_ || stack.m_41619_()) {
            return;
        }
        ItemEntity item = new ItemEntity(level, pos.f_82479_, pos.f_82480_, pos.f_82481_, stack);
        item.m_32060_();
        level.m_7967_(item);
    }

    private LevelUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
