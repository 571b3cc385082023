package github.monkeybiznec.bedlam.api.client.render;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

@OnlyIn(Dist.CLIENT)
public final class RenderUtil {

    /**
     * This and every public field below are captured once, when the class loads, and are never
     * refreshed afterwards.
     */
    private static final Minecraft mc = Minecraft.m_91087_();

    /**
     * Dispatcher responsible for rendering entities.
     */
    public static final EntityRenderDispatcher DISPATCHER = mc.m_91290_();

    /**
     * Buffer source responsible for managing buffers that are used in rendering entities.
     */
    public static final MultiBufferSource.BufferSource BUFFER_SOURCE = mc.m_91269_().m_110104_();

    /**
     * Item renderer responsible for rendering items.
     */
    public static final ItemRenderer ITEM_RENDERER = mc.m_91291_();

    /**
     * Model shaper responsible for shaping models of items.
     */
    public static final ItemModelShaper ITEM_MODEL_SHAPER = ITEM_RENDERER.m_115103_();

    /**
     * Default buffer size used for rendering.
     */
    public static final int DEFAULT_BUFFER_SIZE = 128;


    /**
     * Safely retrieves a typed renderer for the given entity, if it's compatible.
     * @param entity The entity whose renderer is to be retrieved.
     * @param type The type of renderer to return.
     */
    @NotNull
    public static <E extends Entity, R extends EntityRenderer<E>> Optional<R> getRenderer(@NotNull E entity, @NotNull Class<R> type) {
        // The generic cast is unchecked and erased, so it cannot fail here. The isInstance check
        // is the real type test, and a null renderer fails it and yields empty.
        try {
            EntityRenderer<E> renderer = (EntityRenderer<E>) DISPATCHER.m_114382_(entity);
            if (type.isInstance(renderer)) {
                return Optional.of(type.cast(renderer));
            }
        } catch (Exception e) {
            // Any dispatcher exception is rethrown wrapped rather than turned into empty.
            // getRawRenderer handles errors differently.
            throw new IllegalStateException("Error getting renderer for: " + entity.getClass().getSimpleName(), e);
        }
        return Optional.empty();
    }

    /**
     * Retrieves raw entity renderer instance.
     * To avoid class cast exceptions here, use {@code instanceof} check on a received object.
     * @param entity The entity whose renderer is to be retrieved.
     */
    @NotNull
    public static Optional<EntityRenderer<?>> getRawRenderer(@NotNull Entity entity) {
        try {
            // Optional.of throws on null, and that exception is caught as well. A null renderer
            // therefore gives empty, just like a dispatcher failure.
            return Optional.of(DISPATCHER.m_114382_(entity));
        } catch (Exception ignored) {
            return Optional.empty();
        }
    }

    /**
     * Executes the consumer only if the expected renderer type is present.
     * @param entity The entity whose renderer is to be processed.
     * @param type The type of renderer to consume.
     * @param action The action to perform with the renderer.
     */
    public static <E extends Entity, R extends EntityRenderer<E>> void withRenderer(@NotNull E entity, @NotNull Class<R> type, @NotNull Consumer<R> action) {
        // The action is skipped when the type does not match, but dispatcher exceptions from
        // getRenderer still propagate.
        getRenderer(entity, type).ifPresent(action);
    }

    /**
     * Requires a renderer of the expected type. Throws an exception if not found or incompatible.
     * @param entity The entity whose renderer is to be retrieved.
     * @param type The type of renderer to enforce.
     */
    @NotNull
    public static <E extends Entity, R extends EntityRenderer<E>> R requireRenderer(@NotNull E entity, @NotNull Class<R> type) {
        // Throws both when the renderer has a different type and when none is found. The message
        // cannot tell these cases apart.
        return getRenderer(entity, type).orElseThrow(() ->
                new IllegalStateException("Renderer of type " + type.getSimpleName() + " not found for entity " + entity.getClass().getSimpleName())
        );
    }

    /**
     * Checks if the renderer is instance of a certain type.
     * @param renderer The renderer to check.
     * @param type The type to check against.
     */
    public static boolean rendererIsInstance(@NotNull EntityRenderer<?> renderer, @NotNull Class<?> type) {
        // A null renderer returns false, because Class.isInstance(null) is false.
        return type.isInstance(renderer);
    }

    /**
     * Returns the compatible or fallback typed renderer.
     * @param entity The entity whose fallback renderer is to be returned.
     * @param type The type of renderer to enforce.
     */
    @NotNull
    public static <E extends Entity, R extends EntityRenderer<E>> R getOrFallback(@NotNull E entity, @NotNull Class<R> type, @NotNull R fallback) {
        // Returns the fallback only for a type mismatch or a missing renderer. Dispatcher errors
        // still throw.
        return getRenderer(entity, type).orElse(fallback);
    }

    /**
     * Gets an interpolated position of the entity during the rendering process.
     * @param entity The entity whose position is to be interpolated.
     * @param partialTick The partial tick value for interpolation.
     */
    @NotNull
    public static Vec3 getInterpolatedPosition(@NotNull Entity entity, float partialTick) {
        // Each axis computes previous + (current - previous) * partialTick. For example, 10 and 14
        // at 0.25 give 11. partialTick 0 yields the stored first term and 1 yields the getter's
        // value.
        return new Vec3(
                entity.f_19790_ + (entity.m_20185_() - entity.f_19790_) * partialTick,
                entity.f_19791_ + (entity.m_20186_() - entity.f_19791_) * partialTick,
                entity.f_19792_ + (entity.m_20189_() - entity.f_19792_) * partialTick
        );
    }

    /**
     * Retrieves a smooth rotation quaternion for the given entity using yaw and pitch interpolation.
     * @param entity The entity whose rotation is to be calculated.
     * @param partialTick The partial tick value used for smooth interpolation between frames.
     */
    @NotNull
    public static Quaternionf getEntityRotation(@NotNull Entity entity, float partialTick) {
        // Interpolates linearly in degrees, the same way as position.
        float yaw = entity.f_19859_ + (entity.m_146908_() - entity.f_19859_) * partialTick;
        float pitch = entity.f_19860_ + (entity.m_146909_() - entity.f_19860_) * partialTick;
        // rotateYXZ applies yaw about Y, then pitch about X, then a roll of 0 about Z, after
        // converting degrees to radians.
        return new Quaternionf().rotateYXZ(
                (float) Math.toRadians(yaw),
                (float) Math.toRadians(pitch),
                0
        );
    }

    /**
     * Draws a colored quad on buffer.
     *
     * @param builder The buffer to draw the quad in.
     * @param matrix  The matrix representing the quad's position and orientation.
     * @param x1      The x-coordinate of the first vertex of the quad.
     * @param y1      The y-coordinate of the first vertex of the quad.
     * @param x2      The x-coordinate of the second vertex of the quad.
     * @param y2      The y-coordinate of the second vertex of the quad.
     * @param z       The z-coordinate of the quad.
     * @param red     The red component of the quad's color.
     * @param green   The green component of the quad's color.
     * @param blue    The blue component of the quad's color.
     * @param alpha   The alpha component of the quad's color.
     */
    public static void drawQuad(@NotNull VertexConsumer builder, @NotNull Matrix4f matrix, float x1, float y1, float x2, float y2, float z, float red, float green, float blue, float alpha) {
        // Goes (x1,y1), (x1,y2), (x2,y2), (x2,y1) around the rectangle's perimeter. Swapping x1
        // with x2 or y1 with y2 reverses the winding, which can matter under face culling.
        builder.m_252986_(matrix, x1, y1, z).m_85950_(red, green, blue, alpha).m_5752_();
        builder.m_252986_(matrix, x1, y2, z).m_85950_(red, green, blue, alpha).m_5752_();
        builder.m_252986_(matrix, x2, y2, z).m_85950_(red, green, blue, alpha).m_5752_();
        builder.m_252986_(matrix, x2, y1, z).m_85950_(red, green, blue, alpha).m_5752_();
    }

    /**
     * Retrieves the vertex consumer (buffer) for a given render type.
     * @param type The render type for which the vertex consumer is needed.
     */
    @NotNull
    public static VertexConsumer getVertexBuilder(@NotNull RenderType type) {
        // Every caller receives a buffer from the one shared BUFFER_SOURCE.
        return BUFFER_SOURCE.m_6299_(type);
    }

    public static void bindTexture(@NotNull ResourceLocation location) {
        // Always binds to texture unit 0.
        RenderSystem.setShaderTexture(0, location);
    }

    public static void setPositionShader() {
        // Each setter here replaces the active shader for later draws, so only the last one called
        // takes effect.
        RenderSystem.setShader(GameRenderer::m_172808_);
    }

    public static void setPositionColorShader() {
        RenderSystem.setShader(GameRenderer::m_172811_);
    }

    public static void getPositionColorTexShader() {
        RenderSystem.setShader(GameRenderer::m_172814_);
    }

    public static void setPositionTexShader() {
        RenderSystem.setShader(GameRenderer::m_172817_);
    }

    public static void setPositionTexColorShader() {
        RenderSystem.setShader(GameRenderer::m_172820_);
    }

    /**
     * Multiplies two 4x4 matrices programmatically.
     *
     * @param a The first matrix.
     * @param b The second matrix.
     */
    @NotNull
    public static Matrix4f multiply(@NotNull Matrix4f a, @NotNull Matrix4f b) {
        Matrix4f result = new Matrix4f();
        // Matrix4f.get(float[]) writes column-major, so index i holds column i / 4, row i % 4. The
        // loop indexes m and n by that layout.
        float[] m = new float[16], n = new float[16], r = new float[16];
        a.get(m);
        b.get(n);

        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                r[col * 4 + row] =
                        m[row + 0] * n[col * 4 + 0] +
                                m[row + 4] * n[col * 4 + 1] +
                                m[row + 8] * n[col * 4 + 2] +
                                m[row + 12] * n[col * 4 + 3];
            }
        }

        // set(float[]) reads the array back column-major, matching how get wrote it.
        result.set(r);
        return result;
    }

    /**
     * Creates a translation matrix.
     *
     * @param x The translation along the x-axis.
     * @param y The translation along the y-axis.
     * @param z The translation along the z-axis.
     */
    @Contract("_, _, _ -> new")
    @NotNull
    public static Matrix4f translation(float x, float y, float z) {
        // translation() and scale() already overwrite the matrix, so identity() only resets what
        // would be reset anyway.
        return new Matrix4f().identity().translation(x, y, z);
    }

    /**
     * Creates a scaling matrix.
     *
     * @param sx The scale along the x-axis.
     * @param sy The scale along the y-axis.
     * @param sz The scale along the z-axis.
     */
    @Contract("_, _, _ -> new")
    @NotNull
    public static Matrix4f scale(float sx, float sy, float sz) {
        return new Matrix4f().identity().scale(sx, sy, sz);
    }

    /**
     * Creates a rotation matrix from a quaternion.
     *
     * @param q The quaternion representing the rotation.
     */
    @Contract("_, -> new")
    @NotNull
    public static Matrix4f rotation(Quaternionf q) {
        return new Matrix4f().identity().rotate(q);
    }

    /**
     * Transforms a vector 3D by a 4x4 matrix.
     *
     * @param mat The transformation matrix.
     * @param v   The vector to be transformed.
     */
    @Contract("_, _ -> new")
    @NotNull
    public static Vector3f transformPoint(@NotNull Matrix4f mat, @NotNull Vector3f v) {
        // w = 1 makes the matrix's translation column apply to the point.
        Vector4f vec4 = new Vector4f(v.x, v.y, v.z, 1.0F);
        vec4.mul(mat);
        // w is dropped without dividing by it, so the result is exact only when the matrix leaves
        // w at 1.
        return new Vector3f(vec4.x, vec4.y, vec4.z);
    }

    /**
     * Transforms a normal vector 3D by a 3x3 matrix.
     * @param normal The normal matrix (inverse transpose of the model matrix).
     * @param n The normal vector to be transformed.
     * @return The transformed normal vector.
     */
    @NotNull
    public static Vector3f transformNormal(@NotNull Matrix3f normal, Vector3f n) {
        // Writes into a new vector, so n is not modified.
        Vector3f result = new Vector3f();
        normal.transform(n, result);
        return result;
    }

    /**
     * Computes the normal matrix from a 4x4 matrix.
     * @param model The 4x4 model matrix to compute the normal matrix from.
     * @return The computed 3x3 normal matrix.
     */
    @NotNull
    public static Matrix3f computeNormalMatrix(@NotNull Matrix4f model) {
        Matrix3f normal = new Matrix3f();
        // Takes only the upper-left 3x3, leaving translation out.
        model.get3x3(normal);
        // A zero scale on any axis makes this 3x3 singular, and inverting it then produces
        // non-finite entries.
        normal.invert().transpose();
        return normal;
    }

    /**
     * Composes translation, rotation and scale into one matrix.
     * @param translation The translation vector.
     * @param rotation The rotation quaternion.
     * @param scale The scale vector.
     * @return A transform matrix combining translation, rotation, and scale.
     */
    @NotNull
    public static Matrix4f composeTRS(@NotNull Vector3f translation, @NotNull Quaternionf rotation, @NotNull Vector3f scale) {
        return multiply(
                multiply(
                        translation(translation.x, translation.y, translation.z),
                        rotation(rotation)
                ),
                scale(scale.x, scale.y, scale.z)
        );
    }

    /**
     * Inverts a matrix.
     * @param mat The matrix to be inverted.
     * @return The inverted matrix.
     */
    @NotNull
    public static Matrix4f invert(@NotNull Matrix4f mat) {
        // Inverts a copy, so mat itself is not modified. A singular mat gives non-finite entries.
        Matrix4f copy = new Matrix4f(mat);
        copy.invert();
        return copy;
    }

    /**
     * Transposes a matrix.
     * @param mat The matrix to be transposed.
     * @return The transposed matrix.
     */
    @NotNull
    public static Matrix4f transpose(@NotNull Matrix4f mat) {
        // Transposes a copy, so the argument is not modified.
        Matrix4f result = new Matrix4f(mat);
        result.transpose();
        return result;
    }

    /**
     * Converts coordinates (x, y) to 2D screen coordinates using the inverse of the given matrix.
     * @param matrix The view matrix used to transform the coordinates.
     * @param x The x-coordinate.
     * @param y The y-coordinate.
     * @return The corresponding 2D screen coordinates.
     */
    @NotNull
    public static Vec2 toScreenCoords(@NotNull Matrix4f matrix, double x, double y) {
        // Works on a copy, so the caller's matrix stays unchanged when it is inverted.
        Matrix4f copyMatrix = new Matrix4f(matrix);
        copyMatrix.invert();
        return toViewportCoords(copyMatrix, x, y);
    }

    /**
     * Converts coordinates (x, y) to 2D viewport coordinates using the given matrix.
     * @param matrix The matrix used for the transformation.
     * @param x The x-coordinate.
     * @param y The y-coordinate.
     * @return The corresponding 2D viewport coordinates.
     */
    @Contract("_, _, _ -> new")
    @NotNull
    public static Vec2 toViewportCoords(@NotNull Matrix4f matrix, double x, double y) {
        // z = 0 and w = 1 place the point on the z = 0 plane and let translation apply.
        Vector4f vec = new Vector4f(
                (float) x,
                (float) y,
                0f,
                1f
        );

        // transform() overwrites vec in place and returns that same vector. Its z and w are then
        // discarded without any division by w.
        vec = matrix.transform(vec);

        return new Vec2(vec.x(), vec.y());
    }

    /**
     * Retrieves a texture atlas sprite base on a resource location.
     * @param resourceLocation atlas location that contains the desired sprite.
     * @return texture atlas sprite from the provided location.
     */
    @NotNull
    public static TextureAtlasSprite getBlockSprite(ResourceLocation resourceLocation) {
        // Looks the sprite up in the atlas named by TextureAtlas.f_118259_. getSprite uses the
        // same lookup.
        return Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(resourceLocation);
    }

    /**
     * Retrieves a texture atlas sprite by mod and texture name.
     * @param modId annotated mod identifier of the desired block sprite.
     * @param sprite path to the desired texture in /assets/<mod>/textures/<sprite>.
     * @return texture atlas sprite from the provided mod.
     */
    @NotNull
    public static TextureAtlasSprite getBlockSprite(String modId, String sprite) {
        return getBlockSprite(new ResourceLocation(modId, sprite));
    }

    /**
     * Retrieves a particle sprite base on a resource location.
     * @param loc atlas location that contains the desired sprite.
     * @return particle sprite from the provided location.
     */
    @NotNull
    public static TextureAtlasSprite getParticleSprite(@NotNull ResourceLocation loc) {
        // Looks the sprite up in the atlas named by TextureAtlas.f_118260_ instead of the one used
        // by getBlockSprite.
        return Minecraft.m_91087_().m_91258_(TextureAtlas.f_118260_).apply(loc);
    }

    /**
     * Retrieves a particle sprite by mod and texture name.
     *
     * @param modId  annotated mod identifier of the desired block sprite.
     * @param sprite path to the desired texture in /assets/<mod>/textures/<sprite>.
     * @return particle sprite from the provided mod.
     */
    @NotNull
    public static TextureAtlasSprite getParticleSprite(String modId, String sprite) {
        return getParticleSprite(new ResourceLocation(modId, sprite));
    }

    /**
     * Retrieves a texture atlas sprite base on a resource location.
     *
     * @param loc atlas location that contains the desired sprite.
     * @return texture atlas sprite from the provided location.
     */
    @NotNull
    public static TextureAtlasSprite getSprite(@NotNull ResourceLocation loc) {
        return Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(loc);
    }

    /**
     * Retrieves a texture atlas sprite by mod and texture name.
     *
     * @param modId  annotated mod identifier of the desired block sprite.
     * @param sprite path to the desired texture in /assets/<mod>/textures/<sprite>.
     * @return texture atlas sprite from the provided mod.
     */
    @NotNull
    public static TextureAtlasSprite getSprite(String modId, String sprite) {
        return getSprite(new ResourceLocation(modId, sprite));
    }


    /**
     * Throws even when reached through reflection, so no instance can exist.
     */
    private RenderUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }


}
