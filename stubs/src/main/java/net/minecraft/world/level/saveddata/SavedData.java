// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

/** Data kept per level and written to a CompoundTag when the level saves. */
public abstract class SavedData {
    private boolean dirty;

    /** save: writes this data into the tag and returns it. */
    public abstract CompoundTag m_7176_(CompoundTag tag);

    /** setDirty */
    public void m_77762_() { m_77760_(true); }

    /** setDirty(boolean) */
    public void m_77760_(boolean dirty) { this.dirty = dirty; }

    /** isDirty */
    public boolean m_77764_() { return dirty; }
}
