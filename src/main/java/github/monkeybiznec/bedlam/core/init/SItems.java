package github.monkeybiznec.bedlam.core.init;

import github.monkeybiznec.bedlam.api.server.builder.ItemBuilder;

import java.awt.Color;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Class for creating items
 */
public final class SItems {
    /**
     * Declared first: the items below register into it during static initialization.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "sham");

    /**
     * Registered as "bedlam_spawn_egg": a near-black shell with the red of the default bed.
     */
    public static final RegistryObject<Item> BEDLAM_SPAWN_EGG = new ItemBuilder(ITEMS)
            .spawnEgg(SEntities.BEDLAM, new Color(0x1D1D21), new Color(0xB02E26))
            .build();

    private SItems() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
