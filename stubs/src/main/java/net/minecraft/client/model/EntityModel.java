// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.model;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    public boolean f_102609_;        // riding
    public boolean f_102610_ = true; // young

    protected EntityModel() {
        this(RenderType::entityCutoutNoCull);
    }

    protected EntityModel(Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
    }

    /** Poses the parts for a frame. */
    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    /** Called before m_6973_ with the entity's state at the partial tick; nothing to prepare by default. */
    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
    }
}
