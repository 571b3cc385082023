// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level.pathfinder;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;

/** Turns the level around a mob into path nodes: where it may start and which neighbours it can reach. */
public abstract class NodeEvaluator {
    protected BlockGetter f_77312_;
    protected Mob f_77313_;
    protected final Map<Long, Node> f_77314_ = new HashMap<>();
    protected int f_77315_;
    protected int f_77316_;
    protected int f_77317_;
    protected boolean f_77318_;
    protected boolean f_77319_;
    protected boolean f_77320_;

    public void m_6028_(BlockGetter level, Mob mob) {
        this.f_77312_ = level;
        this.f_77313_ = mob;
        this.f_77314_.clear();
        this.f_77315_ = (int) Math.floor(mob.m_20205_() + 1.0F);
        this.f_77316_ = (int) Math.floor(mob.m_20206_() + 1.0F);
        this.f_77317_ = (int) Math.floor(mob.m_20205_() + 1.0F);
    }

    public void m_6802_() {
        this.f_77312_ = null;
        this.f_77313_ = null;
    }

    protected Node m_5676_(int x, int y, int z) {
        // This stub keys its node cache by a long packed from x, z and y, unlike the game, which
        // keys its node map by the node's int hash.
        long key = ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
        return f_77314_.computeIfAbsent(key, k -> new Node(x, y, z));
    }

    @Nullable public abstract Node m_7171_();
    public abstract int m_6065_(Node[] output, Node node);
    public abstract BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z, Mob mob);
    public abstract BlockPathTypes m_7209_(BlockGetter level, int x, int y, int z);

    public void m_77351_(boolean canPassDoors) { this.f_77318_ = canPassDoors; }
    public void m_77355_(boolean canOpenDoors) { this.f_77319_ = canOpenDoors; }
    public void m_77358_(boolean canFloat) { this.f_77320_ = canFloat; }
    public boolean m_77360_() { return f_77319_; }
}
