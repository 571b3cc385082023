package github.monkeybiznec.bedlam.client.render;

import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

/**
 * Extending RenderType gives static code here access to RenderType's protected members.
 */
@OnlyIn(Dist.CLIENT)
public final class SRenderTypes extends RenderType {

    //--------------------------------------------------    |    Constructors    |    --------------------------------------------------//


    ////////////////////////////////////////////////////////////////////////////////
    /**
     * This constructor throws an <code>UnsupportedOperationException</code>.
     * <p>
     * <code>SRenderTypes</code> is not meant to be instantiated; the constructor
     * only exists to satisfy the <code>RenderType</code> superclass.
     * </p>
     *
     * @param name            the name of the render type (inherited from <code>RenderType</code>)
     * @param format          the vertex format (inherited from <code>RenderType</code>)
     * @param mode            the vertex rendering mode (inherited from <code>RenderType</code>)
     * @param bufferSize      the buffer size (inherited from <code>RenderType</code>)
     * @param affectsCrumbling whether this render type affects crumbling (inherited from <code>RenderType</code>)
     * @param sortOnUpload    whether the render type sorts on upload (inherited from <code>RenderType</code>)
     * @param setupState      the setup state runnable (inherited from <code>RenderType</code>)
     * @param clearState      the clear state runnable (inherited from <code>RenderType</code>)
     *
     * @throws UnsupportedOperationException always, as this class is not intended to be instantiated
     */
    ////////////////////////////////////////////////////////////////////////////////

    public SRenderTypes(String name, @NotNull VertexFormat format, @NotNull VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, @NotNull Runnable setupState, @NotNull Runnable clearState) {
        // Java requires the super call first, so the exception can only be thrown after
        // RenderType's constructor has run.
        super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, setupState, clearState);
        throw new UnsupportedOperationException(SRenderTypes.class.getName() + " cannot be instantiated directly");
    }

}
