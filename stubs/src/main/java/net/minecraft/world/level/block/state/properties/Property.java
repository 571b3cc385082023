// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

/** A named block-state property with a fixed set of values. */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public Collection<T> getPossibleValues() { return values; }

    @Override
    public String toString() { return name; }
}
