// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.fml;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.forgespi.language.IModInfo;

/** A loaded mod: its info and its own mod bus. */
public class ModContainer {
    private final IModInfo modInfo;
    private final IEventBus eventBus;

    public ModContainer(IModInfo modInfo) {
        this.modInfo = modInfo;
        this.eventBus = new EventBus();
    }

    public String getModId() { return modInfo.getModId(); }

    public IModInfo getModInfo() { return modInfo; }

    public IEventBus getEventBus() { return eventBus; }
}
