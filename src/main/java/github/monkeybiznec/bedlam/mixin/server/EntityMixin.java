/*
 * Gives every Entity a synced CompoundTag slot and a hook for per-entity tags. The constructor
 * defines the slot with an empty compound and lets each tag define itself. Saving writes the
 * compound under "ShamEntityData" along with the saveable tags, and loading restores both. Through
 * the "s$" prefix, s$getModEntityData implements IEntityData's method of the same name without the
 * prefix.
 */
package github.monkeybiznec.bedlam.mixin.server;

import github.monkeybiznec.bedlam.api.server.tag.EntityTag;
import github.monkeybiznec.bedlam.api.server.tag.IEntityData;
import github.monkeybiznec.bedlam.api.server.tag.ITagProvider;
import github.monkeybiznec.bedlam.api.server.tag.TagBuilder;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
@Implements(@Interface(iface = IEntityData.class, prefix = "s$"))
public class EntityMixin {

    /**
     * One static accessor, registered against Entity.class, is shared by every entity.
     */
    @Unique
    private static final EntityDataAccessor<CompoundTag> SHAM_ENTITY_DATA = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135042_);

    @Inject(
            method = "<init>",
            at = @At("TAIL")
    )
    public void onInit(EntityType<?> type, Level levelIn, @NotNull CallbackInfo ci) {
        // The slot is defined at TAIL, once the entity's synced data container exists, and before
        // any save or load can touch it.
        this.s_getSelf().f_19804_.m_135372_(SHAM_ENTITY_DATA, new CompoundTag());
        // Passing false makes every tag define itself, including tags that are not saved to NBT.
        this.s_getTags(tag -> tag.define(this.s_getSelf()), false);
    }

    @Inject(
            method = "saveWithoutId",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/Entity;addAdditionalSaveData(Lnet/minecraft/nbt/CompoundTag;)V",
                    shift = At.Shift.AFTER
            )
    )
    public void onSaveWithoutId(@NotNull CompoundTag tag, @NotNull CallbackInfoReturnable<CompoundTag> cir) {
        // Written after addAdditionalSaveData into the same compound, and the key must match the
        // one onLoad reads.
        tag.m_128365_("ShamEntityData", this.s$getModEntityData());
        this.s_getTags(entityTag -> entityTag.write(this.s_getSelf(), tag), true);
    }

    @Inject(
            method = "load",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/Entity;readAdditionalSaveData(Lnet/minecraft/nbt/CompoundTag;)V",
                    shift = At.Shift.AFTER
            )
    )
    public void onLoad(@NotNull CompoundTag tag, @NotNull CallbackInfo ci) {
        // Saves without the key keep the empty compound set in the constructor.
        if (tag.m_128441_("ShamEntityData")) {
            this.s_getSelf().f_19804_.m_135381_(SHAM_ENTITY_DATA, tag.m_128469_("ShamEntityData"));
        }
        this.s_getTags(entityTag -> entityTag.read(this.s_getSelf(), tag), true);
    }

    @NotNull
    public CompoundTag s$getModEntityData() {
        return this.s_getSelf().f_19804_.m_135370_(SHAM_ENTITY_DATA);
    }

    @Unique
    private void s_getTags(@NotNull Consumer<EntityTag<?>> consumer, boolean onlySaveable) {
        // At runtime this is the Entity, so only subclasses that implement ITagProvider
        // contribute; for any other entity the consumer is never called.
        if (this instanceof ITagProvider provider) {
            // A fresh builder on each call means addTags runs again on every define, save and
            // load, and the tags are not cached.
            TagBuilder builder = new TagBuilder();
            provider.addTags(builder);

            for (EntityTag<?> tag : builder.build()) {
                if (onlySaveable && !tag.isSaveToNBT()) {
                    continue;
                }
                consumer.accept(tag);
            }
        }
    }

    @Unique
    @NotNull
    private Entity s_getSelf() {
        // The double cast is needed because the compiler sees the mixin class, which is unrelated
        // to Entity.
        return ((Entity) (Object) this);
    }
}
