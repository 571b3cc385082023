// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.data.tags;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

/** Writes tags of one registry to data/namespace/tags/directory/name.json. */
public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();
    private final String modId;
    private final ExistingFileHelper existingFileHelper;
    private final String directory;

    protected TagsProvider(PackOutput output, String directory, CompletableFuture<HolderLookup.Provider> lookupProvider,
                           String modId, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "tags/" + directory);
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
        this.directory = directory;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected List<String> getOrCreateRawBuilder(TagKey<T> tag) {
        return builders.computeIfAbsent(tag.f_203868_(), k -> new ArrayList<>());
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            m_6577_(provider);
            List<CompletableFuture<?>> writes = new ArrayList<>();
            // This stub never checks that the listed ids exist; the game's provider throws when a
            // required entry is missing.
            builders.forEach((id, values) -> {
                JsonObject json = new JsonObject();
                // The game leaves replace out when it is false; this stub always writes it.
                json.addProperty("replace", false);
                JsonArray array = new JsonArray();
                values.forEach(array::add);
                json.add("values", array);
                Path path = pathProvider.m_245731_(id);
                existingFileHelper.trackGenerated(id, false, "tags/" + directory, ".json");
                writes.add(DataProvider.m_253162_(output, json, path));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() { return "Tags for " + directory + " mod id " + modId; }
}
