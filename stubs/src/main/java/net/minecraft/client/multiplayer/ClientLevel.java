// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

/** The client's copy of a level: the entities the client knows, by id. */
public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension, GameRules gameRules, long seed) {
        super(dimension, Level.typeOf(dimension), gameRules, true, seed);
    }

    /** The client has no server of its own. */
    @Override
    public MinecraftServer m_7654_() {
        return null;
    }

    /** Adds an entity under the id it already has (the server's id). */
    public void m_104739_(Entity entity) {
        m_7967_(entity);
    }

    public Iterable<Entity> m_104735_() {
        return allEntities();
    }
}
