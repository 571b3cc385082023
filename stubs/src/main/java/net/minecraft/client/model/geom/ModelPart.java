// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

/** A posed node of a model: its cubes and named children. Offsets are in pixels (1/16 block). */
public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_;       // x, y, z
    public float f_104203_, f_104204_, f_104205_;       // xRot, yRot, zRot
    public float f_233553_ = 1.0F, f_233554_ = 1.0F, f_233555_ = 1.0F; // scale
    public boolean f_104207_ = true;                    // visible
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.f_171404_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public void m_233560_(PartPose pose) {
        initialPose = pose;
    }

    public void m_233569_() {
        m_171322_(initialPose);
    }

    public void m_171322_(PartPose pose) {
        f_104200_ = pose.f_171405_; f_104201_ = pose.f_171406_; f_104202_ = pose.f_171407_;
        f_104203_ = pose.f_171408_; f_104204_ = pose.f_171409_; f_104205_ = pose.f_171410_;
        f_233553_ = f_233554_ = f_233555_ = 1.0F;
    }

    public void m_104315_(ModelPart other) {
        f_233553_ = other.f_233553_; f_233554_ = other.f_233554_; f_233555_ = other.f_233555_;
        f_104203_ = other.f_104203_; f_104204_ = other.f_104204_; f_104205_ = other.f_104205_;
        f_104200_ = other.f_104200_; f_104201_ = other.f_104201_; f_104202_ = other.f_104202_;
    }

    public boolean m_233562_(String name) {
        return children.containsKey(name);
    }

    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    /** This part and every descendant, parents first. */
    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void m_252854_(Vector3f offset) {
        f_104200_ += offset.x(); f_104201_ += offset.y(); f_104202_ += offset.z();
    }

    public void m_253123_(Vector3f offset) {
        f_104203_ += offset.x(); f_104204_ += offset.y(); f_104205_ += offset.z();
    }

    public void m_253072_(Vector3f offset) {
        f_233553_ += offset.x(); f_233554_ += offset.y(); f_233555_ += offset.z();
    }

    /** Moves the stack to this part's pivot, rotated (Z, then Y, then X) and scaled. */
    public void m_104299_(PoseStack stack) {
        stack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104203_ != 0.0F || f_104204_ != 0.0F || f_104205_ != 0.0F) {
            stack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        }
        if (f_233553_ != 1.0F || f_233554_ != 1.0F || f_233555_ != 1.0F) {
            stack.m_85841_(f_233553_, f_233554_, f_233555_);
        }
    }

    /** Writes every cube's faces (4 vertices each) of this visible part and its children. */
    public void m_104306_(PoseStack stack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        // Unlike the game's ModelPart, this stub has no skipDraw flag, so a visible part always
        // writes its own cubes before its children.
        if (!f_104207_ || (cubes.isEmpty() && children.isEmpty())) return;
        stack.m_85836_();
        m_104299_(stack);
        Matrix4f pose = stack.m_85850_().m_252922_();
        Matrix3f normal = stack.m_85850_().m_252943_();
        for (Cube cube : cubes) cube.write(pose, normal, consumer, light, overlay, red, green, blue, alpha);
        for (ModelPart child : children.values()) child.m_104306_(stack, consumer, light, overlay, red, green, blue, alpha);
        stack.m_85849_();
    }

    /** A box with its six textured faces. */
    public static final class Cube {
        private final Face[] faces;

        public Cube(int texU, int texV, float x, float y, float z, float w, float h, float d, float growX, float growY, float growZ, boolean mirror, float texWidth, float texHeight) {
            float x0 = x - growX, y0 = y - growY, z0 = z - growZ, x1 = x + w + growX, y1 = y + h + growY, z1 = z + d + growZ;
            // The box's texture is laid out as: top and bottom above; side, front, side, back below.
            float u0 = texU, u1 = texU + d, u2 = texU + d + w, u3 = texU + d + w + w, u4 = texU + d + w + d, u5 = u4 + w;
            float v0 = texV, v1 = texV + d, v2 = texV + d + h;
            // A mirrored box swaps its two side regions.
            float[] east = mirror ? new float[]{u2, v1, u4, v2} : new float[]{u0, v1, u1, v2};
            float[] west = mirror ? new float[]{u0, v1, u1, v2} : new float[]{u2, v1, u4, v2};
            faces = new Face[]{
                face(mirror, texWidth, texHeight, 0, -1, 0, u1, v0, u2, v1, x1, y0, z0, x0, y0, z0, x0, y0, z1, x1, y0, z1), // top
                face(mirror, texWidth, texHeight, 0, 1, 0, u2, v0, u3, v1, x1, y1, z1, x0, y1, z1, x0, y1, z0, x1, y1, z0),  // bottom
                face(mirror, texWidth, texHeight, 1, 0, 0, east[0], east[1], east[2], east[3], x1, y0, z1, x1, y0, z0, x1, y1, z0, x1, y1, z1),
                face(mirror, texWidth, texHeight, 0, 0, -1, u1, v1, u2, v2, x1, y0, z0, x0, y0, z0, x0, y1, z0, x1, y1, z0), // front
                face(mirror, texWidth, texHeight, -1, 0, 0, west[0], west[1], west[2], west[3], x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0),
                face(mirror, texWidth, texHeight, 0, 0, 1, u4, v1, u5, v2, x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1)   // back
            };
        }

        private static Face face(boolean mirror, float tw, float th, float nx, float ny, float nz, float ua, float va, float ub, float vb, float... p) {
            float uL = mirror ? ub : ua, uR = mirror ? ua : ub;
            float[][] verts = {
                {p[0], p[1], p[2], uR / tw, va / th}, {p[3], p[4], p[5], uL / tw, va / th},
                {p[6], p[7], p[8], uL / tw, vb / th}, {p[9], p[10], p[11], uR / tw, vb / th}
            };
            return new Face(verts, new Vector3f(nx, ny, nz));
        }

        private record Face(float[][] vertices, Vector3f normal) {}

        void write(Matrix4f pose, Matrix3f normalMatrix, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
            for (Face face : faces) {
                Vector3f n = normalMatrix.transform(new Vector3f(face.normal));
                for (float[] v : face.vertices) {
                    Vector4f p = pose.transform(new Vector4f(v[0] / 16.0F, v[1] / 16.0F, v[2] / 16.0F, 1.0F));
                    consumer.m_5954_(p.x, p.y, p.z, r, g, b, a, v[3], v[4], overlay, light, n.x, n.y, n.z);
                }
            }
        }
    }
}
