package github.monkeybiznec.bedlam.server.event;

import github.monkeybiznec.bedlam.api.server.level.schedule.LevelExecutor;
import github.monkeybiznec.bedlam.api.server.level.schedule.TickTask;
import github.monkeybiznec.bedlam.api.server.level.util.DayTime;
import github.monkeybiznec.bedlam.api.server.level.util.LevelUtils;
import github.monkeybiznec.bedlam.api.server.level.util.Moon;
import github.monkeybiznec.bedlam.core.init.SBedSleepingProblem;
import github.monkeybiznec.bedlam.core.init.SEntities;
import github.monkeybiznec.bedlam.core.init.SGameRules;
import github.monkeybiznec.bedlam.core.init.SSounds;
import github.monkeybiznec.bedlam.server.entity.ai.data.BedType;
import github.monkeybiznec.bedlam.server.entity.content.mob.bedlam.Bedlam;
import github.monkeybiznec.bedlam.server.level.data.BedlamData;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.StreamSupport;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles server-side events for the mod.
 * It contains logic for spawning Bedlams when players sleep in beds,
 * tracking Bedlam and player deaths, and managing player sleeping restrictions.
 */
@Mod.EventBusSubscriber(modid = "sham")
public final class SServerEvents {

    private static final Logger log = LoggerFactory.getLogger(SServerEvents.class);

    /**
     * Called on the server when a player ticks.
     * If a naturally spawned Bedlam is hunting, this method wakes up a sleeping player.
     * It also spawns a Bedlam from the player's bed when the spawn conditions are met.
     *
     * @param event The PlayerTickEvent.
     */
    @SubscribeEvent
    public static void onPlayerTick(final TickEvent.@NotNull PlayerTickEvent event) {
        // Ensures the code runs only on the logical server for a player.
        if (event.phase != TickEvent.Phase.START
                || event.player.f_19853_.f_46443_
                || event.side != LogicalSide.SERVER)
            return;

        // Everything below runs once per player per tick, at the start phase only.
        final Player player = event.player;
        final Level level = player.f_19853_;
        // The returns inside the lambdas below leave only the lambda, so the closing call at the
        // end of this method always follows this one.
        level.m_46473_().m_6180_("BedlamPlayerTick");

        // Whole 24000-tick days since world start; for example, a time of 50000 gives 2.
        final long currentNight = level.m_46468_() / DayTime.DAY_LENGTH;

        // --- Logic for player sleeping while a Bedlam is hunting ---
        BedlamData.get(level).ifPresent(data -> {
            if (data.canPlayersSleep(currentNight))
                return; // Players are allowed to sleep, so no need for this logic.

            // Find any naturally spawned Bedlam in the level to see if the player should wake up.
            final Optional<Bedlam> hunter = StreamSupport.stream(((ServerLevel) level).m_142646_().m_142273_().spliterator(), false)
                    .filter(e -> e instanceof Bedlam b && b.getSpawnType() == MobSpawnType.NATURAL)
                    .map(e -> (Bedlam) e)
                    .findFirst();

            // Any naturally spawned Bedlam in the level wakes this player, not just one bound to
            // them. The level scan runs every tick while sleeping is disallowed.
            if (hunter.isPresent() && player.m_5803_()) {
                player.m_5796_(); // Stop the player from sleeping.
                player.m_5661_(SBedSleepingProblem.HUNT.getMessage(), true);
            }
        });

        // --- Logic for spawning a Bedlam if the player hasn't killed one this night and conditions are right ---
        boolean shouldSpawnBedlamOnSleep = BedlamData.get(level).map(data -> !data.hasPlayerKilledBedlam(player.m_20148_(), currentNight)).orElse(false);

        // && binds tighter than ||, so the game rule skips both the moon check and the 50% roll.
        // The roll is drawn only when the rule is off and the moon matches. A sleep timer of
        // exactly 99 makes this pass on a single tick of each sleep.
        if (shouldSpawnBedlamOnSleep
                && !LevelUtils.isPeaceful(level)
                && (level.m_46469_().m_46207_(SGameRules.BEDLAM_IGNORE_SPAWN_RULES)
                    || (Moon.get(level) == Moon.FULL || Moon.get(level) == Moon.NEW)
                    && level.f_46441_.m_188501_() < 0.5f)
                && player.m_5803_()
                && player.m_36318_() == 99) {
            player.m_21257_().ifPresent(bedPos -> {
                final BlockState bedState = player.f_19853_.m_8055_(bedPos);

                if (!(bedState.m_60734_() instanceof BedBlock bedBlock) || !bedState.m_204336_(BlockTags.f_13038_))
                    return;

                // Get the color of the bed to determine the type of Bedlam to spawn.
                final BedType bedType = BedType.fromColor(bedBlock.m_49554_());
                final Direction bedFacing = bedState.m_61143_(BedBlock.f_54117_);

                // With no matching bed type, nothing is spawned and the bed stays.
                if (bedType == null) return;

                // Spawn the Bedlam correctly positioned and rotated.
                final Bedlam bedlam = SEntities.BEDLAM.get().m_20615_(level);

                // If creation yields null, the bed is still removed below.
                if (bedlam != null) {
                    // The Bedlam always stands on the foot half. From the head, the foot is one
                    // block opposite the facing.
                    final BlockPos footPos = bedState.m_61143_(BedBlock.f_49440_) == BedPart.FOOT ? bedPos : bedPos.m_121945_(bedFacing.m_122424_());
                    // The 0.5 offsets center it on the block.
                    bedlam.m_6034_(footPos.m_123341_() + 0.5f, footPos.m_123342_(), footPos.m_123343_() + 0.5f);

                    // Initialize Bedlam's data.
                    Bedlam.BED_ANCHOR_POS.set(bedlam, bedPos);
                    Bedlam.BED_FACING.set(bedlam, bedFacing);
                    Bedlam.COLOR.set(bedlam, (byte) bedType.getColor().m_41060_());
                    Bedlam.PLAYER_UUID.set(bedlam, Optional.of(player.m_20148_()));

                    // Set the rotation
                    final float yaw = bedFacing.m_122435_() + 180.0f;

                    // The same yaw goes into every rotation field so they start equal. The yaw is
                    // the facing angle plus 180; for example, 90 becomes 270.
                    bedlam.m_146922_(yaw);
                    bedlam.f_20886_ = yaw;
                    bedlam.f_19859_ = yaw;
                    bedlam.f_20885_ = yaw;
                    bedlam.f_20883_ = yaw;

                    // The player is woken before the Bedlam is added to the level and before the
                    // player is attached to it.
                    player.m_5796_();
                    level.m_7967_(bedlam);
                    player.m_20329_(bedlam);
                    // The cast holds because only the logical server gets here. A null spawn
                    // position is replaced, so the stored value is never null.
                    Bedlam.PLAYER_SPAWN_POS.set(bedlam, Objects.requireNonNullElse(((ServerPlayer) player).m_8961_(), BlockPos.f_121853_));
                    // The NATURAL type passed here is the one the sleep checks in this class
                    // filter on.
                    bedlam.m_6518_((ServerLevelAccessor) level, level.m_6436_(footPos), MobSpawnType.NATURAL, null, null);
                    bedlam.getAnimator().play(Bedlam.CRAWL.get(bedlam) ? bedlam.crouchWakeUpAnim : bedlam.wakeUpAnim);
                    level.m_5594_(null, footPos, SSounds.BEDLAM_AMBIENT_1.get(), SoundSource.NEUTRAL, 1f, 0.8f);
                }

                // Remove the bed block and its partner.
                final BlockPos[] positions = new BlockPos[]{
                        bedPos,
                        bedState.m_61143_(BedBlock.f_49440_) == BedPart.HEAD ?
                                bedPos.m_121945_(bedFacing.m_122424_()) :
                                bedPos.m_121945_(bedFacing)
                };

                // Both halves become the default state of Blocks.f_50016_. The partner lies
                // against the facing from the head and along it from the foot.
                for (final BlockPos pos : positions)
                    level.m_46597_(pos, Blocks.f_50016_.m_49966_());
            });
        }

        level.m_46473_().m_7238_();
    }

    /**
     * Called when a living entity dies. Records Bedlam deaths and kills by players,
     * and schedules the removal of Bedlams bound to a player who died.
     *
     * @param event The LivingDeathEvent.
     */
    @SubscribeEvent
    public static void onLivingDeath(final @NotNull LivingDeathEvent event) {
        final LivingEntity entity = event.getEntity();

        // Nothing is recorded on the client.
        if (entity.f_19853_.f_46443_)
            return; // On client, do nothing.

        if (entity instanceof Bedlam bedlam) {
            final long currentNight = bedlam.f_19853_.m_46468_() / DayTime.DAY_LENGTH;

            // The death is recorded whoever caused it.
            BedlamData.get(bedlam.f_19853_).ifPresent(data -> data.markBedlamDied(currentNight));

            // A kill is recorded only when the source's causing entity is a Player, shots included.
            if (event.getSource().m_7639_() instanceof Player player)
                BedlamData.get(bedlam.f_19853_).ifPresent(data ->
                        data.markPlayerKilledBedlam(player.m_20148_(), currentNight));
        }

        if (entity instanceof Player deadPlayer) {
            // The cast holds because the client returned above. Every entity in the level is
            // scanned.
            for (final Entity e : ((ServerLevel) deadPlayer.f_19853_).m_142646_().m_142273_()) {
                if (e instanceof Bedlam bedlam) {
                    Bedlam.PLAYER_UUID.get(bedlam).ifPresent(uuid -> {
                        if (uuid.equals(deadPlayer.m_20148_())) {
                            // The binding is cleared at once, while the Bedlam itself is acted on
                            // later.
                            Bedlam.PLAYER_UUID.set(bedlam, Optional.empty());

                            // Runs once after 40 ticks, which is two seconds at 20 ticks per
                            // second.
                            LevelExecutor.INSTANCE.runTask(
                                    TickTask.builder()
                                            .task(bedlam::m_6074_)
                                            .delayTicks(40)
                                            .repeats(1)
                                            .build()
                            );
                        }
                    });
                }
            }
        }
    }

    /**
     * Cancels any attempt to target a Bedlam.
     *
     * @param event The LivingChangeTargetEvent.
     */
    @SubscribeEvent
    public static void onLivingChangeTarget(final @NotNull LivingChangeTargetEvent event) {
        // Prevents other mobs from targeting a Bedlam.
        if (event.getNewTarget() instanceof Bedlam bedlam) {
            // This applies to every mob, whatever its type.
            event.setCanceled(true);
        }
    }

    /**
     * This event is fired when a player attempts to sleep in a bed. If a naturally spawned Bedlam is hunting,
     * the player is not allowed to sleep. Sleeping is also denied when the space above the bed is obstructed.
     *
     * @param event {@link PlayerSleepInBedEvent}.
     */
    @SubscribeEvent
    public static void onPlayerSleepInBed(final @NotNull PlayerSleepInBedEvent event) {
        final Level level = event.getEntity().f_19853_;

        if (level.f_46443_)
            return;

        // The hunt check runs first. The obstruction check below can replace its result, so
        // OBSTRUCTED wins when both apply.
        BedlamData.get(level).ifPresent(data -> {
            final long currentNight = level.m_46468_() / DayTime.DAY_LENGTH;

            if (data.canPlayersSleep(currentNight))
                return; // Players are allowed to sleep.

            final Optional<Bedlam> hunter = StreamSupport.stream(((ServerLevel) level).m_142646_().m_142273_().spliterator(), false)
                    .filter(e -> e instanceof Bedlam b && b.getSpawnType() == MobSpawnType.NATURAL)
                    .map(e -> (Bedlam) e)
                    .findFirst();

            if (hunter.isPresent()) {
                event.setResult(SBedSleepingProblem.toVanilla(SBedSleepingProblem.HUNT));
            }
        });

        // Check for obstructions above the bed.
        event.getOptionalPos().ifPresent(bedPos -> {
            if (!level.m_8055_(bedPos).m_204336_(BlockTags.f_13038_))
                return;

            // Only y = 1.0 runs, because 1.5 fails the bound. The block checked is the one
            // directly above the bed, with a fractional part of 0.
            for (float y = 1.0f; y < 1.5f; y += 0.5f) {
                final BlockPos pos = bedPos.m_6630_((int) Math.floor(y));
                final BlockState state = level.m_8055_(pos);

                // States that fail either test never count as obstructing.
                if (!state.m_60815_() || state.m_60795_())
                    continue;

                final VoxelShape shape = state.m_60808_(level, pos);
                // With a fraction of 0, this is the top of the shape, so any shape reaching above
                // its base obstructs.
                final double shapeTop = shape.m_83297_(Direction.Axis.Y) + (y - Math.floor(y));

                if (shapeTop > 0.0) {
                    event.setResult(Player.BedSleepingProblem.OBSTRUCTED);
                    // This leaves only the lambda, and the result set here stays.
                    return;
                }
            }
        });
    }

    /**
     * Prevents an entity from picking up items while riding a Bedlam.
     *
     * @param event {@link EntityItemPickupEvent}.
     */
    @SubscribeEvent
    public static void onEntityItemPickup(final @NotNull EntityItemPickupEvent event) {
        // Prevents the player from picking up items while riding a Bedlam.
        final boolean isRidingBedlam = event.getEntity().m_20202_() instanceof Bedlam;
        event.setCanceled(isRidingBedlam);
    }

    /**
     * Prevents an entity riding a Bedlam from being attacked.
     *
     * @param event {@link LivingAttackEvent}.
     */
    @SubscribeEvent
    public static void onLivingAttack(final @NotNull LivingAttackEvent event) {
        // Every attack on a riding entity is cancelled, whatever its source.
        final boolean isRidingBedlam = event.getEntity().m_20202_() instanceof Bedlam;
        event.setCanceled(isRidingBedlam);
    }

    // This class should not be instantiated.
    private SServerEvents() {
        // Throwing also stops instantiation through reflection.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
