/*
 * Collects a registry name and an item supplier, then registers them on a DeferredRegister through
 * build. The presets simple, custom, simpleDisc and spawnEgg each overwrite both name and
 * supplier, so the last one called wins. setName and setSupplier change only one of the two. The
 * supplier is not run at build time; the register invokes it later, which is why property changes
 * can still take effect.
 */
package github.monkeybiznec.bedlam.api.server.builder;

import java.awt.Color;
import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

/**
 * The Class ItemBuilder.
 */
@SuppressWarnings("deprecation")
public final class ItemBuilder implements IBuilder<Item>
{
	/** The items. */
	private final DeferredRegister<Item> register;
    private Item.Properties properties = new Item.Properties();
    /**
     * The lambda reads this.properties when it runs, not when it is created, so setProperties
     * works even if called after simple.
     */
    private Supplier<Item> supplier = () -> new Item(this.properties);
    private String name;
    
    /**
     * Simple item.
     */
    public @NotNull ItemBuilder simple(String name) {
    	this.name = name;
        this.supplier = () -> new Item(this.properties);
        return this;
    }
    
    /**
     * Custom item.
     *
     * @param supplier
     * 		the supplier
     *
     * @return the item builder
     */
    public @NotNull ItemBuilder custom(String name, Supplier<Item> supplier) {
    	this.name = name;
        this.supplier = supplier;
        return this;
    }
    
    /**
     * Simple disc.
     *
     * @param comparatorValue
     * 		the comparator value
     * @param length
     * 		the length
     * @param sound
     * 		the sound
     *
     * @return the item builder
     */
    public @NotNull ItemBuilder simpleDisc(String name, int comparatorValue, int length, @NotNull SoundEvent sound) {
    	// The registry name gets a prefix: simpleDisc("storm", ...) registers music_disc_storm.
    	this.name = "music_disc_" + name;
        // Uses its own fresh Item.Properties passed through m_41487_(1) and m_41497_(Rarity.RARE),
        // ignoring setProperties.
        this.supplier = () -> new RecordItem(comparatorValue, () -> sound, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), length);
        return this;
    }
    
    /**
     * Spawn egg.
     *
     * @param <T>
     * 		the generic type
     * @param type
     * 		the type
     * @param backgroundColor
     * 		the background color
     * @param highlightColor
     * 		the highlight color
     *
     * @return the item builder
     */
    public <T extends Mob> @NotNull ItemBuilder spawnEgg(@NotNull RegistryObject<EntityType<T>> type, @NotNull Color backgroundColor, @NotNull Color highlightColor) {
    	// The name is m_135815_ of the entity's registry id with _spawn_egg appended. The
    	// RegistryObject itself goes to ForgeSpawnEggItem, so the entity type is resolved only
    	// when the item is created.
    	this.name = type.getId().m_135815_() + "_spawn_egg";
        this.supplier = () -> new ForgeSpawnEggItem(type, backgroundColor.getRGB(), highlightColor.getRGB(), new Item.Properties());
        return this;
    }
    
    /*
	 * (non-Javadoc)
	 * 
	 * @see github.monkeybiznec.bedlam.api.server.builder.IBuilder#build()
	 */
    @Override
    public @NotNull RegistryObject<Item> build() {
    	// Null and empty names are both rejected before anything is registered.
    	if (this.name == null || this.name.isEmpty()) {
    		throw new IllegalStateException("Item name must be set before build()");
    	}
    	
        // Hands over the current supplier object, so setSupplier after build does not change this
        // entry. The default lambdas still pick up later setProperties calls because they read the
        // field.
        return this.register.register(this.name, this.supplier);
    }
    
    public ItemBuilder(DeferredRegister<Item> register) {
    	this.register = register;
    }
    
    public ItemBuilder setProperties(Item.Properties properties) {
        this.properties = properties;
        return this;
    }
    
    public Item.Properties getProperties() {
		return properties;
	}
    
    public ItemBuilder setSupplier(Supplier<Item> supplier) {
        this.supplier = supplier;
        return this;
    }
    
    public Supplier<Item> getSupplier() {
		return supplier;
	}
    
    public ItemBuilder setName(String name) {
    	this.name = name;
    	return this;
    }
    
    public String getName() {
		return name;
	}
}
