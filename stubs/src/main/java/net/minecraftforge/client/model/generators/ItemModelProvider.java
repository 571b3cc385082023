// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.client.model.generators;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

/** Item models written to assets/namespace/models/item/name.json. */
public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, ItemModelBuilder> generatedModels = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** The model item/name of this mod on a parent model that must already exist. */
    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        if (!existingFileHelper.exists(parent, true, "models", ".json")) throw new IllegalStateException("Model at " + parent + " does not exist");
        // Always prefixes item/ within this mod; Forge's provider keeps a name that has a
        // namespace or a slash as given.
        ResourceLocation location = modLoc("item/" + name);
        existingFileHelper.trackGenerated(location, true, "models", ".json");
        ItemModelBuilder builder = new ItemModelBuilder(parent, existingFileHelper);
        // A repeated name replaces the earlier builder here; Forge returns the existing one
        // instead.
        generatedModels.put(location, builder);
        return builder;
    }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    public ResourceLocation mcLoc(String name) { return new ResourceLocation("minecraft", name); }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        generatedModels.clear();
        registerModels();
        Path assets = output.m_247566_(PackOutput.Target.RESOURCE_PACK);
        List<CompletableFuture<?>> writes = new ArrayList<>();
        generatedModels.forEach((loc, model) -> writes.add(DataProvider.m_253162_(cache, model.toJson(),
                assets.resolve(loc.m_135827_()).resolve("models").resolve(loc.m_135815_() + ".json"))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return "Item Models: " + modid; }
}
