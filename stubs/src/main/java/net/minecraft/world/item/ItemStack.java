// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.world.level.ItemLike;

/** A count of one item. A stack of air, or of zero items, is empty. */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);

    @Nullable
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** isEmpty */
    public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; }

    /** getItem: air when empty. */
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }

    /** getCount: 0 when empty. */
    public int m_41613_() { return m_41619_() ? 0 : count; }

    /** setCount */
    public void m_41764_(int count) { if (this != f_41583_) this.count = count; }

    /** copy */
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        return new ItemStack(item, count);
    }

    @Override
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
