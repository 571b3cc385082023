/*
 * Gives an entity a dye color held by the implementer; the default methods store it as a byte id
 * under one tag key and pick a random color.
 */
package github.monkeybiznec.bedlam.api.server.entity;

import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.DyeColor;

import org.jetbrains.annotations.NotNull;

public interface IColorable {

    String TAG_COLOR = "Color";

    @NotNull
    DyeColor getColor();
    
    void setColor(@NotNull DyeColor color);

    /** The following methods below will use only TAG_COLOR default value **/

    default void writeColor(@NotNull CompoundTag tag) {
        tag.m_128344_(TAG_COLOR, (byte) this.getColor().m_41060_());
    }

    default void readColor(@NotNull CompoundTag tag) {
        if (tag.m_128441_(TAG_COLOR)) {
            // A missing key leaves the current color unchanged.
            setColor(DyeColor.m_41053_(tag.m_128445_(TAG_COLOR)));
        }
    }

    @NotNull
    default DyeColor getRandomColor() {
        return Util.m_214670_(DyeColor.values(), RandomSource.m_216327_());
    }
}
