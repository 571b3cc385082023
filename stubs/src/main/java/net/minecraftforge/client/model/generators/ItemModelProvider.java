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
    public static final String ITEM_FOLDER = "item";
    protected final String modid;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, ItemModelBuilder> generatedModels = new LinkedHashMap<>();
    private final PackOutput output;

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** The builder of "name" (in this mod's namespace unless it has its own) in the item folder. */
    public ItemModelBuilder getBuilder(String path) {
        ResourceLocation given = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        ResourceLocation outputLoc = given.m_135815_().contains("/") ? given : new ResourceLocation(given.m_135827_(), ITEM_FOLDER + "/" + given.m_135815_());
        existingFileHelper.trackGenerated(outputLoc, true, "models", ".json");
        return generatedModels.computeIfAbsent(outputLoc, loc -> new ItemModelBuilder(loc, existingFileHelper));
    }

    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) {
        return new ModelFile.ExistingModelFile(path, existingFileHelper);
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
