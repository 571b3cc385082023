// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Anything that lives in a level: id, UUID, position, rotation, motion, vehicle and passengers,
 * synced data, removal, size and pose, save and load.
 */
public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();
    protected static final EntityDataAccessor<Byte> f_19805_ = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135027_);
    private static final int FLAG_SPRINTING = 3;

    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID f_19820_ = UUID.randomUUID();
    public Level f_19853_;
    public final SynchedEntityData f_19804_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    public double f_19790_, f_19791_, f_19792_;
    public float f_19859_, f_19860_;
    public boolean f_19812_;
    public boolean f_19861_;
    public boolean f_19862_;
    public float f_19789_;
    private Vec3 position = Vec3.f_82478_;
    private BlockPos blockPosition = BlockPos.f_121853_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private AABB bb;
    private EntityDimensions dimensions;
    protected float f_19816_;
    private float maxUpStep;
    @Nullable private Entity vehicle;
    private ImmutableList<Entity> passengers = ImmutableList.of();
    @Nullable private RemovalReason removalReason;
    /**
     * Silent, no gravity, pose and custom name are plain fields in this stub; the game keeps them
     * in synced entity data.
     */
    private boolean silent;
    private boolean noGravity;
    private Pose pose = Pose.STANDING;
    @Nullable private Component customName;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.dimensions = type.m_20680_();
        this.f_19816_ = dimensions.f_20378_ * 0.85F;
        this.bb = dimensions.m_20393_(0, 0, 0);
        this.f_19804_ = new SynchedEntityData(this);
        this.f_19804_.m_135372_(f_19805_, (byte) 0);
        this.m_8097_();
        this.m_6034_(0.0, 0.0, 0.0);
        this.f_19816_ = this.m_6380_(Pose.STANDING, this.dimensions);
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public void m_7350_(EntityDataAccessor<?> accessor) { }

    public SynchedEntityData m_20088_() { return f_19804_; }

    // ---- identity ----
    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; }
    public UUID m_20148_() { return f_19820_; }
    public Level m_9236_() { return f_19853_; }
    public RandomSource m_217043_() { return f_19796_; }
    public DamageSources m_269291_() { return DAMAGE_SOURCES; }

    public boolean m_8077_() { return customName != null; }
    @Nullable public Component m_7770_() { return customName; }
    public void m_6593_(@Nullable Component name) { this.customName = name; }
    public Component m_7755_() { return customName != null ? customName : Component.m_237115_(type.m_20675_()); }

    // ---- position and rotation ----
    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return blockPosition; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public double m_20188_() { return position.f_82480_ + f_19816_; }

    public void m_6034_(double x, double y, double z) {
        this.m_20343_(x, y, z);
        this.bb = dimensions.m_20393_(x, y, z);
    }

    public final void m_20343_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        this.blockPosition = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
        m_20035_();
    }

    /** Copies the current position and rotation into the old ones (done at the start of each tick). */
    public void m_20035_() {
        this.f_19790_ = m_20185_();
        this.f_19791_ = m_20186_();
        this.f_19792_ = m_20189_();
        this.f_19859_ = yRot;
        this.f_19860_ = xRot;
    }

    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { if (Float.isFinite(yRot)) this.yRot = yRot; }
    public float m_146909_() { return xRot; }
    public void m_146926_(float xRot) { if (Float.isFinite(xRot)) this.xRot = xRot; }
    public float m_6080_() { return 0.0F; }
    public void m_5616_(float yHeadRot) { }
    public void m_5618_(float yBodyRot) { }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { this.deltaMovement = new Vec3(x, y, z); }

    public Vec3 m_20154_() { return m_20252_(1.0F); }
    public Vec3 m_20252_(float partialTick) { return calculateViewVector(m_5686_(partialTick), m_5675_(partialTick)); }
    public float m_5686_(float partialTick) { return partialTick == 1.0F ? xRot : f_19860_ + (xRot - f_19860_) * partialTick; }
    public float m_5675_(float partialTick) { return partialTick == 1.0F ? yRot : f_19859_ + (yRot - f_19859_) * partialTick; }

    protected final Vec3 calculateViewVector(float xRot, float yRot) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        double cosP = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * cosP, -Math.sin(pitch), Math.cos(yaw) * cosP);
    }

    public final Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    public final Vec3 m_20299_(float partialTick) {
        double x = f_19790_ + (m_20185_() - f_19790_) * partialTick;
        double y = f_19791_ + (m_20186_() - f_19791_) * partialTick + f_19816_;
        double z = f_19792_ + (m_20189_() - f_19792_) * partialTick;
        return new Vec3(x, y, z);
    }

    public double m_20280_(Entity other) {
        double dx = m_20185_() - other.m_20185_(), dy = m_20186_() - other.m_20186_(), dz = m_20189_() - other.m_20189_();
        return dx * dx + dy * dy + dz * dz;
    }
    public double m_20275_(double x, double y, double z) {
        double dx = m_20185_() - x, dy = m_20186_() - y, dz = m_20189_() - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public double m_20238_(Vec3 pos) {
        double dx = m_20185_() - pos.f_82479_, dy = m_20186_() - pos.f_82480_, dz = m_20189_() - pos.f_82481_;
        return dx * dx + dy * dy + dz * dz;
    }

    // ---- size and pose ----
    public AABB m_20191_() { return bb; }
    public float m_20205_() { return dimensions.f_20377_; }
    public float m_20206_() { return dimensions.f_20378_; }
    public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }
    protected float m_6380_(Pose pose, EntityDimensions dims) { return dims.f_20378_ * 0.85F; }

    public void m_6210_() {
        EntityDimensions old = this.dimensions;
        EntityDimensions now = m_6972_(m_20089_());
        this.dimensions = now;
        this.f_19816_ = m_6380_(m_20089_(), now);
        if (now.f_20377_ != old.f_20377_ || now.f_20378_ != old.f_20378_) this.bb = now.m_20393_(m_20185_(), m_20186_(), m_20189_());
    }

    public Pose m_20089_() { return pose; }
    public void m_20124_(Pose pose) {
        if (this.pose != pose) {
            this.pose = pose;
            m_6210_();
        }
    }

    public float m_274421_() { return maxUpStep; }
    public void m_274367_(float step) { this.maxUpStep = step; }

    // ---- flags ----
    protected boolean m_20291_(int flag) { return (f_19804_.m_135370_(f_19805_) & 1 << flag) != 0; }
    protected void m_20115_(int flag, boolean set) {
        byte b = f_19804_.m_135370_(f_19805_);
        f_19804_.m_135381_(f_19805_, (byte) (set ? b | 1 << flag : b & ~(1 << flag)));
    }
    public boolean m_20142_() { return m_20291_(FLAG_SPRINTING); }
    public void m_6858_(boolean sprinting) { m_20115_(FLAG_SPRINTING, sprinting); }
    public boolean m_20067_() { return silent; }
    public boolean m_20068_() { return noGravity; }
    public boolean m_5833_() { return false; }
    public boolean m_6094_() { return false; }
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_20096_() { return f_19861_; }
    /** Whether sprint particles may show under the entity. */
    public boolean m_5843_() { return m_20142_() && !m_5833_() && m_6084_(); }
    /** Whether the rider's overlay shows this vehicle's health. */
    public boolean m_20152_() { return true; }

    public boolean m_20069_() {
        // Counts any non-empty fluid at the block position, lava included; the game checks water
        // only, over the entity's box, updated once a tick.
        return f_19853_ != null && !f_19853_.m_6425_(m_20183_()).m_76178_();
    }

    // ---- sound and events ----
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!m_20067_()) f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
    }
    /**
     * Empty here; the game plays the block's step sound.
     */
    protected void m_7355_(BlockPos pos, BlockState state) { }
    /**
     * Empty here; the game sends the event to the level's listeners.
     */
    public void m_146850_(GameEvent event) { }

    /** Damage; plain entities take none. */
    public boolean m_6469_(DamageSource source, float amount) { return false; }

    /** Called on the entity that killed another; true lets the normal death handling go on. */
    public boolean m_214076_(ServerLevel level, LivingEntity killed) { return true; }

    // ---- removal ----
    public void m_142687_(RemovalReason reason) {
        if (this.removalReason == null) this.removalReason = reason;
        m_20153_();
        if (this.vehicle != null) m_8127_();
    }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public boolean m_213877_() { return removalReason != null; }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }

    // ---- ticking ----
    public void m_8119_() { m_6075_(); }

    public void m_6075_() {
        // Only drops a removed vehicle and clamps fall distance; the game's base tick also handles
        // fire, fluids, portals, freezing and falling out of the world.
        if (this.vehicle != null && this.vehicle.m_213877_()) m_8127_();
        this.f_19789_ = Math.max(0, f_19789_);
    }

    /** Tick of a passenger, run by its vehicle's level: tick, then be placed by the vehicle. */
    public void m_6083_() {
        m_20256_(Vec3.f_82478_);
        m_8119_();
        if (this.vehicle != null) this.vehicle.m_7332_(this);
    }

    /** Moves by the given amount, stopped by the collision shapes of blocks (with step-up). */
    public void m_6478_(MoverType type, Vec3 motion) {
        // Collides with block shapes only; the game's move also checks other entities, the world
        // border, stuck-in-block speed and edge back-off, and scales motion by block speed
        // factors.
        Vec3 done = collide(motion);
        this.f_19862_ = Math.abs(done.f_82479_ - motion.f_82479_) > 1.0E-5 || Math.abs(done.f_82481_ - motion.f_82481_) > 1.0E-5;
        boolean verticalHit = Math.abs(done.f_82480_ - motion.f_82480_) > 1.0E-5;
        this.f_19861_ = verticalHit && motion.f_82480_ < 0.0 || done.f_82480_ > 0 && motion.f_82480_ <= 0;
        AABB box = m_20191_();
        this.bb = new AABB(box.f_82288_ + done.f_82479_, box.f_82289_ + done.f_82480_, box.f_82290_ + done.f_82481_,
                box.f_82291_ + done.f_82479_, box.f_82292_ + done.f_82480_, box.f_82293_ + done.f_82481_);
        m_20343_((bb.f_82288_ + bb.f_82291_) / 2.0, bb.f_82289_, (bb.f_82290_ + bb.f_82293_) / 2.0);
        // Zeroes vertical motion on any vertical hit; the game lets the block hit decide, so slime
        // blocks and beds bounce there.
        if (verticalHit) m_20256_(new Vec3(m_20184_().f_82479_, 0.0, m_20184_().f_82481_));
        if (Math.abs(done.f_82479_ - motion.f_82479_) > 1.0E-5) m_20256_(new Vec3(0.0, m_20184_().f_82480_, m_20184_().f_82481_));
        if (Math.abs(done.f_82481_ - motion.f_82481_) > 1.0E-5) m_20256_(new Vec3(m_20184_().f_82479_, m_20184_().f_82480_, 0.0));
        // Resets fall distance on landing without first passing the fall to the landed-on block,
        // which is where the game deals fall damage.
        if (f_19861_) f_19789_ = 0; else if (done.f_82480_ < 0) f_19789_ -= (float) done.f_82480_;
        // Plays a step every eighth tick of ground movement; the game spaces steps by distance
        // walked.
        if (f_19861_ && (done.f_82479_ != 0 || done.f_82481_ != 0) && f_19797_ % 8 == 0) {
            BlockPos below = m_20183_().m_7495_();
            m_7355_(below, f_19853_.m_8055_(below));
        }
    }

    private Vec3 collide(Vec3 motion) {
        if (f_19853_ == null) return motion;
        AABB box = m_20191_();
        Vec3 done = collideBoxes(box, motion);
        boolean blockedSide = done.f_82479_ != motion.f_82479_ || done.f_82481_ != motion.f_82481_;
        boolean grounded = f_19861_ || motion.f_82480_ != done.f_82480_ && motion.f_82480_ < 0.0;
        if (maxUpStep > 0.0F && blockedSide && grounded) {
            // Step up: rise, move sideways, settle down; keep it if it gets further.
            Vec3 up = collideBoxes(box, new Vec3(0.0, maxUpStep, 0.0));
            AABB raised = offset(box, 0.0, up.f_82480_, 0.0);
            Vec3 side = collideBoxes(raised, new Vec3(motion.f_82479_, 0.0, motion.f_82481_));
            AABB moved = offset(raised, side.f_82479_, 0.0, side.f_82481_);
            Vec3 down = collideBoxes(moved, new Vec3(0.0, -up.f_82480_ + Math.min(0.0, motion.f_82480_), 0.0));
            Vec3 stepped = new Vec3(side.f_82479_, up.f_82480_ + down.f_82480_, side.f_82481_);
            if (horizontalSqr(stepped) > horizontalSqr(done) + 1.0E-7) return stepped;
        }
        return done;
    }

    private static double horizontalSqr(Vec3 v) { return v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_; }

    private static AABB offset(AABB b, double x, double y, double z) {
        return new AABB(b.f_82288_ + x, b.f_82289_ + y, b.f_82290_ + z, b.f_82291_ + x, b.f_82292_ + y, b.f_82293_ + z);
    }

    private Vec3 collideBoxes(AABB box, Vec3 motion) {
        AABB swept = new AABB(Math.min(box.f_82288_, box.f_82288_ + motion.f_82479_) - 1.0E-7, Math.min(box.f_82289_, box.f_82289_ + motion.f_82480_) - 1.0E-7,
                Math.min(box.f_82290_, box.f_82290_ + motion.f_82481_) - 1.0E-7, Math.max(box.f_82291_, box.f_82291_ + motion.f_82479_) + 1.0E-7,
                Math.max(box.f_82292_, box.f_82292_ + motion.f_82480_) + 1.0E-7, Math.max(box.f_82293_, box.f_82293_ + motion.f_82481_) + 1.0E-7);
        List<AABB> blocks = blockBoxes(f_19853_, swept);
        double dy = motion.f_82480_, dx = motion.f_82479_, dz = motion.f_82481_;
        // Always resolves y, then x, then z; the game resolves the larger horizontal axis before
        // the smaller.
        for (AABB b : blocks) dy = clip(b, box, dy, 1);
        box = offset(box, 0.0, dy, 0.0);
        for (AABB b : blocks) dx = clip(b, box, dx, 0);
        box = offset(box, dx, 0.0, 0.0);
        for (AABB b : blocks) dz = clip(b, box, dz, 2);
        return new Vec3(dx, dy, dz);
    }

    /** Limits a move along one axis (0 x, 1 y, 2 z) so the box does not enter the block box. */
    private static double clip(AABB b, AABB box, double d, int axis) {
        double[] bmin = {b.f_82288_, b.f_82289_, b.f_82290_}, bmax = {b.f_82291_, b.f_82292_, b.f_82293_};
        double[] min = {box.f_82288_, box.f_82289_, box.f_82290_}, max = {box.f_82291_, box.f_82292_, box.f_82293_};
        for (int i = 0; i < 3; i++) {
            if (i != axis && (bmax[i] <= min[i] + 1.0E-7 || bmin[i] >= max[i] - 1.0E-7)) return d;
        }
        if (d > 0.0 && bmin[axis] >= max[axis] - 1.0E-7) d = Math.min(d, bmin[axis] - max[axis]);
        else if (d < 0.0 && bmax[axis] <= min[axis] + 1.0E-7) d = Math.max(d, bmax[axis] - min[axis]);
        return d;
    }

    /** Collision boxes (in level coordinates) of the blocks overlapping the given box. */
    private static List<AABB> blockBoxes(Level level, AABB box) {
        List<AABB> out = new ArrayList<>();
        int x0 = (int) Math.floor(box.f_82288_), x1 = (int) Math.floor(box.f_82291_);
        int y0 = (int) Math.floor(box.f_82289_) - 1, y1 = (int) Math.floor(box.f_82292_);
        int z0 = (int) Math.floor(box.f_82290_), z1 = (int) Math.floor(box.f_82293_);
        for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = level.m_8055_(pos);
            if (state.m_60795_()) continue;
            VoxelShape shape = state.m_60812_(level, pos);
            if (shape.m_83281_()) continue;
            // Uses each shape's overall bounds, so multi-box shapes such as stairs block as one
            // full box; the game collides against every box of the shape.
            AABB s = offset(shape.m_83215_(), x, y, z);
            if (s.f_82291_ > box.f_82288_ && s.f_82288_ < box.f_82291_ && s.f_82292_ > box.f_82289_ && s.f_82289_ < box.f_82292_
                    && s.f_82293_ > box.f_82290_ && s.f_82290_ < box.f_82293_) out.add(s);
        }
        return out;
    }

    // ---- vehicle and passengers ----
    @Nullable public Entity m_20202_() { return vehicle; }
    public boolean m_20159_() { return vehicle != null; }
    public List<Entity> m_20197_() { return passengers; }
    public boolean m_20160_() { return !passengers.isEmpty(); }
    public boolean m_20365_(Entity entity) { return passengers.contains(entity); }
    @Nullable public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }

    public boolean m_20329_(Entity vehicle) { return m_7998_(vehicle, false); }

    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this.vehicle || vehicle == this) return false;
        for (Entity e = vehicle; e != null; e = e.vehicle) if (e == this) return false;
        if (!force && (!m_7341_(vehicle) || !vehicle.m_7310_(this))) return false;
        if (m_20159_()) m_8127_();
        m_20124_(Pose.STANDING);
        this.vehicle = vehicle;
        vehicle.m_20348_(this);
        vehicle.m_7332_(this);
        return true;
    }

    protected boolean m_7341_(Entity vehicle) { return !m_6144_() && this.vehicle == null; }
    protected boolean m_7310_(Entity passenger) { return passengers.isEmpty(); }
    /**
     * Always false here; the game reads the shared crouching flag, so crouching never blocks
     * mounting in this stub.
     */
    public boolean m_6144_() { return false; }

    public void m_8127_() {
        if (this.vehicle != null) {
            Entity old = this.vehicle;
            this.vehicle = null;
            old.m_20351_(this);
        }
    }

    public void m_20153_() {
        for (Entity passenger : List.copyOf(passengers)) passenger.m_8127_();
    }

    protected void m_20348_(Entity passenger) {
        if (passenger.m_20202_() != this) throw new IllegalStateException("Use startRiding to mount an entity");
        // Always appends; on the server the game puts a player first when the current first
        // passenger is not a player.
        this.passengers = ImmutableList.<Entity>builder().addAll(passengers).add(passenger).build();
    }

    protected void m_20351_(Entity passenger) {
        if (passenger.m_20202_() == this) throw new IllegalStateException("Use stopRiding to dismount an entity");
        List<Entity> rest = new ArrayList<>(passengers);
        rest.remove(passenger);
        this.passengers = ImmutableList.copyOf(rest);
    }

    public void m_7332_(Entity passenger) { m_19956_(passenger, Entity::m_6034_); }

    protected void m_19956_(Entity passenger, MoveFunction callback) {
        if (m_20365_(passenger)) {
            double y = m_20186_() + m_6048_() + passenger.m_6049_();
            callback.m_20372_(passenger, m_20185_(), y, m_20189_());
        }
    }

    public double m_6048_() { return m_20206_() * 0.75; }
    public double m_6049_() { return 0.0; }

    // ---- save and load ----
    public CompoundTag m_20240_(CompoundTag tag) {
        // Position, motion and rotation go under separate keys here; the game writes them as the
        // lists Pos, Motion and Rotation, so these tags do not match game saves.
        tag.m_128347_("PosX", m_20185_());
        tag.m_128347_("PosY", m_20186_());
        tag.m_128347_("PosZ", m_20189_());
        tag.m_128347_("MotionX", deltaMovement.f_82479_);
        tag.m_128347_("MotionY", deltaMovement.f_82480_);
        tag.m_128347_("MotionZ", deltaMovement.f_82481_);
        tag.m_128350_("YRot", yRot);
        tag.m_128350_("XRot", xRot);
        tag.m_128350_("FallDistance", f_19789_);
        tag.m_128379_("OnGround", f_19861_);
        tag.m_128362_("UUID", f_19820_);
        // The name is stored as plain text; the game stores it as JSON text, and loading below
        // reads it back as a literal.
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        if (silent) tag.m_128379_("Silent", true);
        if (noGravity) tag.m_128379_("NoGravity", true);
        this.m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        this.m_6034_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"));
        this.deltaMovement = new Vec3(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ"));
        this.m_146922_(tag.m_128457_("YRot"));
        this.m_146926_(tag.m_128457_("XRot"));
        this.m_20035_();
        this.f_19789_ = tag.m_128457_("FallDistance");
        this.f_19861_ = tag.m_128471_("OnGround");
        if (tag.m_128403_("UUID")) this.f_19820_ = tag.m_128342_("UUID");
        if (tag.m_128441_("CustomName")) this.customName = Component.m_237113_(tag.m_128461_("CustomName"));
        this.silent = tag.m_128471_("Silent");
        this.noGravity = tag.m_128471_("NoGravity");
        this.m_7378_(tag);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[id=" + id + ", x=" + m_20185_() + ", y=" + m_20186_() + ", z=" + m_20189_() + (removalReason != null ? ", removed=" + removalReason : "") + "]";
    }

    @FunctionalInterface
    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }

    public enum RemovalReason { KILLED, DISCARDED }
}
