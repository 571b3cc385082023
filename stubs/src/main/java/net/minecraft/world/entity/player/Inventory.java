// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/** The items a player carries (a plain list; picked-up stacks are added whole). */
public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>();

    /** Takes the whole stack in; the given stack is left empty. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        f_35974_.add(stack.m_41777_());
        stack.m_41764_(0);
        return true;
    }
}
