// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/** The layer definitions of the client's models; bakes a fresh part tree on request. */
public class EntityModelSet {
    public static final ModelLayerLocation PLAYER = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "main");
    public static final ModelLayerLocation PLAYER_SLIM = new ModelLayerLocation(new ResourceLocation("minecraft", "player_slim"), "main");
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
    private int version;

    public EntityModelSet() {
        roots.put(PLAYER, LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
        roots.put(PLAYER_SLIM, LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, true), 64, 64));
    }

    /** Adds (or replaces) a layer definition, as the layer-definition event does. */
    public void register(ModelLayerLocation location, LayerDefinition definition) {
        roots.put(location, definition);
        version++;
    }

    /** Counts registrations, so parts baked before one can be rebaked. */
    public int version() {
        return version;
    }

    public ModelPart m_171103_(ModelLayerLocation location) {
        LayerDefinition definition = roots.get(location);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + location);
        return definition.m_171564_();
    }
}
