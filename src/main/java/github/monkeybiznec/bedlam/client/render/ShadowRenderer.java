/*
 * Draws a mob's shadow as one quad per block inside a box around the mob. renderShadow derives
 * that box from the mob's position and size, then walks every block position in it.
 * renderBlockShadow checks whether the state below can carry a quad, fades alpha with height and
 * light, and emits four corners through shadowVertex. Corners are relative to the mob's position,
 * so they land correctly only if matrix is positioned at the mob. The texture spans a square twice
 * the radius wide, centred on the mob.
 */
package github.monkeybiznec.bedlam.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public final class ShadowRenderer {

    //--------------------------------------------------    |    Rendering    |    --------------------------------------------------//

    public static void renderShadow(@NotNull PoseStack matrix, @NotNull VertexConsumer vertex, @NotNull Mob mob, float weight, float partialTick, @NotNull LevelReader level, float size, float alpha) {
        // The radius is halved when m_6162_ is true.
        float sizeAdjust = mob.m_6162_() ? size * 0.5F : size;
        double x = Mth.m_14139_(partialTick, mob.f_19790_, mob.m_20185_());
        double y = Mth.m_14139_(partialTick, mob.f_19791_, mob.m_20186_()) ;
        double z = Mth.m_14139_(partialTick, mob.f_19792_, mob.m_20189_());
        // Caps the downward reach at the radius: weight 0.3 with radius 1 gives 0.6, while weight
        // 0.8 gives 1.6 and is cut to 1.
        float weightFixed = Math.min(weight / 0.5F, sizeAdjust);

        // The range spans the radius either side of x and z, and runs from weightFixed below y up
        // to y itself.
        int minX = Mth.m_14107_(x - sizeAdjust);
        int maxX = Mth.m_14107_(x + sizeAdjust);
        int minY = Mth.m_14107_(y - weightFixed);
        int maxY = Mth.m_14107_(y);
        int minZ = Mth.m_14107_(z - sizeAdjust);
        int maxZ = Mth.m_14107_(z + sizeAdjust);

        PoseStack.Pose pose = matrix.m_85850_();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        for (int z1 = minZ; z1 <= maxZ; ++z1) {
            for (int x1 = minX; x1 <= maxX; ++x1) {
                pos.m_122178_(x1, 0, z1);
                // The chunk is fetched once per x/z column, with y at 0, and reused for every y in
                // that column.
                ChunkAccess chunk = level.m_46865_(pos);

                for(int y1 = minY; y1 <= maxY; ++y1) {
                    pos.m_142448_(y1);
                    // Weight falls by 0.5 per unit of height below the mob: weight 1.0 at y 64.3
                    // gives 0.85 for block 64 and 0.35 for block 63.
                    float weightFinal = weight - (float)(y - pos.m_123342_()) * 0.5F;
                    renderBlockShadow(pose, vertex, chunk, level, pos, x, y, z, sizeAdjust, weightFinal, alpha);
                }
            }
        }
    }

    private static void renderBlockShadow(PoseStack.@NotNull Pose pose, @NotNull VertexConsumer vertex, @NotNull ChunkAccess chunk, @NotNull LevelReader level, @NotNull BlockPos pos, double x, double y, double z, float sizeAdjust, float weight, float alpha) {
        // The state is sampled at the position below pos, while light is read at pos; a quad needs
        // a light value above 3.
        BlockPos below = pos.m_7495_();
        BlockState state = chunk.m_8055_(below);

        if (state.m_60799_() != RenderShape.INVISIBLE && level.m_46803_(pos) > 3) {
            if (state.m_60838_(chunk, below)) {
                VoxelShape shape = state.m_60808_(chunk, below);
                if (!shape.m_83281_()) {
                    float lightAdjust = LightTexture.m_234316_(level.m_6042_(), level.m_46803_(pos));
                    // Alpha is weight times 0.5 times the light factor times the caller's alpha. A
                    // negative result draws nothing, and anything above 1 is clamped.
                    float alphaAdjust = weight * 0.5F * lightAdjust * alpha;

                    if (alphaAdjust >= 0.0F) {
                        if (alphaAdjust > 1.0F) alphaAdjust = 1.0F;

                        AABB aabb = shape.m_83215_();
                        double posX1 = pos.m_123341_() + aabb.f_82288_;
                        double posX2 = pos.m_123341_() + aabb.f_82291_;
                        double posY1 = pos.m_123342_() + aabb.f_82289_;
                        double posZ1 = pos.m_123343_() + aabb.f_82290_;
                        double posZ2 = pos.m_123343_() + aabb.f_82293_;

                        // All four corners share the single height deltaY, so the quad is flat.
                        float deltaX1 = (float) (posX1 - x);
                        float deltaX2 = (float) (posX2 - x);
                        float deltaY = (float) (posY1 - y);
                        float deltaZ1 = (float) (posZ1 - z);
                        float deltaZ2 = (float) (posZ2 - z);

                        // Maps an offset of minus the radius to 1, zero to 0.5 and plus the radius
                        // to 0; with radius 1, an offset of -0.5 gives 0.75.
                        float u1 = -deltaX1 / 2.0F / sizeAdjust + 0.5F;
                        float u2 = -deltaX2 / 2.0F / sizeAdjust + 0.5F;
                        float v1 = -deltaZ1 / 2.0F / sizeAdjust + 0.5F;
                        float v2 = -deltaZ2 / 2.0F / sizeAdjust + 0.5F;

                        shadowVertex(pose, vertex, alphaAdjust, deltaX1, deltaY, deltaZ1, u1, v1);
                        shadowVertex(pose, vertex, alphaAdjust, deltaX1, deltaY, deltaZ2, u1, v2);
                        shadowVertex(pose, vertex, alphaAdjust, deltaX2, deltaY, deltaZ2, u2, v2);
                        shadowVertex(pose, vertex, alphaAdjust, deltaX2, deltaY, deltaZ1, u2, v1);
                    }
                }
            }
        }
    }

    private static void shadowVertex(PoseStack.@NotNull Pose pose, @NotNull VertexConsumer vertex, float alpha, float x, float y, float z, float u, float v) {
        // transformPosition writes into a new Vector3f, leaving the pose matrix unchanged.
        Vector3f vector3f = pose.m_252922_().transformPosition(x, y, z, new Vector3f());
        // White colour, full-bright light and an upward normal, so only alpha varies the
        // shade.
        vertex.m_5954_(vector3f.x(), vector3f.y(), vector3f.z(), 1.0F, 1.0F, 1.0F, alpha, u, v, OverlayTexture.f_118083_, LightTexture.f_173040_, 0.0F, 1.0F, 0.0F);
    }

    //--------------------------------------------------    |    Constructors    |    --------------------------------------------------//

    private ShadowRenderer() {throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");}

}
