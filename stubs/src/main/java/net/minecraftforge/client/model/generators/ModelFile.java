// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

/** A model a generated model refers to, e.g. as its parent. */
public class ModelFile {
    private final ResourceLocation location;

    public ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() { return location; }

    /** A model that must already exist (checked when created). */
    public static class ExistingModelFile extends ModelFile {
        public ExistingModelFile(ResourceLocation location, net.minecraftforge.common.data.ExistingFileHelper existingFiles) {
            super(location);
            if (!existingFiles.exists(location, true, "models", ".json"))
                throw new IllegalStateException("Model at " + location + " does not exist");
        }
    }
}
