// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.fml;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.forgespi.language.IModInfo;

/** A loaded mod: its info, its own mod bus and its constructed instance. */
public class ModContainer {
    private final IModInfo modInfo;
    private final IEventBus eventBus;
    private Object mod;

    public ModContainer(IModInfo modInfo) {
        this.modInfo = modInfo;
        this.eventBus = new EventBus("mod:" + modInfo.getModId());
    }

    public String getModId() { return modInfo.getModId(); }

    public IModInfo getModInfo() { return modInfo; }

    public IEventBus getEventBus() { return eventBus; }

    public Object getMod() { return mod; }

    public void setMod(Object mod) { this.mod = mod; }

    @Override public String toString() { return "ModContainer[" + getModId() + "]"; }
}
