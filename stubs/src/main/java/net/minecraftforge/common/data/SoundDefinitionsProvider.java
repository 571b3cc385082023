// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/** Writes assets/modid/sounds.json from the definitions added in registerSounds. */
public abstract class SoundDefinitionsProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    private final ExistingFileHelper existingFiles;
    private final Map<String, SoundDefinition> sounds = new LinkedHashMap<>();

    protected SoundDefinitionsProvider(PackOutput output, String modId, ExistingFileHelper existingFiles) {
        this.output = output;
        this.modId = modId;
        this.existingFiles = existingFiles;
    }

    public abstract void registerSounds();

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        sounds.clear();
        registerSounds();
        sounds.forEach((name, def) -> def.sounds().forEach(sound -> {
            // Only SOUND entries are checked here, and the first missing .ogg throws at once;
            // Forge checks every definition, EVENT references included, and logs each bad one
            // before it fails.
            if (sound.type() == SoundDefinition.SoundType.SOUND && !existingFiles.exists(sound.name(), true, "sounds", ".ogg"))
                throw new IllegalStateException("Sound file " + sound.name() + " of '" + name + "' does not exist");
        }));
        JsonObject json = new JsonObject();
        sounds.forEach((name, def) -> json.add(name, def.serialize()));
        return DataProvider.m_253162_(cache, json, output.m_247566_(PackOutput.Target.RESOURCE_PACK).resolve(modId).resolve("sounds.json"));
    }

    @Override
    public String m_6055_() { return "Sound Definitions"; }

    protected void add(Supplier<SoundEvent> soundEvent, SoundDefinition definition) {
        ResourceLocation id = soundEvent.get().m_11660_();
        if (!id.m_135827_().equals(modId)) throw new IllegalArgumentException("Sound event " + id + " is not in namespace " + modId);
        if (sounds.put(id.m_135815_(), definition) != null) throw new IllegalStateException("Sound event " + id + " already has a definition");
    }
}
