// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;

/** A music disc (its comparator value, sound and length are not read here). */
public class RecordItem extends Item {
    public RecordItem(int comparatorValue, Supplier<SoundEvent> soundSupplier, Properties properties, int lengthInTicks) { super(properties); }
}
