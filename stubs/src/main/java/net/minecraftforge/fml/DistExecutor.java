// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

/** Runs code for the physical side only; the other side's supplier is never touched. */
public final class DistExecutor {
    private DistExecutor() {}

    public static <T> T safeRunForDist(Supplier<SafeSupplier<T>> clientTarget, Supplier<SafeSupplier<T>> serverTarget) {
        return (FMLEnvironment.dist == Dist.CLIENT ? clientTarget : serverTarget).get().get();
    }

    public interface SafeSupplier<T> extends Supplier<T> {}
}
