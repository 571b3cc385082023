// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/** One entry of sounds.json: its sound files, subtitle and replace flag. */
public final class SoundDefinition {
    private final List<Sound> sounds = new ArrayList<>();
    private String subtitle;

    private SoundDefinition() {}

    public static SoundDefinition definition() { return new SoundDefinition(); }

    public SoundDefinition with(Sound... sounds) {
        this.sounds.addAll(List.of(sounds));
        return this;
    }

    public SoundDefinition subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    List<Sound> sounds() { return sounds; }

    /**
     * No replace flag is written; Forge's definition also has replace() and writes "replace": true
     * when it is set.
     */
    JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (subtitle != null) json.addProperty("subtitle", subtitle);
        JsonArray array = new JsonArray();
        sounds.forEach(s -> s.serialize(array));
        json.add("sounds", array);
        return json;
    }

    public enum SoundType {
        SOUND("sound"), EVENT("event");

        private final String jsonType;

        SoundType(String jsonType) { this.jsonType = jsonType; }
    }

    /** A sound file (or another event); written as a plain name unless it has non-default settings. */
    public static final class Sound {
        private final ResourceLocation name;
        private final SoundType type;
        private boolean stream;

        private Sound(ResourceLocation name, SoundType type) {
            this.name = name;
            this.type = type;
        }

        public static Sound sound(ResourceLocation name, SoundType type) { return new Sound(name, type); }

        public Sound stream() {
            this.stream = true;
            return this;
        }

        ResourceLocation name() { return name; }

        SoundType type() { return type; }

        /**
         * Only stream is a setting here; Forge's sound also has volume, pitch, weight, preload and
         * attenuation distance, and any non-default one gives an object.
         */
        void serialize(JsonArray into) {
            if (!stream && type == SoundType.SOUND) {
                into.add(name.toString());
                return;
            }
            JsonObject json = new JsonObject();
            json.addProperty("name", name.toString());
            if (type != SoundType.SOUND) json.addProperty("type", type.jsonType);
            if (stream) json.addProperty("stream", true);
            into.add(json);
        }
    }
}
