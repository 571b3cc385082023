// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.LogicalSide;

/**
 * A level: blocks by position (air where none is set), entities by id, day time, game rules,
 * difficulty and a seeded random. Level events, sounds, particles, block-break progress and
 * explosions are kept in plain lists that runs can read back.
 */
public abstract class Level implements LevelAccessor {
    /** OVERWORLD, NETHER, END */
    public static final ResourceKey<Level> f_46428_ = dimensionKey("overworld");
    public static final ResourceKey<Level> f_46429_ = dimensionKey("the_nether");
    public static final ResourceKey<Level> f_46430_ = dimensionKey("the_end");

    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final RandomSource f_46441_;

    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final GameRules gameRules;
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    private final Set<BlockPos> lightSources = new HashSet<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final ProfilerFiller profiler = new ProfilerFiller() {
        @Override public void m_6180_(String name) { profilerPath.add(name); }
        @Override public void m_7238_() { if (profilerPath.isEmpty()) throw new IllegalStateException("Profiler pop without push"); profilerPath.remove(profilerPath.size() - 1); }
    };
    private final List<String> profilerPath = new ArrayList<>();
    private Difficulty difficulty = Difficulty.NORMAL;
    private long dayTime;
    private int topY = Integer.MIN_VALUE;

    public record LevelEvent(Player player, int type, BlockPos pos, int data) {}
    public record Sound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record Particle(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}
    public record BreakProgress(int breakerId, BlockPos pos, int progress) {}

    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<BreakProgress> breakProgress = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, DimensionType dimensionType, GameRules gameRules, boolean clientSide, long seed) {
        this.dimension = dimension;
        this.dimensionType = dimensionType;
        this.gameRules = gameRules;
        this.f_46443_ = clientSide;
        this.f_46441_ = RandomSource.m_216335_(seed);
    }

    private static ResourceKey<Level> dimensionKey(String name) {
        return ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation(name));
    }

    /** The dimension type of a level key: the_nether and the_end are theirs, any other is the overworld's. */
    public static DimensionType typeOf(ResourceKey<Level> key) {
        return key == f_46429_ ? DimensionType.NETHER : key == f_46430_ ? DimensionType.END : DimensionType.OVERWORLD;
    }

    // ---- identity, time, rules ----

    /** dimension */
    public ResourceKey<Level> m_46472_() { return dimension; }

    @Override
    public DimensionType m_6042_() { return dimensionType; }

    /** getGameRules */
    public GameRules m_46469_() { return gameRules; }

    /** getProfiler */
    public ProfilerFiller m_46473_() { return profiler; }

    @Override
    public long m_46468_() { return dayTime; }

    public void setDayTime(long dayTime) { this.dayTime = dayTime; }

    @Override
    public Difficulty m_46791_() { return difficulty; }

    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        // Always a default instance, where the game derives it from difficulty, time and the
        // chunk's inhabited time.
        return new DifficultyInstance();
    }

    /** How much the sky is darkened (0 by day up to 11 at midnight), from the sun's angle. */
    public int skyDarken() {
        double angle = ((dayTime % 24000L) / 24000.0 - 0.25) * 2 * Math.PI;
        double light = Math.max(0.0, Math.min(1.0, Math.cos(angle) * 2.0 + 0.5));
        return (int) ((1.0 - light) * 11.0);
    }

    // ---- blocks ----

    private static BlockPos key(BlockPos pos) {
        return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }

    @Override
    public ChunkAccess m_46865_(BlockPos pos) {
        return new ChunkAccess(this, pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }

    @Override
    public boolean m_46749_(BlockPos pos) { return true; }

    /** setBlockAndUpdate */
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return setBlock(pos, state, flags, 512); }

    /** Sets a state; unless flag 16 is given, each neighbour then updates its shape (and may turn to air). */
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        BlockPos at = key(pos);
        BlockState old = m_8055_(at);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(at); else blocks.put(at, state);
        if (state.m_60791_() > 0) lightSources.add(at); else lightSources.remove(at);
        if (!state.m_60795_()) topY = Math.max(topY, at.m_123342_());
        if ((flags & 16) == 0 && recursionLeft > 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = at.m_121945_(direction);
                BlockState neighbor = m_8055_(neighborPos);
                if (neighbor.m_60795_()) continue;
                BlockState updated = neighbor.m_60728_(direction.m_122424_(), state, this, neighborPos, at);
                if (updated == neighbor) continue;
                if (updated.m_60795_()) destroyBlock(neighborPos, (flags & 32) == 0, null, recursionLeft - 1);
                else setBlock(neighborPos, updated, flags & ~32, recursionLeft - 1);
            }
        }
        return true;
    }

    @Override
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3 | (isMoving ? 64 : 0));
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean dropBlock) { return destroyBlock(pos, dropBlock, null, 512); }

    /** destroyBlock: break effect (event 2001), drops if asked, then air. */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity breaker, int recursionLeft) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        m_46796_(2001, pos, Block.m_49956_(state));
        if (dropBlock) Block.m_49881_(state, this, pos, null, breaker, ItemStack.f_41583_);
        return setBlock(pos, Blocks.f_50016_.m_49966_(), 3, recursionLeft);
    }

    /** A player breaks a block as the game does: playerWillDestroy, removal, then drops unless creative. */
    public boolean playerBreakBlock(Player player, BlockPos pos) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        Block block = state.m_60734_();
        block.m_5707_(this, pos, state, player);
        boolean removed = m_7471_(pos, false);
        if (removed && !player.m_7500_()) block.playerDestroy(this, player, pos, state, player.m_21205_());
        return removed;
    }

    // ---- light ----

    /** Block light at a position: the strongest source less its distance in blocks. */
    public int blockLight(BlockPos pos) {
        int best = 0;
        for (BlockPos source : lightSources) {
            int distance = Math.abs(source.m_123341_() - pos.m_123341_()) + Math.abs(source.m_123342_() - pos.m_123342_()) + Math.abs(source.m_123343_() - pos.m_123343_());
            best = Math.max(best, m_8055_(source).m_60791_() - distance);
        }
        return best;
    }

    /** Sky light at a position: 15 when no occluding block is above it in a dimension with a sky, else 0. */
    public int skyLight(BlockPos pos) {
        if (!dimensionType.hasSkyLight()) return 0;
        for (int y = pos.m_123342_() + 1; y <= topY; y++) {
            if (m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60815_()) return 0;
        }
        return 15;
    }

    @Override
    public int m_46803_(BlockPos pos) {
        return Math.max(skyLight(pos) - skyDarken(), blockLight(pos));
    }

    // ---- ray tracing ----

    /** clip: the first block shape (or fluid, if asked) the ray from the context's start to its end meets. */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.getFrom(), to = context.getTo();
        double dx = to.f_82479_ - from.f_82479_, dy = to.f_82480_ - from.f_82480_, dz = to.f_82481_ - from.f_82481_;
        int x = (int) Math.floor(from.f_82479_), y = (int) Math.floor(from.f_82480_), z = (int) Math.floor(from.f_82481_);
        int ex = (int) Math.floor(to.f_82479_), ey = (int) Math.floor(to.f_82480_), ez = (int) Math.floor(to.f_82481_);
        int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
        double tdx = dx == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dx), tdy = dy == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dy), tdz = dz == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dz);
        double tx = dx == 0 ? Double.MAX_VALUE : tdx * (sx > 0 ? x + 1 - from.f_82479_ : from.f_82479_ - x);
        double ty = dy == 0 ? Double.MAX_VALUE : tdy * (sy > 0 ? y + 1 - from.f_82480_ : from.f_82480_ - y);
        double tz = dz == 0 ? Double.MAX_VALUE : tdz * (sz > 0 ? z + 1 - from.f_82481_ : from.f_82481_ - z);
        for (int steps = 0; steps < 1024; steps++) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockHitResult hit = clipBlock(context, pos, from, to);
            if (hit != null) return hit;
            if (x == ex && y == ey && z == ez) break;
            if (tx < ty && tx < tz) { if (tx > 1) break; x += sx; tx += tdx; }
            else if (ty < tz) { if (ty > 1) break; y += sy; ty += tdy; }
            else { if (tz > 1) break; z += sz; tz += tdz; }
        }
        Direction back = Math.abs(dx) >= Math.abs(dy) && Math.abs(dx) >= Math.abs(dz) ? (dx > 0 ? Direction.WEST : Direction.EAST)
                : Math.abs(dy) >= Math.abs(dz) ? (dy > 0 ? Direction.DOWN : Direction.UP) : (dz > 0 ? Direction.NORTH : Direction.SOUTH);
        return BlockHitResult.m_82426_(to, back, new BlockPos(ex, ey, ez));
    }

    /** The hit of a ray on one block's shape, or null when it passes. */
    private BlockHitResult clipBlock(ClipContext context, BlockPos pos, Vec3 from, Vec3 to) {
        BlockState state = m_8055_(pos);
        // Tests only a shape's bounding box, and a fluid as a full cube that takes priority over
        // the block; the game clips both exact shapes and keeps the nearer hit.
        VoxelShape shape = context.stopsAtFluid(state) ? net.minecraft.world.phys.shapes.Shapes.m_83144_() : context.getBlockShape(state, this, pos);
        if (shape.m_83281_()) return null;
        AABB b = shape.m_83215_();
        double[] min = {pos.m_123341_() + b.f_82288_, pos.m_123342_() + b.f_82289_, pos.m_123343_() + b.f_82290_};
        double[] max = {pos.m_123341_() + b.f_82291_, pos.m_123342_() + b.f_82292_, pos.m_123343_() + b.f_82293_};
        double[] o = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] d = {to.f_82479_ - o[0], to.f_82480_ - o[1], to.f_82481_ - o[2]};
        double tMin = 0, tMax = 1;
        int axis = -1;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-12) {
                if (o[i] < min[i] || o[i] > max[i]) return null;
                continue;
            }
            double t1 = (min[i] - o[i]) / d[i], t2 = (max[i] - o[i]) / d[i];
            if (t1 > t2) { double t = t1; t1 = t2; t2 = t; }
            if (t1 > tMin) { tMin = t1; axis = i; }
            tMax = Math.min(tMax, t2);
            if (tMin > tMax) return null;
        }
        Vec3 at = new Vec3(o[0] + d[0] * tMin, o[1] + d[1] * tMin, o[2] + d[2] * tMin);
        // A ray starting inside the box always reports face UP here; the game picks the face
        // opposite the ray's main direction.
        if (axis < 0) return new BlockHitResult(at, Direction.UP, pos, true);
        Direction face = switch (axis) {
            case 0 -> d[0] > 0 ? Direction.WEST : Direction.EAST;
            case 1 -> d[1] > 0 ? Direction.DOWN : Direction.UP;
            default -> d[2] > 0 ? Direction.NORTH : Direction.SOUTH;
        };
        return new BlockHitResult(at, face, pos, false);
    }

    // ---- entities ----

    /** getEntities */
    public LevelEntityGetter<Entity> m_142646_() { return this::allEntities; }

    /** getEntity by id */
    public Entity m_6815_(int id) { return entities.get(id); }

    /** players */
    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity e : entities.values()) if (e instanceof Player p && !p.m_213877_()) players.add(p);
        return players;
    }

    /** getPlayerByUUID */
    public Player m_46003_(UUID uuid) {
        for (Player p : m_6907_()) if (p.m_20148_().equals(uuid)) return p;
        return null;
    }

    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : List.copyOf(entities.values())) {
            if (!e.m_213877_() && type.isInstance(e) && e.m_20191_().m_82381_(area) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    /** getEntitiesOfClass, all in the area */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) { return m_6443_(type, area, e -> true); }

    /** addFreshEntity: posts EntityJoinLevelEvent; a cancelled event keeps the entity out. */
    public boolean m_7967_(Entity entity) {
        // Duplicates are judged by numeric id, where the game refuses a second entity with the
        // same UUID.
        if (entity.m_213877_() || entities.containsKey(entity.m_19879_())) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entity.f_19853_ = this;
        entities.put(entity.m_19879_(), entity);
        return true;
    }

    /** All entities, in the order they were added. */
    public List<Entity> allEntities() { return List.copyOf(entities.values()); }

    // ---- ticking ----

    /** One tick: LevelTickEvent START, time, entities (passengers through their vehicles), removals, LevelTickEvent END. */
    public void tick() {
        LogicalSide side = f_46443_ ? LogicalSide.CLIENT : LogicalSide.SERVER;
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(side, TickEvent.Phase.START, this, () -> true));
        // Only day time advances; the game also counts a game time every tick whatever this rule
        // says.
        if (gameRules.m_46207_(GameRules.RULE_DAYLIGHT)) dayTime++;
        tickTime();
        for (Entity entity : List.copyOf(entities.values())) {
            if (entity.m_213877_() || entity.m_20159_()) continue;
            tickEntity(entity, false);
            for (Entity passenger : entity.m_20197_()) tickPassenger(entity, passenger);
        }
        entities.values().removeIf(Entity::m_213877_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(side, TickEvent.Phase.END, this, () -> true));
    }

    /** Work of a level type between the time step and the entities (the server's sleep check). */
    protected void tickTime() {}

    private void tickEntity(Entity entity, boolean asPassenger) {
        entity.f_19790_ = entity.m_20185_();
        entity.f_19791_ = entity.m_20186_();
        entity.f_19792_ = entity.m_20189_();
        entity.f_19859_ = entity.m_146908_();
        entity.f_19860_ = entity.m_146909_();
        entity.f_19797_++;
        if (asPassenger) entity.m_6083_(); else entity.m_8119_();
    }

    private void tickPassenger(Entity vehicle, Entity passenger) {
        if (passenger.m_213877_() || passenger.m_20202_() != vehicle) {
            passenger.m_8127_();
            return;
        }
        if (!entities.containsKey(passenger.m_19879_())) return;
        tickEntity(passenger, true);
        for (Entity next : passenger.m_20197_()) tickPassenger(passenger, next);
    }

    // ---- effects (recorded) ----

    @Override
    public void m_5898_(Player player, int type, BlockPos pos, int data) { levelEvents.add(new LevelEvent(player, type, key(pos), data)); }

    @Override
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    /** playSound at a point */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(player, x, y, z, sound, source, volume, pitch));
    }

    /** destroyBlockProgress: a breaker's crack stage (0..9) on a block; -1 clears it. */
    public void m_6801_(int breakerId, BlockPos pos, int progress) { breakProgress.add(new BreakProgress(breakerId, key(pos), progress)); }

    public enum ExplosionInteraction { BLOCK }

    /** explode: records the explosion and hurts living entities within twice its radius, less with distance. */
    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Vec3 center = new Vec3(x, y, z);
        Explosion explosion = new Explosion(radius);
        explosions.add(explosion);
        // Fixed pitch 1, where the game randomises the pitch around 0.7.
        m_6263_(null, x, y, z, SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.generic.explode")), SoundSource.BLOCKS, 4.0F, 1.0F);
        if (f_46443_) return explosion;
        double reach = radius * 2.0;
        AABB area = new AABB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
        for (LivingEntity target : m_6443_(LivingEntity.class, area, e -> e != source)) {
            double distance = Math.sqrt(target.m_20238_(center)) / reach;
            if (distance > 1.0) continue;
            // Exposure counts as full here, and there is no knockback, block damage or fire as in
            // the game; radius 4 at distance 4 gives reach 8, impact 0.5 and damage (0.25 + 0.5) /
            // 2 × 7 × 8 + 1 = 22.
            double impact = 1.0 - distance;
            float damage = (float) ((int) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
            target.m_6469_(target.m_269291_().m_269093_(source, source), damage);
        }
        return explosion;
    }
}
