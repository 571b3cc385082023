/*
 * Builds model-layer locations for this mod's entities and registers their layer definitions on
 * the client. Each location uses the given id with "_layer" appended, resolved through
 * Sham.RESOURCE.modLoc, and a layer name that defaults to "main". The nested Events class runs on
 * the mod event bus during EntityRenderersEvent.RegisterLayerDefinitions and passes each location
 * in its map to registerLayerDefinition with its LayerDefinition supplier. A location declared
 * here therefore gets geometry only once it is also put in that map.
 */
package github.monkeybiznec.bedlam.client.model;

import github.monkeybiznec.bedlam.Sham;
import github.monkeybiznec.bedlam.client.model.entity.BedlamModel;
import github.monkeybiznec.bedlam.core.init.SEntities;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public final class SLayers {

    /**
     * Set when the class initializes, from the registry object's id; Events pairs it with
     * BedlamModel::createLayer.
     */
    public static final ModelLayerLocation BEDLAM_LAYER = layer(SEntities.BEDLAM);

    /**
     * For id "foo" this gives model path "foo_layer" with layer "main"; the two-argument overload
     * keeps the same path but takes the layer name from the caller.
     */
    @Contract("_ -> new")
    public static @NotNull ModelLayerLocation layer(String id) {
        return new ModelLayerLocation(Sham.RESOURCE.modLoc(id + "_layer"), "main");
    }

    @Contract("_, _ -> new")
    public static @NotNull ModelLayerLocation layer(String id, String layer) {
        return new ModelLayerLocation(Sham.RESOURCE.modLoc(id + "_layer"), layer);
    }

    @Contract("_ -> new")
    public static <T extends Entity> @NotNull ModelLayerLocation layer(@NotNull RegistryObject<EntityType<T>> entity) {
        // Takes the id string from the registry object's id via m_135815_ and defers to the
        // one-argument overload, so the layer name is "main".
        return layer(entity.getId().m_135815_());
    }

    //--------------------------------------------------    |    Lifecycle    |    --------------------------------------------------//

    @Mod.EventBusSubscriber(modid = "sham", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    private static final class Events {

        @SubscribeEvent
        public static void onRegisterLayerDefinitions(EntityRenderersEvent.@NotNull RegisterLayerDefinitions event) {
            Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();

            layers.put(BEDLAM_LAYER, BedlamModel::createLayer);

            // Each supplier is handed over unevaluated; a new model needs another put above this
            // line.
            layers.forEach(event::registerLayerDefinition);
        }

        //--------------------------------------------------    |    Constructors    |    --------------------------------------------------//

        private Events() {throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");}

    }

    //--------------------------------------------------    |    Constructors    |    --------------------------------------------------//

    private SLayers() {throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");}

}
