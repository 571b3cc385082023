// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** An explosion: where, how strong, caused by what, and what it hit. */
public class Explosion {
    private final Entity source;
    private final Vec3 center;
    private final float radius;
    private final boolean fire;
    private final Level.ExplosionInteraction interaction;
    private final List<Entity> hitEntities = new ArrayList<>();
    private final List<BlockPos> brokenBlocks = new ArrayList<>();

    public Explosion(Entity source, Vec3 center, float radius, boolean fire, Level.ExplosionInteraction interaction) {
        this.source = source;
        this.center = center;
        this.radius = radius;
        this.fire = fire;
        this.interaction = interaction;
    }

    public Entity getSource() { return source; }
    public Vec3 center() { return center; }
    public float radius() { return radius; }
    public boolean fire() { return fire; }
    public Level.ExplosionInteraction interaction() { return interaction; }
    public List<Entity> hitEntities() { return hitEntities; }
    public List<BlockPos> brokenBlocks() { return brokenBlocks; }
}
