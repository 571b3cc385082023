// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * The server: the overworld, the nether and the end (sharing one set of game rules), ticked
 * together. Saved data is kept per level as tags; a server made from another's saved tags loads them.
 */
public class MinecraftServer {
    private final GameRules gameRules = new GameRules();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final Map<ResourceKey<Level>, Map<String, CompoundTag>> savedData;

    public MinecraftServer(long seed) { this(seed, new HashMap<>()); }

    /** A server whose levels load their saved data from the given tags (by level, then by data id). */
    public MinecraftServer(long seed, Map<ResourceKey<Level>, Map<String, CompoundTag>> savedData) {
        this.savedData = savedData;
        for (ResourceKey<Level> key : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)) {
            Map<String, CompoundTag> tags = savedData.computeIfAbsent(key, k -> new HashMap<>());
            levels.put(key, new ServerLevel(this, key, seed, new DimensionDataStorage(tags)));
        }
    }

    public GameRules gameRules() { return gameRules; }

    /** getLevel */
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }

    /** overworld */
    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }

    /** One server tick: ServerTickEvent START, every level's tick, ServerTickEvent END. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, () -> true, this));
        for (ServerLevel level : levels.values()) level.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, () -> true, this));
    }

    /** Writes every level's dirty saved data into the tags and returns them. */
    public Map<ResourceKey<Level>, Map<String, CompoundTag>> saveAll() {
        for (ServerLevel level : levels.values()) level.m_8895_().m_78151_();
        return savedData;
    }
}
