// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

/**
 * A living entity with server-side AI: goal and target selectors, navigation, move, look and jump
 * controls, a target, pathfinding penalties and its spawn type (Forge).
 */
public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected MoveControl f_21342_;
    protected LookControl f_21365_;
    protected JumpControl f_21343_;
    protected PathNavigation f_21344_;
    @Nullable private LivingEntity target;
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
    @Nullable private MobSpawnType spawnType;
    private boolean noAi;
    public int f_21363_;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21342_ = new MoveControl(this);
        this.f_21365_ = new LookControl(this);
        this.f_21343_ = new JumpControl(this);
        this.f_21344_ = this.m_6037_(level);
        if (level != null && !level.f_46443_) this.m_8099_();
    }

    protected void m_8099_() { }

    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }

    public PathNavigation m_21573_() { return f_21344_; }
    public MoveControl m_21566_() { return f_21342_; }
    public LookControl m_21563_() { return f_21365_; }
    public JumpControl m_21569_() { return f_21343_; }

    @Nullable public LivingEntity m_5448_() { return target; }

    /** Sets the target; Forge's LivingChangeTargetEvent may cancel or change it. */
    public void m_6710_(@Nullable LivingEntity newTarget) {
        LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, newTarget, LivingChangeTargetEvent.LivingTargetType.MOB_TARGET);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        this.target = event.getNewTarget();
    }

    public float m_21439_(BlockPathTypes type) {
        Float malus = pathfindingMalus.get(type);
        return malus == null ? type.m_77124_() : malus;
    }

    public void m_21441_(BlockPathTypes type, float malus) { pathfindingMalus.put(type, malus); }

    public int m_8085_() { return 10; }
    public int m_8132_() { return 40; }
    public int m_8084_() { return 75; }
    public int m_6056_() { return 3; }

    public void m_21557_(boolean noAi) { this.noAi = noAi; }

    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        this.m_21564_(speed);
    }

    /** Forge: how this mob was spawned, set by finalizeSpawn and saved. */
    @Nullable public final MobSpawnType getSpawnType() { return spawnType; }

    /**
     * Rolls no random follow-range bonus and no left-handedness as the game does; it only records
     * the spawn type.
     */
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        this.spawnType = type;
        return groupData;
    }

    /**
     * Adds the push straight to the target's motion, so knockback resistance has no effect, and
     * adds no enchantment damage or fire aspect as the game does.
     */
    public boolean m_7327_(Entity target) {
        float damage = (float) m_21133_(Attributes.f_22281_);
        boolean hit = target.m_6469_(m_269291_().m_269333_(this), damage);
        if (hit) {
            double knockback = m_21051_(Attributes.f_22282_) != null ? m_21133_(Attributes.f_22282_) : 0.0;
            if (knockback > 0.0 && target instanceof LivingEntity) {
                double yaw = Math.toRadians(m_146908_());
                target.m_20256_(target.m_20184_().m_82520_(-Math.sin(yaw) * knockback * 0.5, 0.1, Math.cos(yaw) * knockback * 0.5));
            }
            m_6703_(m_21188_());
        }
        return hit;
    }

    public boolean m_6785_(double distanceToClosestPlayer) { return true; }

    @Nullable protected SoundEvent m_7515_() { return null; }
    public int m_8100_() { return 80; }
    public void m_8032_() {
        SoundEvent sound = m_7515_();
        if (sound != null) m_5496_(sound, m_6121_(), m_6100_());
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (m_6084_() && f_19796_.m_188503_(1000) < this.f_21363_++) {
            this.f_21363_ = -m_8100_();
            m_8032_();
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    @Override
    protected void m_6140_() {
        if (noAi) return;
        // Staggers goal ticks by the mob's own tick count, where the game uses the server tick
        // plus the entity id.
        if (this.f_19797_ % 2 != 0 && this.f_19797_ > 1) {
            this.f_21346_.m_186081_(false);
            this.f_21345_.m_186081_(false);
        } else {
            this.f_21346_.m_25373_();
            this.f_21345_.m_25373_();
        }
        this.f_21344_.m_7638_();
        this.m_8024_();
        this.f_21342_.m_8126_();
        this.f_21365_.m_8128_();
        this.f_21343_.m_8124_();
        // Standing still while looking at something turns the whole mob toward where its head looks.
        if (this.f_20902_ == 0.0F && this.f_21365_.m_186069_()) {
            float diff = wrapDegrees(this.f_20885_ - m_146908_());
            m_146922_(m_146908_() + Math.max(-10.0F, Math.min(10.0F, diff)));
        }
    }

    protected void m_8024_() { }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("NoAI", noAi);
        if (spawnType != null) tag.m_128359_("forge:spawn_type", spawnType.name());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.noAi = tag.m_128471_("NoAI");
        if (tag.m_128441_("forge:spawn_type")) {
            try {
                this.spawnType = MobSpawnType.valueOf(tag.m_128461_("forge:spawn_type"));
            } catch (IllegalArgumentException ignored) {
                this.spawnType = null;
            }
        }
    }
}
