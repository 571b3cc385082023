/*
 * Describes a side-specific proxy with separate common and client init steps. The static create
 * chooses between two suppliers through DistExecutor.safeRunForDist, so only the supplier for the
 * running distribution is called. The lambdas are cast to Serializable SafeSupplier intersections,
 * as that API expects. The client-only default addRenderer resolves the registry object and
 * registers the renderer provider for that entity type.
 */
package github.monkeybiznec.bedlam.api;

import java.io.Serializable;
import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public interface IModProxy {
    void commonInit();
    void clientInit();

    @SuppressWarnings("unchecked")
    static <T extends IModProxy> T create(@NotNull Supplier<T> client, @NotNull Supplier<T> server) {
        return DistExecutor.safeRunForDist(
            () -> (DistExecutor.SafeSupplier<T> & Serializable) client::get,
            () -> (DistExecutor.SafeSupplier<T> & Serializable) server::get
        );
    }

    @OnlyIn(Dist.CLIENT)
    default <T extends Entity> void addRenderer(@NotNull RegistryObject<EntityType<T>> type, @NotNull EntityRendererProvider<T> renderer) {
        EntityRenderers.m_174036_(type.get(), renderer);
    }
}
