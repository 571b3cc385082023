/*
 * Builds a TagKey for a chosen registry from a fixed mod id and a name set later, with the type
 * defaulting to ITEM. setType and setName can be chained in any order before build, which
 * validates only the name.
 */
package github.monkeybiznec.bedlam.api.server.builder;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

import org.jetbrains.annotations.NotNull;

/**
 * The Class TagBuilder.
 */
public final class TagBuilder
{
	/** The modid. */
	private final String modId;
    private Type type = Type.ITEM;
    private String name;
    
    /**
	 * The Enum Type.
	 */
	public static enum Type 
    {
    	/**
    	 * Each constant holds the registry key that build passes to TagKey.m_203882_.
    	 */
    	ITEM(Registries.f_256913_),
    	BLOCK(Registries.f_256747_),
    	ENTITY(Registries.f_256939_);
    	
    	private final ResourceKey<? extends Registry<?>> key;
    	
    	private Type(ResourceKey<? extends Registry<?>> key) {
    		this.key = key;
    	}
    	
    	public ResourceKey<? extends Registry<?>> getKey() {
			return key;
		}
    }
    
    /**
	 * Builds the tag key for the specified registry type.
	 *
	 * @param <T>
	 * 		the generic type
	 *
	 * @return the tag key
	 */
    public <T> @NotNull TagKey<T> build() {
    	if (this.name == null || this.name.isEmpty()) {
    		throw new IllegalStateException("Tag name must be set before build");
    	}
        // The raw ResourceKey cast lets one method serve all three registries; T is chosen by the
        // caller and is not checked against the type.
        return (TagKey<T>) TagKey.m_203882_((ResourceKey) this.type.key, new ResourceLocation(modId, name));
    }
    
    public TagBuilder(String modId) {
    	this.modId = modId;
    }
    
    public TagBuilder setType(Type type) {
    	this.type = type;
    	return this;
    }
    
    public TagBuilder setName(String name) {
    	this.name = name;
    	return this;
    }
}
