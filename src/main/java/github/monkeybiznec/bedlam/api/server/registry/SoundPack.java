package github.monkeybiznec.bedlam.api.server.registry;

import github.monkeybiznec.bedlam.api.math.random.Randoms;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

/**
 * A group of variant sounds for one purpose (e.g. "bedlam_ambient" with "0", "1", "2"). Each
 * variant is its own sound event "modid:name_key"; getRandom picks one of them.
 */
public final class SoundPack {
    private final Manager manager;
    private final String name;
    /**
     * Kept in registration order, so data generation lists the variants in that order.
     */
    private final Map<String, RegistryObject<SoundEvent>> sounds = new LinkedHashMap<>();

    private SoundPack(@NotNull Manager manager, @NotNull String name) {
        this.manager = manager;
        this.name = name;
    }

    /**
     * Registers the variant "name_key". The event is created later, when the register fires.
     */
    public @NotNull RegistryObject<SoundEvent> register(@NotNull String key) {
        ResourceLocation id = getId(key);
        RegistryObject<SoundEvent> sound = manager.register.register(id.m_135815_(), () -> SoundEvent.m_262824_(id));
        sounds.put(key, sound);
        return sound;
    }

    /**
     * The variant's id, which is also its event location and its sound file location.
     */
    public @NotNull ResourceLocation getId(@NotNull String key) {
        return new ResourceLocation(manager.modId, name + "_" + key);
    }

    public @NotNull Set<Map.Entry<String, RegistryObject<SoundEvent>>> getAllSounds() {
        return Collections.unmodifiableMap(sounds).entrySet();
    }

    /**
     * One registered variant, each equally likely. Only valid after registration.
     */
    public @NotNull SoundEvent getRandom() {
        return Randoms.randomElement(List.copyOf(sounds.values())).get();
    }

    /**
     * Creates the packs of one mod and registers their sounds into one register.
     */
    public static final class Manager {
        private final DeferredRegister<SoundEvent> register;
        private final String modId;
        private final List<SoundPack> packs = new ArrayList<>();

        public Manager(@NotNull DeferredRegister<SoundEvent> register, @NotNull String modId) {
            this.register = register;
            this.modId = modId;
        }

        public @NotNull SoundPack create(@NotNull String name) {
            SoundPack pack = new SoundPack(this, name);
            packs.add(pack);
            return pack;
        }

        /**
         * Every pack made through create, in creation order.
         */
        public @NotNull List<SoundPack> getAll() {
            return Collections.unmodifiableList(packs);
        }
    }
}
