/*
 * After mod loading completes, and only if Dye Depot is loaded, creates a BedType for each of its
 * dyes. Each BedType holds the dye's color and suppliers for that mod's bed block and the block's
 * m_5456_.
 */
package github.monkeybiznec.bedlam.compat;

import com.ninni.dye_depot.registry.DDBlocks;
import com.ninni.dye_depot.registry.DDDyes;

import github.monkeybiznec.bedlam.server.entity.ai.data.BedType;

import java.util.Locale;

import net.minecraft.world.item.DyeColor;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public final class DyeDepotCompat {
    private static final Logger log = LoggerFactory.getLogger(DyeDepotCompat.class);

    @SubscribeEvent
    public static void onFMLLoadComplete(@NotNull FMLLoadCompleteEvent event) {
        if (ModCheck.DYE_DEPOT.isLoaded()) {
            for (DDDyes dye : DDDyes.values()) {
                try {
                    DyeColor color = dye.get();
                    // The name is upper-cased with the root locale, for example a dye whose
                    // m_7912_ is "teal" gives DYE_DEPOT_TEAL. The suppliers look up the bed only
                    // when they are called, so getOrThrow failures there happen outside this try.
                    BedType.create(("dye_depot_" + dye.m_7912_()).toUpperCase(Locale.ROOT), color,
                            new BedType.BedSupplier(() -> DDBlocks.BEDS.getOrThrow(color), () -> DDBlocks.BEDS.getOrThrow(color).m_5456_()));
                } catch (Exception e) {
                    // A failing dye is logged without its exception, and the loop goes on with the
                    // rest.
                    log.warn("Failed to register Dye Depot bed for {}", dye);
                }
            }
        }
    }

    private DyeDepotCompat() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
