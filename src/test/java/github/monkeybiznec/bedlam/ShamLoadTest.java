/*
 * Checks in one test that loading the host registers everything the mod declares: the Bedlam
 * entity type and its default attributes, the spawn egg, the mod's sound events, the spawn-rules
 * game rule, the animation sync packet, the client renderer, the HUNT sleeping problem and the
 * mixins. Every check depends on Loader.load() running first, and the later checks also build a
 * server and a Bedlam in its overworld.
 */
package github.monkeybiznec.bedlam;

import github.monkeybiznec.bedlam.client.render.entity.BedlamRenderer;
import github.monkeybiznec.bedlam.core.init.SEntities;
import github.monkeybiznec.bedlam.core.init.SGameRules;
import github.monkeybiznec.bedlam.core.init.SItems;
import github.monkeybiznec.bedlam.core.init.SSounds;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BedBlock;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.host.Loader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

import static org.junit.jupiter.api.Assertions.*;

/** The host loads the mod as Forge does. */
class ShamLoadTest {
    @Test
    void loadsRegistriesSetupAndMixins() {
        Loader.load();

        // The lookup under sham:bedlam must return the very same object the deferred holder holds,
        // not merely an equal one.
        assertSame(SEntities.BEDLAM.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("sham", "bedlam")));
        AttributeSupplier attributes = DefaultAttributes.m_22297_(SEntities.BEDLAM.get());
        assertEquals(250.0, attributes.m_22253_(Attributes.f_22276_));
        assertEquals(48.0, attributes.m_22253_(Attributes.f_22277_));
        assertEquals(4.0, attributes.m_22253_(Attributes.f_22281_));
        assertEquals(0.5, attributes.m_22253_(Attributes.f_22279_));
        // The two float-typed values are compared with a 1e-6 tolerance because 0.1f and 0.2f
        // widen to doubles that are not exactly 0.1 and 0.2.
        assertEquals(0.1f, attributes.m_22253_(Attributes.f_22282_), 1e-6);
        assertEquals(10.0, attributes.m_22253_(Attributes.f_22278_));
        assertEquals(0.2f, attributes.m_22253_(Attributes.f_22284_), 1e-6);

        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("sham", "bedlam_spawn_egg"));
        assertSame(SItems.BEDLAM_SPAWN_EGG.get(), egg);
        // Even with null passed in, the egg must still yield the Bedlam type.
        assertSame(SEntities.BEDLAM.get(), egg.m_43228_(null));

        // Only entries whose key's m_135827_ is sham are counted, so the mod must register exactly
        // eleven sounds; adding or removing one breaks this count.
        assertEquals(11, ForgeRegistries.SOUND_EVENTS.getEntries().stream().filter(sound -> sound.getKey().m_135827_().equals("sham")).count());
        assertSame(SSounds.BEDLAM_STEP_2.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sham", "bedlam_step_2")));

        MinecraftServer server = new MinecraftServer(1L);
        // A fresh server reads the rule as false, which is why Nights.server sets it explicitly
        // for each test.
        assertFalse(server.gameRules().m_46207_(SGameRules.BEDLAM_IGNORE_SPAWN_RULES));
        // The packet is matched by simple class name across every registered channel, so renaming
        // AnimationSyncPacket or dropping its registration fails here.
        assertTrue(NetworkRegistry.channels().stream().anyMatch(channel -> channel.getMessages().stream()
                .anyMatch(message -> message.type().getSimpleName().equals("AnimationSyncPacket"))));

        Bedlam bedlam = SEntities.BEDLAM.get().m_20615_(server.m_129783_());
        // The renderer is resolved for a Bedlam built in the server's overworld and must be a
        // BedlamRenderer.
        assertInstanceOf(BedlamRenderer.class, Minecraft.m_91087_().m_91290_().m_114382_(bedlam));

        // HUNT is found by name among the enum's values at run time rather than referenced as a
        // constant.
        assertTrue(Arrays.stream(Player.BedSleepingProblem.values()).anyMatch(problem -> problem.name().equals("HUNT")));

        // The eight mixins of sham.mixins.json, found through the MixinConfigs attribute of the mod's manifest, are merged.
        Set<String> merged = Stream.of(BedBlock.class, Player.BedSleepingProblem.class, Entity.class, Mob.class, EntityRenderDispatcher.class,
                        HumanoidModel.class, KeyboardHandler.class, LivingEntityRenderer.class)
                .flatMap(type -> Arrays.stream(type.getDeclaredMethods()))
                .map(method -> method.getAnnotation(MixinMerged.class)).filter(Objects::nonNull)
                .map(MixinMerged::mixin).filter(name -> name.startsWith("github.monkeybiznec.bedlam.mixin.")).collect(Collectors.toSet());
        // Each merged method carries a MixinMerged annotation naming its mixin; collecting those
        // names into a set counts mixins, not methods, so a mixin that touches many methods counts
        // once, and the message lists the names found when the count is off.
        assertEquals(8, merged.size(), merged::toString);
    }
}
