// Stand-in for the Dye Depot mod.
package com.ninni.dye_depot;

import com.ninni.dye_depot.registry.DDBlocks;
import com.ninni.dye_depot.registry.DDDyes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** The Dye Depot mod as the host carries it: sixteen more dyes and a bed of each. */
@Mod(DyeDepot.MOD_ID)
public class DyeDepot {
    public static final String MOD_ID = "dye_depot";

    public DyeDepot() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        DDDyes.values(); // the dyes' colours exist from construction on
        DDBlocks.BLOCKS.register(bus);
        DDBlocks.ITEMS.register(bus);
    }
}
