/*
 * Generates sound definitions for sound events, either in bulk from a SoundPack or one event at a
 * time through Builder. registerPack gives each pack entry a single SOUND file at the pack's id
 * for that entry, plus a subtitle key. Builder gathers any number of files, and its done()
 * assembles the definition and registers it with the owning provider. BuilderBuilder is the entry
 * point: set the provider and event supplier, optionally seed sounds and a subtitle, call build(),
 * then add files and call done().
 */
package github.monkeybiznec.bedlam.api.io.gen.client.sound;

import github.monkeybiznec.bedlam.api.server.registry.SoundPack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.common.data.SoundDefinition;
import net.minecraftforge.common.data.SoundDefinitionsProvider;
import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;

public abstract class SLIBSoundProvider extends SoundDefinitionsProvider {

    /**
     * Holds the same id that is passed to the parent constructor.
     */
    public final String id;

    protected SLIBSoundProvider(@NotNull GatherDataEvent event, @NotNull String id) {
        super(event.getGenerator().getPackOutput(), id, event.getExistingFileHelper());
        this.id = id;
    }

    public void registerPack(@NotNull SoundPack pack) {
        pack.getAllSounds()
                .forEach(entry -> {

                    // The file location comes from pack.getId for this entry's key, not from the
                    // event's own location.
                    ResourceLocation loc = pack.getId(entry.getKey());

                    SoundDefinition def = SoundDefinition.definition();
                    def.with(SoundDefinition.Sound.sound(
                            loc,
                            SoundDefinition.SoundType.SOUND
                    ).stream());

                    // Uses the same sound.<m_135827_>.<m_135815_> shape as
                    // LanguageHelper.createSoundSubtitle, but it matches the key
                    // LanguageHelper.addSound writes only when this location equals the event's
                    // m_11660_ location.
                    def.subtitle("sound." + loc.m_135827_() + "." + loc.m_135815_());

                    // entry.getValue() is the event supplier, and the parent provider stores the
                    // definition under it.
                    this.add(entry.getValue(), def);
                });
    }

    /**
     * Collects sound files for one event; nothing is registered until done() is called.
     */
    public static class Builder {
        private final SLIBSoundProvider provider;
        private final Supplier<SoundEvent> eventSupplier;
        private final List<SoundDefinition.Sound> sounds;

        /**
         * A null value means done() derives the subtitle from the event's location; it is set
         * through the constructor or subtitle().
         */
        private String subtitle;

        @NotNull
        public Builder file(@NotNull ResourceLocation loc) {
            // Each call appends one file of type SOUND, and files appear in the definition in the
            // order they were added.
            sounds.add(
                    SoundDefinition.Sound.sound(loc, SoundDefinition.SoundType.SOUND)
            );
            return this;
        }

        @NotNull
        public Builder file(@NotNull ResourceLocation loc, @NotNull SoundDefinition.SoundType type) {
            sounds.add(
                    SoundDefinition.Sound.sound(loc, type)
            );
            return this;
        }

        public void done() {
            SoundDefinition def = SoundDefinition.definition();

            // If no file was ever added, the definition has no sounds.
            for (SoundDefinition.Sound sound : this.sounds) {
                def.with(sound.stream());
            }

            if (subtitle == null) {
                // The event supplier is resolved only here, so the event must be available when
                // done() runs. The derived subtitle is stored in the field, so a later done()
                // reuses it.
                ResourceLocation loc = eventSupplier.get().m_11660_();
                subtitle = "sound." + loc.m_135827_() + "." + loc.m_135815_();
            }

            def.subtitle(subtitle);

            // Registers the definition under the supplier itself, the same way registerPack does.
            this.provider.add(this.eventSupplier, def);
        }

        /**
         * Package-private, so outside code goes through builder().
         */
        Builder(SLIBSoundProvider provider, Supplier<SoundEvent> eventSupplier, List<SoundDefinition.Sound> sounds,
                String subtitle) {
            this.provider = provider;
            this.eventSupplier = eventSupplier;
            // mutable copy so that file(...) can append further sounds
            this.sounds = new ArrayList<>(sounds);
            this.subtitle = subtitle;
        }

        public static BuilderBuilder builder() {
            return new BuilderBuilder();
        }

        /**
         * Overrides any subtitle seeded by BuilderBuilder, and a later call replaces an earlier
         * one.
         */
        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }


        public static class BuilderBuilder {
            private SLIBSoundProvider provider;
            private Supplier<SoundEvent> eventSupplier;
            /**
             * Created lazily by sound() or sounds() and stays null if neither is called.
             */
            private ArrayList<SoundDefinition.Sound> sounds;
            private String subtitle;

            BuilderBuilder() {
            }

            public BuilderBuilder provider(SLIBSoundProvider provider) {
                this.provider = provider;
                return this;
            }

            public BuilderBuilder eventSupplier(Supplier<SoundEvent> eventSupplier) {
                this.eventSupplier = eventSupplier;
                return this;
            }

            public BuilderBuilder sound(SoundDefinition.Sound sound) {
                if (this.sounds == null) this.sounds = new ArrayList<SoundDefinition.Sound>();
                this.sounds.add(sound);
                return this;
            }

            public BuilderBuilder sounds(Collection<? extends SoundDefinition.Sound> sounds) {
                if (sounds == null) {
                    // A null collection is rejected, while sound() adds a single null element as
                    // is.
                    throw new NullPointerException("sounds cannot be null");
                }
                if (this.sounds == null) this.sounds = new ArrayList<SoundDefinition.Sound>();
                this.sounds.addAll(sounds);
                return this;
            }

            public BuilderBuilder clearSounds() {
                // Does nothing if no list has been created yet.
                if (this.sounds != null) this.sounds.clear();
                return this;
            }

            public BuilderBuilder subtitle(String subtitle) {
                this.subtitle = subtitle;
                return this;
            }

            public Builder build() {
                List<SoundDefinition.Sound> sounds;
                // Takes a snapshot of the list: with 0 entries emptyList, with 1 singletonList,
                // with 3 an unmodifiable copy. Later sound() calls on this BuilderBuilder
                // therefore don't reach the built Builder.
                switch (this.sounds == null ? 0 : this.sounds.size()) {
                    case 0:
                        sounds = Collections.emptyList();
                        break;
                    case 1:
                        sounds = Collections.singletonList(this.sounds.get(0));
                        break;
                    default:
                        sounds = Collections.unmodifiableList(new ArrayList<SoundDefinition.Sound>(this.sounds));
                }

                // provider and eventSupplier must be set before done() is called, because done()
                // uses both.
                return new Builder(provider, eventSupplier, sounds, subtitle);
            }

            @Override
            public String toString() {
                return "SLIBSoundProvider.Builder.BuilderBuilder(provider=" + this.provider + ", eventSupplier=" + this.eventSupplier + ", sounds=" + this.sounds + ", subtitle=" + this.subtitle + ")";
            }
        }
    }
}
