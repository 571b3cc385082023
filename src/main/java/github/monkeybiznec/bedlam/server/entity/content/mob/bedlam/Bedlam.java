/*
 * Runs a hostile bed-bound mob whose behaviour hangs on synced entity tags (bed colour, bed anchor
 * and facing, run/angry/crawl flags, a player UUID and spawn position) and on a MobAnimator that
 * plays its idle, attack and wake-up clips. The goals only start the attack animation; the damage
 * itself lands in the attack clip's tick listener, which destroys the targeted light block, hits
 * entities in a box ahead, or cracks and breaks the door stored in breakDoorPos. Each server tick
 * checks the dimension and time of day, recomputes crawling from headroom and toggles a speed
 * modifier from the anger flag. After death, a task scheduled for 60 ticks later can place the bed
 * back and restore a player's spawn. The custom move and look controls pause while a wake-up or
 * crouch attack plays.
 */
package github.monkeybiznec.bedlam.server.entity.content.mob.bedlam;

import com.google.common.collect.ImmutableSet;

import github.monkeybiznec.bedlam.api.server.anim.AnimData;
import github.monkeybiznec.bedlam.api.server.anim.AnimationListener;
import github.monkeybiznec.bedlam.api.server.anim.BaseAnimation;
import github.monkeybiznec.bedlam.api.server.anim.IAnimateable;
import github.monkeybiznec.bedlam.api.server.anim.IAnimation;
import github.monkeybiznec.bedlam.api.server.anim.Loop;
import github.monkeybiznec.bedlam.api.server.anim.MobAnimator;
import github.monkeybiznec.bedlam.api.server.anim.SimpleAnimation;
import github.monkeybiznec.bedlam.api.server.entity.EntityUtils;
import github.monkeybiznec.bedlam.api.server.entity.IColorable;
import github.monkeybiznec.bedlam.api.server.entity.ai.goal.base.attack.SLIBAttackGoal;
import github.monkeybiznec.bedlam.api.server.entity.ai.pathing.StuckAwareNavigation;
import github.monkeybiznec.bedlam.api.server.level.schedule.LevelExecutor;
import github.monkeybiznec.bedlam.api.server.level.schedule.TickTask;
import github.monkeybiznec.bedlam.api.server.level.util.DayTime;
import github.monkeybiznec.bedlam.api.server.level.util.LevelUtils;
import github.monkeybiznec.bedlam.api.server.tag.EntityTag;
import github.monkeybiznec.bedlam.api.server.tag.ITagProvider;
import github.monkeybiznec.bedlam.api.server.tag.TagBuilder;
import github.monkeybiznec.bedlam.api.server.tag.TagType;
import github.monkeybiznec.bedlam.client.anim.BedlamAnims;
import github.monkeybiznec.bedlam.core.init.SSounds;
import github.monkeybiznec.bedlam.core.init.STags;
import github.monkeybiznec.bedlam.server.entity.ai.data.BedType;
import github.monkeybiznec.bedlam.server.entity.ai.goal.DestroyLightSourcesGoal;
import github.monkeybiznec.bedlam.server.entity.ai.goal.ILightDestroyer;
import github.monkeybiznec.bedlam.server.entity.ai.pathing.TrapdoorAwareNodeEvaluator;

import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Bedlam extends Monster implements IAnimateable<Bedlam>, ITagProvider, IColorable, ILightDestroyer<Bedlam> {

    private static final Logger log = LoggerFactory.getLogger(Bedlam.class);

    /**
     * The colour is stored as the DyeColor id in a byte; getColor and setColor convert in each
     * direction, and the default is red's id.
     */
    public static final EntityTag<Byte> COLOR = new EntityTag<>(Bedlam.class, "Color", TagType.BYTE).setDefaultValue((byte) DyeColor.RED.m_41060_());
    public static final EntityTag<BlockPos> BED_ANCHOR_POS = new EntityTag<>(Bedlam.class, "BedAnchorPos", TagType.BLOCK_POS);
    public static final EntityTag<Direction> BED_FACING = new EntityTag<>(Bedlam.class, "BedFacing", TagType.DIRECTION);
    /**
     * Not written to NBT because tick rebuilds it from ANGRY on every server tick.
     */
    public static final EntityTag<Boolean> RUN = new EntityTag<>(Bedlam.class, "Run", TagType.BOOLEAN).setSaveToNBT(false);
    public static final EntityTag<Boolean> ANGRY = new EntityTag<>(Bedlam.class, "Angry", TagType.BOOLEAN);
    /**
     * The stored key is "Crouch" while the field is CRAWL; tick sets it from the headroom check,
     * and the crouch animations, hitbox and attack timing all read it.
     */
    public static final EntityTag<Boolean> CRAWL = new EntityTag<>(Bedlam.class, "Crouch", TagType.BOOLEAN);
    /**
     * Read by the death task to reset the player's respawn point; the UUID is cleared in m_214076_
     * when this mob kills that same player.
     */
    public static final EntityTag<BlockPos> PLAYER_SPAWN_POS = new EntityTag<>(Bedlam.class, "PlayerSpawnPos", TagType.BLOCK_POS);
    public static final EntityTag<Optional<UUID>> PLAYER_UUID = new EntityTag<>(Bedlam.class, "PlayerUUID", TagType.UUID);

    /**
     * Built from a fixed string, so the UUID is the same on every run, which lets the has-modifier
     * check and the remove call find the modifier again.
     */
    private static final UUID RUN_SPEED_BOOST = UUID.nameUUIDFromBytes("run-speed-boost".getBytes(StandardCharsets.UTF_8));
    /**
     * Adds a flat 0.5 to the movement speed attribute while RUN is set.
     */
    private static final AttributeModifier RUN_SPEED_MODIFIER = new AttributeModifier(RUN_SPEED_BOOST, "shamrunning", 0.5, AttributeModifier.Operation.ADDITION);
    /**
     * Marks whether this instance has applied the run boost, so the modifier is added or removed
     * only when RUN changes, not on every tick.
     */
    private boolean hasSpeedUp = false;

    /**
     * Set when the door-break goal starts and read by the attack listener's hit frame; a non-null
     * value makes swings strike the door instead of nearby entities.
     */
    @Nullable
    private BlockPos breakDoorPos = null;
    /**
     * Hits landed on the current door; the goal resets it to 0 on start and stop, and the listener
     * resets it after the door falls.
     */
    private int doorHitCount = -1;

    /**
     * Used in place of the normal size while CRAWL is set: 0.6 wide and 1.2 tall.
     */
    public static final EntityDimensions CROUCH_DIMENSION = EntityDimensions.m_20398_(0.6F, 1.2F);
    public static final BlockPathTypes CROUCHABLE = BlockPathTypes.create("sham:crouchable", 0.0F);
    /**
     * Damage types that throw bed-coloured block particles when they hit; m_6469_ checks them only
     * after the hurt succeeded.
     */
    public final Set<ResourceKey<DamageType>> physicDamage = ImmutableSet.of(
            DamageTypes.f_268566_,
            DamageTypes.f_268714_,
            DamageTypes.f_268464_,
            DamageTypes.f_268739_,
            DamageTypes.f_268534_
    );

    /**
     * Created lazily by getAnimator, so every caller gets the same instance.
     */
    @Nullable
    public MobAnimator<Bedlam> animator = null;

    public final AnimData idleData = new AnimData(() -> BedlamAnims.IDLE);
    /**
     * Loops and may be cut off by another clip; it is only allowed to play while not crawling.
     */
    public BaseAnimation idleAnim = new SimpleAnimation("idle", idleData, Loop.CYCLE, 0, 2, 4.0F)
            .setCanInterrupt(true)
            .setPlayCondition(anim -> !CRAWL.get(this));

    public final AnimData crouchIdleData = new AnimData(() -> BedlamAnims.CROUCH_IDLE);
    /**
     * Plays only when crawling and the position has not changed since the previous tick (see
     * isMoving).
     */
    public BaseAnimation crouchIdleAnim = new SimpleAnimation("crouch_idle", crouchIdleData, Loop.CYCLE, 0, 2, 4.0F)
            .setCanInterrupt(true)
            .setPlayCondition(anim -> CRAWL.get(this) && !isMoving());

    public final AnimData attackData = new AnimData(() -> BedlamAnims.ATTACK);
    public final AnimData crouchAttackData = new AnimData(() -> BedlamAnims.CROUCH_ATTACK);
    /**
     * While crawling, the same clip swaps to the crouch data and a fixed 20-tick length, so one
     * registered animation covers both stances.
     */
    public BaseAnimation attackAnim = new SimpleAnimation("attack", attackData, Loop.ONCE, 0, 1, 0.875F) {

        @Override
        public @NotNull AnimData getData() {
            return CRAWL.get(Bedlam.this) ? crouchAttackData : super.getData();
        }

        @Override
        public int getDuration() {
            return CRAWL.get(Bedlam.this) ? 20 : super.getDuration();
        }
    }.addListener(new AnimationListener() {
        @Override
        public void onTick(@NotNull BaseAnimation anim, int tick) {
            // Acts once per swing at the hit frame: tick 5 when standing, tick 8 when crawling,
            // and only on the server while the mob is alive.
            if (tick == (!CRAWL.get(Bedlam.this) ? 5 : 8) && !Bedlam.this.m_9236_().f_46443_ && Bedlam.this.m_6084_()) {
                // Light targets take priority: if the running goal is the light-destroying goal
                // and has a position, that block is destroyed with drops, and this swing neither
                // hits entities nor damages a door.
                if (EntityUtils.getCurrentGoal(Bedlam.this) instanceof DestroyLightSourcesGoal<?> goal) {
                    BlockPos pos = goal.getTargetPos();
                    if (pos != null) {
                        Bedlam.this.onLightDestroyed(Bedlam.this, pos, Bedlam.this.f_19853_.m_8055_(pos), Bedlam.this.f_19853_);
                        Bedlam.this.f_19853_.m_46961_(pos, true);
                        return;
                    }
                }
                if (Bedlam.this.breakDoorPos == null) {
                    // The box starts at mid-height, is stretched 1.7 blocks along the look vector,
                    // then widened by 1 horizontally and 0.5 vertically. Example: looking along +X
                    // from origin (0, 1, 0) gives x from -1 to 2.7, y from 0.5 to 1.5 and z from
                    // -1 to 1.
                    Vec3 origin = Bedlam.this.m_20182_().m_82520_(0.0, Bedlam.this.m_20206_() * 0.5, 0.0);
                    AABB area = new AABB(origin, origin).m_82369_(Bedlam.this.m_20154_().m_82490_(1.7F)).m_82377_(1.0, 0.5, 1.0);
                    // Skips itself, any other mob of exactly this class, dead entities, spectators
                    // and anything m_6779_ rejects.
                    Bedlam.this.m_9236_()
                            .m_6443_(LivingEntity.class, area, target -> target != Bedlam.this && !target.getClass().equals(Bedlam.class) && target.m_6084_() && !target.m_5833_() && Bedlam.this.m_6779_(target))
                            .forEach(target -> {
                                boolean blocked = false;
                                // A server player who is using a shield in the active hand blocks
                                // the swing: the use is ended, a sound plays and the shield item
                                // goes on a 40-tick cooldown, and that player takes no hit.
                                if (target instanceof ServerPlayer player) {
                                    ItemStack item = player.m_21120_(player.m_7655_());
                                    if (!item.m_41619_() && player.m_6117_() && item.m_41720_() instanceof ShieldItem) {
                                        blocked = true;
                                        player.m_5810_();
                                        Bedlam.this.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12347_, SoundSource.PLAYERS, 1.0f, Mth.m_216267_(Bedlam.this.f_19796_, 0.8F, 1.1F));
                                        player.m_36335_().m_41524_(item.m_41720_(), 40);
                                    }
                                }
                                if (!blocked) {
                                    // m_7327_ is overridden below, so each struck target also
                                    // triggers the hit sound.
                                    Bedlam.this.m_7327_(target);
                                }
                            });
                } else {
                    BlockState state = Bedlam.this.f_19853_.m_8055_(Bedlam.this.breakDoorPos);
                    // Does nothing if the block at breakDoorPos is no longer a door, so a swing at
                    // a vanished door has no effect.
                    if (!state.m_60795_() && state.m_60734_() instanceof DoorBlock) {
                        // Normalises to the lower half: if the stored position is the upper half,
                        // it steps down one block, so both halves are always addressed as lower
                        // and lower+1.
                        BlockPos lower = state.m_61143_(DoorBlock.f_52730_) == DoubleBlockHalf.LOWER ? Bedlam.this.breakDoorPos : Bedlam.this.breakDoorPos.m_7495_();
                        Bedlam.this.doorHitCount++;
                        // The door breaks on the third hit; the crack stage grows with each hit.
                        int stage = (int) (Bedlam.this.doorHitCount / 3.0f * 10.0f);
                        for (int i = 0; i < 2; i++) {
                            // Each half gets its own breaker id (entity id mod 255, plus 0 or 1).
                            // The goal's stop method clears the overlays with these same ids.
                            Bedlam.this.f_19853_.m_6801_(Bedlam.this.m_19879_() % 255 + i, lower.m_6630_(i), stage);
                        }
                        Bedlam.this.f_19853_.m_5594_(null, lower, state.m_60827_().m_56775_(), SoundSource.BLOCKS, 1.0f, 1.0f);
                        if (Bedlam.this.doorHitCount >= 3) {
                            for (int i = 0; i < 2; i++) {
                                BlockPos pos = lower.m_6630_(i);
                                // Removes both halves directly and clears their crack overlays
                                // with stage -1; the two level events after this use the lower
                                // position and the door's state id.
                                Bedlam.this.f_19853_.m_7471_(pos, false);
                                Bedlam.this.f_19853_.m_6801_(Bedlam.this.m_19879_() % 255 + i, pos, -1);
                            }
                            Bedlam.this.f_19853_.m_46796_(1021, lower, 0);
                            Bedlam.this.f_19853_.m_46796_(2001, lower, Block.m_49956_(state));
                            Bedlam.this.doorHitCount = 0;
                            Bedlam.this.breakDoorPos = null;
                        }
                    }
                }
            }
        }
    });

    public final AnimData wakeUpData = new AnimData(() -> BedlamAnims.WAKE_UP);
    public IAnimation wakeUpAnim = new SimpleAnimation("wake_up", wakeUpData, Loop.ONCE, 0, 0, 1.5625f)
            .addListener(new WakeUpTickListener());

    public final AnimData crouchWakeUpData = new AnimData(() -> BedlamAnims.CROUCH_WAKE_UP);
    public IAnimation crouchWakeUpAnim = new SimpleAnimation("crouch_wake_up", crouchWakeUpData, Loop.ONCE, 0, 0, 1.6276f)
            .addListener(new WakeUpTickListener());

    /**
     * Sets a step height of 1 block, installs the custom move and look controls and sets path
     * costs: rails cost nothing, damaging blocks cost 8, and both fire types cost 32.
     */
    public Bedlam(@NotNull EntityType<? extends Monster> type, @NotNull Level level) {
        super(type, level);
        m_274367_(1.0f);
        f_21342_ = new BedlamMoveControl(Bedlam.this);
        f_21365_ = new BedlamLookControl(Bedlam.this);

        m_21441_(BlockPathTypes.UNPASSABLE_RAIL, 0.0f);
        m_21441_(BlockPathTypes.DAMAGE_OTHER, 8.0f);
        m_21441_(BlockPathTypes.DAMAGE_FIRE, 32.0f);
        m_21441_(BlockPathTypes.DANGER_FIRE, 32.0f);

        // The path finder is created with a TrapdoorAwareNodeEvaluator, which is also stored in
        // the navigation's evaluator field, so path finding and navigation use the same evaluator.
        f_21344_ = new StuckAwareNavigation(this) {
            @NotNull
            @Override
            protected PathFinder m_5532_(int pMaxVisitedNodes) {
                return new PathFinder(f_26508_ = new TrapdoorAwareNodeEvaluator(), pMaxVisitedNodes);
            }
        };
        // The flags are set on the new navigation, so they apply to this navigator and not to the
        // default one it replaces.
        f_21344_.m_7008_(true);
        ((StuckAwareNavigation) f_21344_).m_26477_(true);
        ((StuckAwareNavigation) f_21344_).m_148214_(true);
    }

    @Override
    public @NotNull MobAnimator<Bedlam> getAnimator() {
        // Created on first request and not in a field initializer, so every caller, including
        // initAnimations, shares one animator.
        if (animator == null) {
            animator = new MobAnimator<>(this);
        }
        return animator;
    }

    @Override
    public void initAnimations() {
        // All five clips are registered here, including both wake-up variants used by the tick and
        // the rider logic.
        getAnimator().register(idleAnim, attackAnim, wakeUpAnim, crouchIdleAnim, crouchWakeUpAnim);
    }

    @Override
    public void addTags(@NotNull TagBuilder builder) {
        // Registers each of the eight tags declared above, the same set the rest of the class
        // reads and writes.
        builder.add(COLOR)
                .add(BED_ANCHOR_POS)
                .add(BED_FACING)
                .add(RUN)
                .add(ANGRY)
                .add(CRAWL)
                .add(PLAYER_SPAWN_POS)
                .add(PLAYER_UUID);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        // Colour is written after the base data; m_7378_ reads it back in the same order.
        super.m_7380_(tag);
        writeColor(tag);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        readColor(tag);
    }

    @Override
    protected void m_8099_() {
        // Priorities: floating 0; door breaking and melee attack 1; light destroying 2; strolling
        // 4; looking around 5. The target selector looks for players at priority 1.
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(2, new DestroyLightSourcesGoal<>(this, 1.0f, true));
        // The always-true predicate allows doors to be broken on every difficulty.
        f_21345_.m_25352_(1, new BreakDoorGoal(this, difficulty -> true) {

            @Override
            public boolean m_8045_() {
                // Stops the goal as soon as the block is no longer a door, for example after the
                // third hit removes it.
                if (!(f_25189_.m_9236_().m_8055_(f_25190_).m_60734_() instanceof DoorBlock)) {
                    return false;
                }
                // Also requires being within 2.2 blocks of the door and not dying.
                return !this.m_25200_() && this.f_25190_.m_203195_(this.f_25189_.m_20182_(), 2.2) && !f_25189_.m_21224_();
            }

            @Override
            public void m_8056_() {
                super.m_8056_();
                // Hands the door to the attack listener and restarts the hit count; stopping
                // navigation keeps the mob in front of the door while it swings.
                Bedlam.this.breakDoorPos = this.f_25190_;
                Bedlam.this.doorHitCount = 0;
                f_25189_.m_21573_().m_26573_();
            }

            @Override
            public void m_8041_() {
                // Clears the crack overlays of both halves with the same breaker ids the listener
                // uses, so an interrupted attempt leaves no marks.
                if (Bedlam.this.breakDoorPos != null) {
                    for (int i = 0; i < 2; i++) {
                        f_25189_.f_19853_.m_6801_(f_25189_.m_19879_() % 255 + i, Bedlam.this.breakDoorPos.m_6630_(i), -1);
                    }
                }
                Bedlam.this.breakDoorPos = null;
                Bedlam.this.doorHitCount = 0;
                super.m_8041_();
            }

            @Override
            public void m_8037_() {
                // Does not call the base tick; each tick only requests the attack clip and faces
                // the door's centre (+0.5 on each axis). The listener then applies the damage.
                Bedlam.this.getAnimator().play(Bedlam.this.attackAnim);
                f_25189_.m_21563_().m_24946_(this.f_25190_.m_123341_() + 0.5f, this.f_25190_.m_123342_() + 0.5f, this.f_25190_.m_123343_() + 0.5f);
            }
        });
        f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.3F));
        f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
        f_21345_.m_25352_(1, new SLIBAttackGoal<Bedlam>(this, 0.3F, true, 20) {

            @Override
            public void onAttack(@NotNull LivingEntity enemy, @NotNull MobAnimator<Bedlam> animator) {
                // Only starts the clip; the damage is applied at the listener's hit frame.
                animator.play(Bedlam.this.attackAnim);
            }
        });
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Keeps the body turned the same way as the entity's yaw.
        this.f_20883_ = this.m_146908_();
        if (!this.f_19853_.f_46443_) {
            ResourceKey<Level> dimension = this.f_19853_.m_46472_();
            // In the nether or the end, or wherever beds do not work, the mob explodes with power
            // 5 (the explosion can break blocks) and is removed at once.
            if (dimension == Level.f_46429_ || dimension == Level.f_46430_ || !BedBlock.m_49488_(this.f_19853_)) {
                this.f_19853_.m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 5.0F, true, Level.ExplosionInteraction.BLOCK);
                this.m_142687_(RemovalReason.KILLED);
                return;
            }
            DayTime time = DayTime.fromTick(this.f_19853_.m_46468_());
            // Daytime or sunrise kills it; the rest of the tick still runs this time.
            if (time == DayTime.DAY || time == DayTime.SUNRISE) {
                this.m_6074_();
            }
            // Crawl when either of the two blocks above has a collision shape lower than half a block.
            BlockPos pos = this.m_20183_();
            boolean crawl = false;
            // Example: a block whose collision top is at 0.25, placed one or two blocks above the
            // feet, turns crawling on; a bottom slab (top exactly 0.5) does not.
            for (BlockPos checkPos : new BlockPos[]{pos.m_6630_(1), pos.m_6630_(2)}) {
                if (this.f_19853_.m_8055_(checkPos).m_60812_(this.f_19853_, checkPos).m_83288_(Direction.Axis.Y) >= 0.5) continue;
                crawl = true;
                break;
            }
            CRAWL.set(this, crawl);
            LivingEntity target = this.m_5448_();
            // RUN copies the anger value from the previous tick, because ANGRY is only updated
            // further down; running therefore starts and stops one tick after the target changes.
            RUN.set(this, ANGRY.get(this));
            AttributeInstance speed = this.m_21051_(Attributes.f_22279_);
            if (speed != null) {
                if (RUN.get(this) && !hasSpeedUp) {
                    hasSpeedUp = true;
                    this.m_6858_(true);
                    // The has-modifier check stops a second copy being added if one is already
                    // present.
                    if (!speed.m_22109_(RUN_SPEED_MODIFIER)) {
                        speed.m_22118_(RUN_SPEED_MODIFIER);
                    }
                } else if (!RUN.get(this) && hasSpeedUp) {
                    hasSpeedUp = false;
                    this.m_6858_(false);
                    speed.m_22130_(RUN_SPEED_MODIFIER);
                }
            }
            // Anger simply means a target is set.
            ANGRY.set(this, target != null);
            if (!getAnimator().isAnyPlaying(wakeUpAnim, crouchWakeUpAnim)) {
                // Riders are thrown off except while a wake-up clip plays, during which
                // WakeUpTickListener controls them.
                this.m_20197_().forEach(Entity::m_8127_);
            }
        }
    }

    @Override
    protected void m_267689_(float partialTick) {
        // Only the standing pose feeds the walk animation, with the given value scaled by 6 and
        // capped at 1 (0.1 gives 0.6); other poses pass 0.
        f_267362_.m_267566_(m_20089_() == Pose.STANDING ? Math.min(partialTick * 6.0F, 1.0F) : 0.0F, 0.2F);
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource p_21016_, float p_21017_) {
        // A living attacker holding an axe deals 1.5 times the damage.
        if (p_21016_.m_7639_() instanceof LivingEntity attacker && attacker.m_21205_().m_41720_() instanceof AxeItem) {
            p_21017_ *= 1.5F;
        }
        // Three damage types double the damage, on top of the axe bonus: 4 damage from an axe in
        // one of these types becomes 4 × 1.5 × 2 = 12.
        if (p_21016_.m_276093_(DamageTypes.f_268631_) || p_21016_.m_276093_(DamageTypes.f_268468_) || p_21016_.m_276093_(DamageTypes.f_268546_)) {
            p_21017_ *= 2.0F;
        }
        boolean result = super.m_6469_(p_21016_, p_21017_);
        // Particles only follow a hurt that succeeded, from a living source, while the mob is not
        // dying.
        if (result && !m_21224_() && p_21016_.m_7639_() instanceof LivingEntity) {
            for (ResourceKey<DamageType> key : physicDamage) {
                if (p_21016_.m_276093_(key)) {
                    BedType type = BedType.fromColor(this.getColor());
                    // With no bed type for the colour, or off a server level, no particles spawn;
                    // the break leaves the loop either way, so at most one burst appears per hit.
                    if (type == null || !(this.m_9236_() instanceof ServerLevel serverLevel)) break;
                    // Twelve particles of the bed block, spread over the hitbox width and height
                    // and given a small upward drift.
                    for (int i = 0; i < 12; i++) {
                        serverLevel.m_8767_(
                                new BlockParticleOption(ParticleTypes.f_123794_, type.getSupplier().block().get().m_49966_()),
                                this.m_20185_() + (this.f_19796_.m_188501_() - 0.5F) * this.m_20205_(),
                                this.m_20186_() + this.f_19796_.m_188501_() * this.m_20206_(),
                                this.m_20189_() + (this.f_19796_.m_188501_() - 0.5F) * this.m_20205_(),
                                1,
                                (this.f_19796_.m_188501_() - 0.5F) * 0.2F,
                                (this.f_19796_.m_188501_() - 0.3F) * 0.2F + 0.1F,
                                (this.f_19796_.m_188501_() - 0.5F) * 0.2F,
                                0.0
                        );
                    }
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public void m_6153_() {
        this.f_20919_++;
        // For the first 29 ticks after death the body is held still with its AI switched off.
        if (this.f_20919_ < 30) {
            this.m_20256_(Vec3.f_82478_);
            this.m_21557_(true);
        } else {
            // At tick 30 it is removed on the server and, if its colour maps to a bed type, a task
            // is scheduled to run once, 60 ticks later.
            this.f_20890_ = true;
            if (!this.f_19853_.f_46443_) {
                this.m_146850_(GameEvent.f_223707_);
                this.m_142687_(RemovalReason.KILLED);
                BedType type = BedType.fromColor(this.getColor());
                if (type != null) {
                    LevelExecutor.INSTANCE.runTask(
                        TickTask.builder()
                                .delayTicks(60)
                                .repeats(1)
                                .task(() -> {
                                    // Only naturally spawned mobs restore a bed; the task reads
                                    // the tags of the removed entity.
                                    if (this.getSpawnType() == MobSpawnType.NATURAL) {
                                        // The bed foot goes one block behind the anchor, opposite
                                        // to the stored facing, and the head one block along the
                                        // facing.
                                        BlockPos pos = BED_ANCHOR_POS.get(this).m_121945_(BED_FACING.get(this).m_122424_());
                                        // If placing fails, the bed item is dropped at the centre
                                        // of the mob's last block, but only when the game rule
                                        // allows it.
                                        if (!type.place(this.f_19853_, pos, BED_FACING.get(this))) {
                                            if (this.f_19853_.m_46469_().m_46207_(GameRules.f_46135_)) {
                                                LevelUtils.spawnItem(this.f_19853_, Vec3.m_82512_(this.m_20183_()), new ItemStack(type.getSupplier().item().get()));
                                            }
                                        } else {
                                            BlockState state = type.getSupplier().block().get().m_49966_();
                                            BlockPos headPos = pos.m_121945_(BED_FACING.get(this));
                                            for (BlockPos partPos : new BlockPos[]{pos, headPos}) {
                                                // Twenty particles of the bed block are spread
                                                // inside each of the two bed blocks.
                                                for (int i = 0; i < 20; i++) {
                                                    ((ServerLevel) this.f_19853_).m_8767_(
                                                            new BlockParticleOption(ParticleTypes.f_123794_, state),
                                                            partPos.m_123341_() + this.f_19796_.m_188501_(),
                                                            partPos.m_123342_() + this.f_19796_.m_188501_(),
                                                            partPos.m_123343_() + this.f_19796_.m_188501_(),
                                                            1,
                                                            (this.f_19796_.m_188501_() - 0.5F) * 0.2F,
                                                            (this.f_19796_.m_188501_() - 0.5F) * 0.2F + 0.1F,
                                                            (this.f_19796_.m_188501_() - 0.5F) * 0.2F,
                                                            0.0
                                                    );
                                                }
                                            }
                                            // Only an online server player with the stored UUID
                                            // gets the respawn point set, in the current
                                            // dimension, to PLAYER_SPAWN_POS.
                                            PLAYER_UUID.get(this).ifPresent(uuid -> {
                                                Player found = this.f_19853_.m_46003_(uuid);
                                                if (found instanceof ServerPlayer player) {
                                                    player.m_9158_(this.f_19853_.m_46472_(), PLAYER_SPAWN_POS.get(this), player.m_146908_(), false, false);
                                                }
                                            });
                                        }
                                    }
                                })
                                .build()
                    );
                }
            }
        }
    }

    @Override
    public void m_7350_(@NotNull EntityDataAccessor<?> p_21104_) {
        super.m_7350_(p_21104_);
        // A change to CRAWL, on either side, resizes the hitbox and recomputes the path so it fits
        // the new height.
        if (p_21104_.equals(CRAWL.getDataAccessor())) {
            this.m_6210_();
            this.f_21344_.m_26569_();
        }
    }

    @Override
    public @NotNull EntityDimensions m_6972_(@NotNull Pose p_21047_) {
        // CROUCH_DIMENSION replaces the size for every pose while crawling.
        return !CRAWL.get(this) ? super.m_6972_(p_21047_) : CROUCH_DIMENSION;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pSpawnType, @Nullable SpawnGroupData pSpawnGroupData, @Nullable CompoundTag pDataTag) {
        pSpawnGroupData = super.m_6518_(pLevel, pDifficulty, pSpawnType, pSpawnGroupData, pDataTag);
        // Only summoned and spawn-egg mobs get a random colour; every other spawn type keeps the
        // existing colour value, which starts as the red default.
        if (pSpawnType == MobSpawnType.MOB_SUMMONED || pSpawnType == MobSpawnType.SPAWN_EGG) {
            this.setColor(getRandomColor());
        }
        return pSpawnGroupData;
    }

    public boolean isCrouchAttack() {
        // True while crawling with the attack clip current; the travel code and canMove both read
        // it.
        return CRAWL.get(this) && getAnimator().isCurrent(attackAnim);
    }

    @Override
    public void m_7023_(@NotNull Vec3 pTravelVector) {
        if (getAnimator().isPlaying(wakeUpAnim.getName()) || isCrouchAttack()) {
            // Zeroes horizontal movement but keeps vertical, so gravity still applies during
            // wake-up or a crouch attack.
            pTravelVector = pTravelVector.m_82542_(0.0, 1.0, 0.0);
        }
        super.m_7023_(pTravelVector);
    }

    @Override
    public boolean m_6094_() {
        // Cannot be pushed while the standing wake-up clip is current.
        return !getAnimator().isCurrent(wakeUpAnim) && super.m_6094_();
    }

    public boolean canMove() {
        // Read by BedlamMoveControl and BedlamLookControl; false during either wake-up clip or a
        // crouch attack.
        return !getAnimator().isAnyPlaying(wakeUpAnim) && !isCrouchAttack();
    }

    public boolean isMoving() {
        // Compares the current position with the previous tick's position on all three axes.
        return this.m_20185_() != this.f_19790_ || this.m_20189_() != this.f_19792_ || this.m_20186_() != this.f_19791_;
    }

    @Override
    public boolean m_5843_() {
        return false;
    }

    @Override
    protected @NotNull SoundEvent m_5592_() {
        return SSounds.BEDLAM_AMBIENT_0.get();
    }

    @Override
    protected @NotNull SoundEvent m_7515_() {
        return SSounds.AMBIENT.getRandom();
    }

    @Override
    protected @NotNull SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return SSounds.HURT.getRandom();
    }

    @Override
    protected void m_7355_(@NotNull BlockPos pos, @NotNull BlockState state) {
        this.m_5496_(SSounds.STEP.getRandom(), 1.0F, this.m_6100_());
    }

    @Override
    public boolean m_7327_(@NotNull Entity p_21372_) {
        // The hit sound is skipped when the mob is silent; the actual attack is left to the base
        // method.
        if (!this.m_20067_()) {
            this.m_5496_(SSounds.HIT.getRandom(), 1.3f, 1.0f);
        }
        return super.m_7327_(p_21372_);
    }

    @Override
    public boolean m_214076_(@NotNull ServerLevel pLevel, @NotNull LivingEntity pLiving) {
        boolean result = super.m_214076_(pLevel, pLiving);
        if (pLiving instanceof Player player) {
            PLAYER_UUID.get(this).ifPresent(uuid -> {
                // Clears the UUID only when the victim is the stored player, so the death task
                // will not reset that player's spawn.
                if (uuid.equals(player.m_20148_())) {
                    PLAYER_UUID.set(this, Optional.empty());
                }
            });
        }
        return result;
    }

    @Override
    protected void m_19956_(@NotNull Entity pPassenger, @NotNull MoveFunction pCallback) {
        if (this.m_20365_(pPassenger) && pPassenger instanceof LivingEntity) {
            // Living riders sit 0.1 above the mob's origin and turn with its yaw and head.
            pCallback.m_20372_(pPassenger, this.m_20185_(), this.m_20186_() + 0.1F, this.m_20189_());
            pPassenger.m_146922_(this.m_146908_());
            pPassenger.m_5616_(this.m_6080_());
        }
    }

    @Override
    protected boolean m_7341_(@NotNull Entity vehicle) {
        return false;
    }

    @Override
    public boolean canDrownInFluidType(@NotNull FluidType type) {
        return false;
    }

    @Override
    public float m_5610_(@NotNull BlockPos pPos, @NotNull LevelReader pLevel) {
        // Every position gets the same walk-target score of 0, so random strolling has no
        // preferred spot.
        return 0.0F;
    }

    @Override
    public boolean m_6149_() {
        return false;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Never despawns for being far from players.
        return false;
    }

    @Override
    public boolean m_7301_(@NotNull MobEffectInstance pEffectInstance) {
        // Rejects every mob effect.
        return false;
    }

    @Override
    public boolean m_20152_() {
        return false;
    }

    @Override
    public int getLightSearch() {
        // Passed to the light-destroying goal as its search value.
        return 15;
    }

    @Override
    public void onReachedLight(@NotNull Bedlam mob, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Level level) {
        // Reaching a light only starts the swing; the listener destroys the block at the hit
        // frame.
        getAnimator().play(attackAnim);
    }

    @Override
    public void onLightDestroyed(@NotNull Bedlam mob, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Level level) {
        // Runs before the listener destroys the block, so the level event gets the light's state
        // id.
        this.f_19853_.m_46796_(2001, pos, Block.m_49956_(state));
    }

    @Override
    public boolean isLightSource(@NotNull BlockState state) {
        return state.m_204336_(STags.BEDLAM_BREAKABLE_LIGHT);
    }

    @Override
    public @NotNull DyeColor getColor() {
        return DyeColor.m_41053_(COLOR.get(this));
    }

    @Override
    public void setColor(@NotNull DyeColor color) {
        COLOR.set(this, (byte) color.m_41060_());
    }

    @Nullable
    public BlockPos getBreakDoorPos() {
        return breakDoorPos;
    }

    public static class WakeUpTickListener implements AnimationListener {

        @Override
        public void onTick(@NotNull BaseAnimation anim, int tick) {
            // Each tick copies the mob's yaw, head, body and pitch to every rider. From tick 25
            // on, riders are dismounted, moved to the mob, launched along its look vector at 0.7
            // speed and marked so the new velocity reaches clients.
            Mob mob = (Mob) anim.getAnimator().getEntity();
            mob.m_20197_().forEach(entity -> {
                entity.m_146922_(mob.m_146908_());
                entity.m_5616_(mob.m_6080_());
                entity.m_5618_(mob.f_20883_);
                entity.m_146926_(mob.m_146909_());
                entity.f_19860_ = mob.f_19860_;
                if (tick >= 25) {
                    entity.m_8127_();
                    entity.m_6034_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_());
                    entity.m_20256_(mob.m_20154_().m_82490_(0.7F));
                    entity.f_19812_ = true;
                }
            });
        }
    }

    public static final class BedlamMoveControl extends MoveControl {

        public BedlamMoveControl(@NotNull Bedlam mob) {
            super(mob);
        }

        @Override
        public void m_8126_() {
            // Skips the movement update while canMove is false, so it stays in place during a
            // wake-up or crouch attack.
            if (((Bedlam) f_24974_).canMove()) {
                super.m_8126_();
            }
        }
    }

    public static final class BedlamLookControl extends LookControl {

        public BedlamLookControl(@NotNull Bedlam mob) {
            super(mob);
        }

        @Override
        public void m_8128_() {
            // Skips the look update while canMove is false, so the head stays fixed at those
            // times.
            if (((Bedlam) f_24937_).canMove()) {
                super.m_8128_();
            }
        }
    }
}
