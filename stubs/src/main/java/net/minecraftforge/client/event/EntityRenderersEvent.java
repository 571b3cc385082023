// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.eventbus.api.Event;

/** Client events on the mod bus about entity rendering. */
public abstract class EntityRenderersEvent extends Event {
    protected EntityRenderersEvent() {}

    /** Mods give their model layers; the client's model set receives them. */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> target;

        public RegisterLayerDefinitions(Map<ModelLayerLocation, Supplier<LayerDefinition>> target) {
            this.target = target;
        }

        public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
            target.put(layerLocation, supplier);
        }
    }
}
