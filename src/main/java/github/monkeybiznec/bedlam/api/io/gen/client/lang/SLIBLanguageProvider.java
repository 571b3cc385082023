/*
 * Collects translations for every Language by running the subclass's addTranslations once per
 * language, then writes one JSON lang file for each language that has entries. The public language
 * field is the shared state: the helper's supplier reads it, so whatever addTranslations adds
 * while the field holds a value is stored under that language. All writes start together, and the
 * returned future completes once each of them has.
 */
package github.monkeybiznec.bedlam.api.io.gen.client.lang;

import com.google.gson.JsonObject;

import github.monkeybiznec.bedlam.api.server.registry.SoundPack;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;

public abstract class SLIBLanguageProvider implements DataProvider {

    private final LanguageStorage storage = new LanguageStorage();
    private final PackOutput output;
    private final String modId;

    public Language language = Language.ENGLISH;
    protected final LanguageHelper lang;

    public SLIBLanguageProvider(@NotNull GatherDataEvent event, String modId) {
        this.output = event.getGenerator().getPackOutput();
        this.modId = modId;
        // The lambda reads the field on each call instead of capturing its starting value,
        // ENGLISH.
        this.lang = new LanguageHelper(this.modId, storage, () -> language);
    }

    @Override
    public @NotNull CompletableFuture<?> m_213708_(@NotNull CachedOutput cache) {
        List<CompletableFuture<?>> futures = new ArrayList<>();

        // Storage is never cleared, so if this method runs a second time and addTranslations adds
        // any key, the storage throws on the first repeated key.
        for (Language lang : Language.values()) {
            this.language = lang;
            addTranslations();
        }

        for (Map.Entry<Language, Map<String, String>> entry :
                storage.getTranslations().entrySet()) {
            Language lang = entry.getKey();
            Map<String, String> langTranslations = entry.getValue();

            // A language with no entries gets no file.
            if (langTranslations.isEmpty()) continue;

            // For ENGLISH this resolves to <modId>/lang/en_us.json under the folder that m_247566_
            // returns for RESOURCE_PACK.
            Path target = output
                    .m_247566_(PackOutput.Target.RESOURCE_PACK)
                    .resolve(modId)
                    .resolve("lang")
                    .resolve(lang.key + ".json");

            JsonObject json = new JsonObject();
            langTranslations.forEach(json::addProperty);

            // Each file gets its own future, and none of them is awaited here.
            futures.add(DataProvider.m_253162_(cache, json, target));
        }

        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    public void addPack(@NotNull SoundPack pack, String baseName) {
        for (var entry : pack.getAllSounds()) {
            // Every sound in the pack gets the same text, baseName, under the current language,
            // and each sound adds two keys through addSound.
            lang.addSound(entry.getValue().get(), baseName);
        }
    }

    @Override
    public @NotNull String m_6055_() {
        return "Language Provider: " + modId;
    }

    /**
     * Called once per Language with language already set; implementations branch on it to give
     * each language its own text.
     */
    protected abstract void addTranslations();
}
