// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;

/** A music disc: its comparator value, its sound (read when first asked for) and its length in ticks. */
public class RecordItem extends Item {
    private final int analogOutput;
    private final Supplier<SoundEvent> sound;
    private final int lengthInTicks;

    public RecordItem(int comparatorValue, Supplier<SoundEvent> soundSupplier, Properties properties, int lengthInTicks) {
        super(properties);
        this.analogOutput = comparatorValue;
        this.sound = soundSupplier;
        this.lengthInTicks = lengthInTicks;
    }

    /** The comparator signal of a jukebox playing this disc. */
    public int getAnalogOutput() { return analogOutput; }

    /** The disc's sound (Forge). */
    public SoundEvent getSound() { return sound.get(); }

    /** The disc's length (Forge). */
    public int getLengthInTicks() { return lengthInTicks; }
}
