// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

/** An item model being built: its parent and its textures. */
public class ItemModelBuilder {
    private final ResourceLocation parent;
    private final ExistingFileHelper existingFileHelper;
    private final Map<String, String> textures = new LinkedHashMap<>();

    ItemModelBuilder(ResourceLocation parent, ExistingFileHelper existingFileHelper) {
        this.parent = parent;
        this.existingFileHelper = existingFileHelper;
    }

    /** A texture by key; the texture must exist (textures/path.png). */
    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, true, "textures", ".png"))
            throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        textures.put(key, texture.toString());
        return this;
    }

    /**
     * Writes only the parent and textures, while Forge's builder can also write elements, display
     * transforms, overrides and more.
     */
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach(tex::addProperty);
            json.add("textures", tex);
        }
        return json;
    }
}
