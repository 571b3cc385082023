// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer;

/** A named piece of render state. */
public abstract class RenderStateShard {
    protected final String f_110133_;

    public RenderStateShard(String name) {
        this.f_110133_ = name;
    }

    @Override
    public String toString() {
        return f_110133_;
    }
}
