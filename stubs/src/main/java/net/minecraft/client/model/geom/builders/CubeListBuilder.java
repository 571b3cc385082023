// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

/** Collects the cubes of a part; texture offset and mirroring apply to the cubes added after. */
public class CubeListBuilder {
    private final List<CubeDef> cubes = new ArrayList<>();
    private int texU, texV;
    private boolean mirror;

    record CubeDef(int u, int v, float x, float y, float z, float w, float h, float d, CubeDeformation grow, boolean mirror) {
        ModelPart.Cube bake(int texWidth, int texHeight) {
            return new ModelPart.Cube(u, v, x, y, z, w, h, d, grow.growX, grow.growY, grow.growZ, mirror, texWidth, texHeight);
        }
    }

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        texU = u;
        texV = v;
        return this;
    }

    public CubeListBuilder m_171480_() {
        return m_171555_(true);
    }

    public CubeListBuilder m_171555_(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
        cubes.add(new CubeDef(texU, texV, x, y, z, w, h, d, grow, mirror));
        return this;
    }

    /**
     * This stub returns the live list of cubes, where Minecraft's builder returns an immutable
     * copy.
     */
    List<CubeDef> cubes() {
        return cubes;
    }
}
