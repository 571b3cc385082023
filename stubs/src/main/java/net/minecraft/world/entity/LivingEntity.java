// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fluids.FluidType;

/**
 * An entity with health, attributes, hands, effects, sleeping, death and walking (travel).
 */
public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> f_20961_ = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);

    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private ItemStack mainHand = ItemStack.f_41583_;
    private ItemStack offHand = ItemStack.f_41583_;
    @Nullable private InteractionHand usedHand;
    public float f_20883_, f_20884_, f_20885_, f_20886_;
    public int f_20916_;
    public int f_20919_;
    public int f_19802_;
    protected float f_20898_;
    protected boolean f_20890_;
    protected boolean f_20899_;
    public float f_20900_, f_20901_, f_20902_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    private float speed;
    @Nullable private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private Optional<BlockPos> sleepingPos = Optional.empty();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.m_21153_(this.m_21233_());
        this.f_20885_ = this.m_146908_();
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(f_20961_, 1.0F);
    }

    /**
     * Forge's version also adds its own attributes, such as swim speed and entity gravity; only
     * these five vanilla ones are added here.
     */
    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    // ---- attributes and health ----
    @Nullable public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
    public double m_21172_(Attribute attribute) { return attributes.m_22185_(attribute); }

    public float m_21223_() { return this.f_19804_.m_135370_(f_20961_); }
    public void m_21153_(float health) { this.f_19804_.m_135381_(f_20961_, Math.max(0.0F, Math.min(health, m_21233_()))); }
    public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public boolean m_21224_() { return m_21223_() <= 0.0F; }
    @Override public boolean m_6084_() { return !m_213877_() && m_21223_() > 0.0F; }
    public boolean m_6162_() { return false; }
    public float m_6113_() { return speed; }
    public void m_7910_(float speed) { this.speed = speed; }
    public void m_21564_(float zza) { this.f_20902_ = zza; }
    public void m_6862_(boolean jumping) { this.f_20899_ = jumping; }

    // ---- rotation ----
    @Override public float m_6080_() { return f_20885_; }
    @Override public void m_5616_(float yHeadRot) { this.f_20885_ = yHeadRot; }
    @Override public void m_5618_(float yBodyRot) { this.f_20883_ = yBodyRot; }

    // ---- hands ----
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) mainHand = stack; else offHand = stack; }
    public ItemStack m_21205_() { return mainHand; }
    public InteractionHand m_7655_() { return usedHand != null ? usedHand : InteractionHand.MAIN_HAND; }
    public boolean m_6117_() { return usedHand != null && !m_21120_(usedHand).m_41619_(); }

    /** Starts using (raising) the item in a hand, e.g. a shield. */
    public void m_6672_(InteractionHand hand) {
        // No use duration is counted and no Forge use-start event is posted, so the item stays in
        // use until m_5810_ is called.
        if (!m_21120_(hand).m_41619_() && !m_6117_()) this.usedHand = hand;
    }

    public void m_5810_() { this.usedHand = null; }

    // ---- effects ----
    public boolean m_7301_(MobEffectInstance effect) { return true; }
    /**
     * Replaces any instance of the same effect, where the game merges the new one into the
     * existing one and posts Forge's effect events; m_7301_ here accepts every effect.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        if (!m_7301_(effect)) return false;
        activeEffects.put(effect.m_19544_(), effect);
        return true;
    }

    // ---- sleeping ----
    public Optional<BlockPos> m_21257_() { return sleepingPos; }
    public void m_21250_(BlockPos pos) { this.sleepingPos = Optional.of(pos); }
    public void m_21253_() { this.sleepingPos = Optional.empty(); }
    public boolean m_5803_() { return sleepingPos.isPresent(); }

    public void m_5802_(BlockPos pos) {
        if (m_20159_()) m_8127_();
        m_20124_(Pose.SLEEPING);
        m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.6875, pos.m_123343_() + 0.5);
        m_21250_(pos);
        m_20256_(Vec3.f_82478_);
        this.f_19812_ = true;
    }

    /**
     * Puts the entity back on the bed spot rather than on a stand-up spot beside the bed, and, as
     * in m_5802_, the bed block is never marked occupied or freed.
     */
    public void m_5796_() {
        sleepingPos.ifPresent(pos -> m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.6875, pos.m_123343_() + 0.5));
        m_20124_(Pose.STANDING);
        m_21253_();
    }

    // ---- combat ----
    @Nullable public LivingEntity m_21188_() { return lastHurtByMob; }
    public void m_6703_(@Nullable LivingEntity mob) {
        this.lastHurtByMob = mob;
        this.lastHurtByMobTimestamp = this.f_19797_;
    }

    /**
     * The game also refuses any player target on Peaceful difficulty; this check ignores
     * difficulty.
     */
    public boolean m_6779_(LivingEntity target) {
        return !(target instanceof Player player && (player.m_5833_() || player.m_7500_())) && target.m_6084_();
    }

    public boolean m_142582_(Entity other) {
        if (other.f_19853_ != this.f_19853_) return false;
        Vec3 from = new Vec3(m_20185_(), m_20188_(), m_20189_());
        Vec3 to = new Vec3(other.m_20185_(), other.m_20188_(), other.m_20189_());
        if (to.m_82554_(from) > 128.0) return false;
        return f_19853_.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }

    public boolean m_6673_(DamageSource source) { return m_213877_(); }

    /**
     * Skips the game's shield blocking, knockback and totem check, and picks cooldown- and
     * armor-bypassing damage by two fixed damage types rather than the game's damage-type tags.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (m_6673_(source) || f_19853_.f_46443_ || m_21224_()) return false;
        if (m_5803_()) m_5796_();
        boolean bypassCooldown = source.m_276093_(DamageTypes.f_286979_) || source.m_276093_(DamageTypes.f_268724_);
        if (this.f_19802_ > 10 && !bypassCooldown) {
            if (amount <= this.f_20898_) return false;
            m_6475_(source, amount - this.f_20898_);
            this.f_20898_ = amount;
        } else {
            this.f_20898_ = amount;
            this.f_19802_ = 20;
            m_6475_(source, amount);
            this.f_20916_ = 10;
        }
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living) m_6703_(living);
        if (m_21224_()) {
            SoundEvent death = m_5592_();
            if (death != null) m_5496_(death, m_6121_(), m_6100_());
            m_6667_(source);
        } else {
            SoundEvent hurt = m_7975_(source);
            if (hurt != null) m_5496_(hurt, m_6121_(), m_6100_());
        }
        return true;
    }

    /**
     * Applies only the armor formula: no Forge hurt or damage events, no protection enchantments,
     * Resistance effect or absorption, and armor takes no wear.
     */
    protected void m_6475_(DamageSource source, float amount) {
        if (m_6673_(source)) return;
        if (!source.m_276093_(DamageTypes.f_286979_) && !source.m_276093_(DamageTypes.f_268724_)) {
            double armor = m_21133_(Attributes.f_22284_), toughness = m_21172_(Attributes.f_22285_);
            float reduce = (float) Math.min(20.0, Math.max(armor / 5.0, armor - amount / (2.0 + toughness / 4.0)));
            amount = amount * (1.0F - reduce / 25.0F);
        }
        if (amount != 0.0F) m_21153_(m_21223_() - amount);
    }

    /**
     * Drops no loot and broadcasts no death event to clients, both of which the game does on the
     * server.
     */
    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        if (m_213877_() || this.f_20890_) return;
        Entity killer = source.m_7639_();
        this.f_20890_ = true;
        if (f_19853_ instanceof ServerLevel serverLevel && (killer == null || killer.m_214076_(serverLevel, this))) {
            m_146850_(GameEvent.f_223707_);
        }
        m_20124_(Pose.DYING);
    }

    public boolean m_6149_() { return !m_6162_(); }

    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ >= 20 && !f_19853_.f_46443_ && !m_213877_()) m_142687_(RemovalReason.KILLED);
    }

    @Override
    public void m_6074_() { m_6469_(m_269291_().m_287172_(), Float.MAX_VALUE); }

    // ---- sounds ----
    @Nullable protected SoundEvent m_7975_(DamageSource source) { return null; }
    @Nullable protected SoundEvent m_5592_() { return null; }
    protected float m_6121_() { return 1.0F; }
    public float m_6100_() { return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.0F; }

    /**
     * Always true here; Forge's default checks underwater breathing for water and asks the fluid
     * type otherwise.
     */
    public boolean canDrownInFluidType(FluidType type) { return true; }

    // ---- ticking ----
    @Override
    public void m_6075_() {
        super.m_6075_();
        if (this.f_19802_ > 0) --this.f_19802_;
        if (this.f_20916_ > 0) --this.f_20916_;
        if (m_21224_()) m_6153_();
        if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100)) lastHurtByMob = null;
        List<MobEffect> ended = new ArrayList<>();
        activeEffects.forEach((effect, instance) -> { if (!instance.m_19552_(this, () -> { })) ended.add(effect); });
        ended.forEach(activeEffects::remove);
        this.f_20886_ = this.f_20885_;
        this.f_20884_ = this.f_20883_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.m_8107_();
        double dx = m_20185_() - f_19790_, dz = m_20189_() - f_19792_;
        if (dx * dx + dz * dz > 2.5E-7F) {
            float moveYaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
            this.f_20883_ += wrapDegrees(moveYaw - this.f_20883_) * 0.3F;
        }
        float headToBody = wrapDegrees(this.f_20885_ - this.f_20883_);
        if (Math.abs(headToBody) > 75.0F) this.f_20883_ = this.f_20885_ - Math.signum(headToBody) * 75.0F;
        m_267689_(1.0F);
    }

    protected void m_267689_(float partialTick) {
        double dx = m_20185_() - f_19790_, dz = m_20189_() - f_19792_;
        float target = Math.min((float) Math.sqrt(dx * dx + dz * dz) * 4.0F, 1.0F);
        this.f_267362_.m_267566_(target, 0.4F);
    }

    protected static float wrapDegrees(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    protected boolean m_6107_() { return m_21224_() || m_5803_(); }

    /** Per-tick living step: server AI (mobs), then travel with the current input. */
    public void m_8107_() {
        // Unlike the game, there is no jump delay, the jump power is a fixed 0.42 with no sprint
        // boost, and the input is not damped by 0.98 before travel.
        if (m_6107_()) {
            this.f_20899_ = false;
            this.f_20900_ = 0.0F;
            this.f_20902_ = 0.0F;
        } else if (!f_19853_.f_46443_) {
            m_6140_();
        }
        if (this.f_20899_) {
            if (m_20069_()) m_20256_(m_20184_().m_82520_(0.0, 0.04, 0.0));
            else if (m_20096_()) m_20256_(new Vec3(m_20184_().f_82479_, 0.42, m_20184_().f_82481_));
        }
        if (m_20159_()) return;
        this.m_7023_(new Vec3(this.f_20900_, this.f_20901_, this.f_20902_));
    }

    protected void m_6140_() { }

    /** Moves by the input vector (strafe, up, forward) relative to the facing, with gravity and friction. */
    public void m_7023_(Vec3 input) {
        // The ground always uses default block friction (0.6 × 0.91 = 0.546), so ice or slime make
        // no difference, and air acceleration is a tenth of the speed instead of the game's 0.02.
        boolean water = m_20069_();
        float friction = water ? 0.8F : m_20096_() ? 0.546F : 0.91F;
        float accel = water ? 0.02F : m_20096_() ? m_6113_() : m_6113_() * 0.1F;
        Vec3 push = Vec3.f_82478_;
        double len = input.m_82556_();
        if (len >= 1.0E-7) {
            Vec3 in = (len > 1.0 ? input.m_82541_() : input).m_82490_(accel);
            double sin = Math.sin(Math.toRadians(m_146908_())), cos = Math.cos(Math.toRadians(m_146908_()));
            push = new Vec3(in.f_82479_ * cos - in.f_82481_ * sin, in.f_82480_, in.f_82481_ * cos + in.f_82479_ * sin);
        }
        m_20256_(m_20184_().m_82549_(push));
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 v = m_20184_();
        double vy = v.f_82480_;
        if (!m_20068_()) vy -= water ? 0.02 : 0.08;
        m_20334_(v.f_82479_ * friction, vy * (water ? 0.8 : 0.98), v.f_82481_ * friction);
    }

    // ---- save and load ----
    @Override
    public void m_7380_(CompoundTag tag) {
        // Attributes are written as a compound of base values keyed by description id, not the
        // game's list of Name and Base entries, and active effects are not saved.
        tag.m_128350_("Health", m_21223_());
        tag.m_128405_("HurtTime", f_20916_);
        tag.m_128405_("DeathTime", f_20919_);
        CompoundTag attrs = new CompoundTag();
        for (AttributeInstance instance : attributes.instances()) {
            attrs.m_128347_(instance.m_22099_().m_22087_(), instance.m_22115_());
        }
        tag.m_128365_("Attributes", attrs);
        sleepingPos.ifPresent(pos -> {
            tag.m_128405_("SleepingX", pos.m_123341_());
            tag.m_128405_("SleepingY", pos.m_123342_());
            tag.m_128405_("SleepingZ", pos.m_123343_());
        });
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Attributes")) {
            CompoundTag attrs = tag.m_128469_("Attributes");
            for (Attribute attribute : new Attribute[]{Attributes.f_22276_, Attributes.f_22277_, Attributes.f_22278_, Attributes.f_22279_,
                    Attributes.f_22281_, Attributes.f_22282_, Attributes.f_22284_, Attributes.f_22285_}) {
                AttributeInstance instance = attributes.m_22146_(attribute);
                if (instance != null && attrs.m_128441_(attribute.m_22087_())) instance.m_22100_(attrs.m_128459_(attribute.m_22087_()));
            }
        }
        if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health"));
        this.f_20916_ = tag.m_128451_("HurtTime");
        this.f_20919_ = tag.m_128451_("DeathTime");
        if (tag.m_128441_("SleepingX")) {
            BlockPos pos = new BlockPos(tag.m_128451_("SleepingX"), tag.m_128451_("SleepingY"), tag.m_128451_("SleepingZ"));
            m_21250_(pos);
            m_20124_(Pose.SLEEPING);
        }
    }
}
