/*
 * Registers the mod's entity types in a deferred register under the "sham" namespace. An
 * EntityBuilder writes into that register, and its fluent chain gives the Bedlam type its factory,
 * mob category, name, size and base attribute values.
 */
package github.monkeybiznec.bedlam.core.init;

import github.monkeybiznec.bedlam.api.server.builder.EntityBuilder;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class SEntities {
    /**
     * The constructor throws so that even a reflective call cannot create an instance of this
     * static holder.
     */
    private SEntities() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "sham");
    /**
     * BUILDER must be declared after ENTITY_TYPES, because static fields start in text order;
     * declared earlier, it would be handed a null register.
     */
    private static final EntityBuilder BUILDER = new EntityBuilder(ENTITY_TYPES);

    /**
     * The chain runs once, when the class starts, and build() returns a RegistryObject whose
     * EntityType can only be read after the register has fired.
     */
    public static final RegistryObject<EntityType<Bedlam>> BEDLAM = BUILDER
            .of(Bedlam::new, MobCategory.MONSTER)
            .name("bedlam")
            .size(0.6f, 1.95f)
            .attributes(attributes -> {
                // These are seven base attribute values applied to every Bedlam; the identifiers
                // are used as they stand.
                attributes.m_22268_(Attributes.f_22276_, 250.0);
                attributes.m_22268_(Attributes.f_22277_, 48.0);
                attributes.m_22268_(Attributes.f_22281_, 4.0);
                attributes.m_22268_(Attributes.f_22279_, 0.5);
                attributes.m_22268_(Attributes.f_22282_, 0.1f);
                attributes.m_22268_(Attributes.f_22278_, 10.0);
                attributes.m_22268_(Attributes.f_22284_, 0.2f);
            })
            .build();
}
