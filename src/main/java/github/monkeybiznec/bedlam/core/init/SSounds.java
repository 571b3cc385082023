/*
 * Declares the mod's sound events, grouped into named SoundPacks. The packs share one deferred
 * SoundEvent register and one pack Manager. Each pack is created through the Manager and then gets
 * numbered variants through register. The same Manager is later read by SSoundProvider to write
 * sounds.json, and each pack is named by SLanguageProvider. The fields depend on each other, so
 * the order in which they start matters.
 */
package github.monkeybiznec.bedlam.core.init;

import github.monkeybiznec.bedlam.Sham;
import github.monkeybiznec.bedlam.api.server.registry.SoundPack;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

/**
 * Class for creating sounds
 */
public final class SSounds {
    /**
     * This register must come before PACKS, because the Manager is given it while the class is
     * starting; if the order were reversed, it would get null.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "sham");
    /**
     * The Manager keeps the packs it creates, so SSoundProvider can reach all four through
     * getAll() without listing them again.
     */
    public static final SoundPack.Manager PACKS = new SoundPack.Manager(SOUND_EVENTS, "sham");

    /**
     * Each register call adds one variant to the pack. AMBIENT, HURT and STEP get three variants
     * each (0 to 2), and HIT gets two.
     */
    public static final SoundPack AMBIENT = PACKS.create("bedlam_ambient");
    public static final RegistryObject<SoundEvent> BEDLAM_AMBIENT_0 = AMBIENT.register("0");
    public static final RegistryObject<SoundEvent> BEDLAM_AMBIENT_1 = AMBIENT.register("1");
    public static final RegistryObject<SoundEvent> BEDLAM_AMBIENT_2 = AMBIENT.register("2");

    public static final SoundPack HURT = PACKS.create("bedlam_hurt");
    public static final RegistryObject<SoundEvent> BEDLAM_HURT_0 = HURT.register("0");
    public static final RegistryObject<SoundEvent> BEDLAM_HURT_1 = HURT.register("1");
    public static final RegistryObject<SoundEvent> BEDLAM_HURT_2 = HURT.register("2");

    public static final SoundPack HIT = PACKS.create("bedlam_hit");
    public static final RegistryObject<SoundEvent> BEDLAM_HIT_0 = HIT.register("0");
    public static final RegistryObject<SoundEvent> BEDLAM_HIT_1 = HIT.register("1");

    public static final SoundPack STEP = PACKS.create("bedlam_step");
    public static final RegistryObject<SoundEvent> BEDLAM_STEP_0 = STEP.register("0");
    public static final RegistryObject<SoundEvent> BEDLAM_STEP_1 = STEP.register("1");
    public static final RegistryObject<SoundEvent> BEDLAM_STEP_2 = STEP.register("2");

    /**
     * Register SoundEvent object
     *
     * @param name name that sound will have; full name will contain mod-id and name
     * @return {@link RegistryObject}<{@link SoundEvent}> for the mod location of {@code name}
     */
    @NotNull
    private static RegistryObject<SoundEvent> regSound(@NotNull String name) {
        // The name is placed directly under the mod location, with no pack prefix. The supplier
        // only runs when the deferred register fires, not when this method is called.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(Sham.RESOURCE.modLoc(name)));
    }

    private SSounds() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
