package github.monkeybiznec.bedlam.api.server.builder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import lombok.experimental.UtilityClass;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

/**
 * The Class EntityBuilder.
 */
public final class EntityBuilder
{
	/** The Constant attributes. */
	static final Map<RegistryObject<? extends EntityType<?>>, Attributes> ATTRIBUTES = new HashMap<>();
	
	/** The entities. */
	private final DeferredRegister<EntityType<?>> register;
	
	/**
	 * Of.
	 *
	 * @param <T>
	 * 		the generic type
	 * @param factory
	 * 		the factory
	 * @param category
	 * 		the category
	 *
	 * @return the builder
	 */
	public <T extends Entity> @NotNull Builder<T> of(@NotNull EntityType.EntityFactory<T> factory, @NotNull MobCategory category) {
		return new Builder<T>(register, factory, category);
	}
	
	public EntityBuilder(DeferredRegister<EntityType<?>> register) {
		this.register = register;
	}
	
	/* ENTITY BUILDER BUILDER */
	public static class Builder<T extends Entity> implements IBuilder<EntityType<T>>
	{
		/** The entities. */
		private final DeferredRegister<EntityType<?>> register;
		
		/** The builder. */
		private final EntityType.Builder<T> builder;
		
		/** The name. */
		private String name;
		
		/**
		 * Instantiates a new builder.
		 *
		 * @param register
		 * 		the entities
		 * @param factory
		 * 		the factory
		 * @param category
		 * 		the category
		 */
		public Builder(@NotNull DeferredRegister<EntityType<?>> register, EntityType.EntityFactory<T> factory, @NotNull MobCategory category) {
			this.register = register;
			this.builder = EntityType.Builder.m_20704_(factory, category);
		}
		
		/**
		 * Size.
		 *
		 * @param width
		 * 		the width
		 * @param height
		 * 		the height
		 *
		 * @return the builder
		 */
		public @NotNull Builder<T> size(float width, float height) {
			this.builder.m_20699_(width, height);
			return this;
		}
		
		/** The attributes. */
		private Consumer<ExtentendAttributeBuilder> attributes;
		
		/*
		 * (non-Javadoc)
		 * 
		 * @see github.monkeybiznec.bedlam.api.server.builder.IBuilder#build()
		 */
		@Override
		public @NotNull RegistryObject<EntityType<T>> build() {
			if (this.name == null) {
				throw new IllegalStateException("Name not set for entity type");
			}
			
			// The name is read when the register's supplier runs, not here, so a later name() call
			// would change the built id but not the registry key.
			RegistryObject<EntityType<T>> toReturn = this.register.register(this.name, () -> this.builder.m_20712_(name));
			// An attribute entry is recorded only if attributes were set before build(). The
			// consumer itself runs only when the attribute event asks for it.
			if (this.attributes != null) {
				ATTRIBUTES.put(toReturn, () -> {
					ExtentendAttributeBuilder builder = new ExtentendAttributeBuilder();
					this.attributes.accept(builder);
					return builder;
				});
			}
			return toReturn;
		}
		
		public DeferredRegister<EntityType<?>> register() {
			return register;
		}
		
		public EntityType.Builder<T> builder() {
			return builder;
		}
		
		public String name() {
			return name;
		}
		
		public Consumer<ExtentendAttributeBuilder> attributes() {
			return attributes;
		}
		
		public Builder<T> name(String name) {
			this.name = name;
			return this;
		}
		
		public Builder<T> attributes(Consumer<ExtentendAttributeBuilder> attributes) {
			this.attributes = attributes;
			return this;
		}
		
		public Builder(DeferredRegister<EntityType<?>> register, EntityType.Builder<T> builder) {
			this.register = register;
			this.builder = builder;
		}
	}
	
	@FunctionalInterface
	public interface Attributes 
	{
		/**
		 * Creates the.
		 *
		 * @return the attribute supplier
		 */
		@NotNull
		AttributeSupplier.Builder create();
	}
	
	public static class ExtentendAttributeBuilder extends AttributeSupplier.Builder 
	{

		/**
		 * Instantiates a new extented attribute builder.
		 */
		public ExtentendAttributeBuilder() {
			// The no-argument form starts from the set produced by LivingEntity.m_21183_().
			super(LivingEntity.m_21183_().m_22265_());
		}
		
		/**
		 * Instantiates a new extented attribute builder.
		 *
		 * @param base
		 * 		the base
		 */
		public ExtentendAttributeBuilder(@NotNull AttributeSupplier base) {
			super(base);
		}
	}
	
	/* EVENT CLASS */
	@Mod.EventBusSubscriber(modid = "sham", bus = Mod.EventBusSubscriber.Bus.MOD)
	@UtilityClass
	private static final class Events
	{
		/**
		 * On entity attribute creation.
		 *
		 * @param event
		 * 		the event
		 */
		@SubscribeEvent
		public static void onEntityAttributeCreation(@NotNull EntityAttributeCreationEvent event)
		{
			// Entries whose registry object is not present are skipped, so an entity type that was
			// never registered gets no attributes and causes no error.
			ATTRIBUTES.forEach((regObject, attrs) -> {
				regObject.ifPresent(type -> {
					// A fresh builder is made and filled for each event, because create() runs the
					// stored consumer every time.
					event.put((EntityType<? extends LivingEntity>) type, attrs.create().m_22265_());
				});
			});
		}
	}
}
