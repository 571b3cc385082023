/*
 * Hooks the mod's data generation into Forge's mod event bus. When the data run fires
 * GatherDataEvent, it adds the language, sound and item-model providers for client output, and the
 * block-tag provider for server output. Every provider is built from the same event.
 */
package github.monkeybiznec.bedlam.io.gen;

import github.monkeybiznec.bedlam.io.gen.client.SItemModelProvider;
import github.monkeybiznec.bedlam.io.gen.client.SLanguageProvider;
import github.monkeybiznec.bedlam.io.gen.client.SSoundProvider;
import github.monkeybiznec.bedlam.io.gen.server.tag.SBlockTagsProvider;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

/**
 * Class that contains events for gathering data generators.
 */
@Mod.EventBusSubscriber(modid = "sham", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class SDataRunner {
    /**
     * @param event some data event that is used for getting data generators
     */
    @SubscribeEvent
    public static void onGatherData(@NotNull GatherDataEvent event) {
        // Both flags come from the event, so one run can produce only client assets, only server
        // data, or both.
        DataGenerator gen = event.getGenerator();
        boolean client = event.includeClient();
        boolean server = event.includeServer();

        // addProvider receives the flag together with each provider, so these three are tied to
        // client output and the block-tag provider is tied to server output.
        gen.addProvider(client, new SLanguageProvider(event));
        gen.addProvider(client, new SSoundProvider(event));
        gen.addProvider(client, new SItemModelProvider(event));

        gen.addProvider(server, new SBlockTagsProvider(event));
    }

    private SDataRunner() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
