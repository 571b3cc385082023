// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;

/**
 * A player: name, abilities (creative), inventory, item cooldowns, sleeping with its counter,
 * messages shown to it, picking up items; posts PlayerTickEvent START and END around its tick.
 */
public abstract class Player extends LivingEntity {
    public final Abilities f_36077_ = new Abilities();
    protected int f_36110_;
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final String name;
    /** Messages shown to this player (text, and whether it went to the action bar). */
    public final List<Message> clientMessages = new ArrayList<>();

    public record Message(Component text, boolean actionBar) { }

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
        this.f_19820_ = java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1)
                .m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
    }

    @Override public Component m_7755_() { return Component.m_237113_(name); }
    public String m_6302_() { return name; }
    public Inventory m_150109_() { return inventory; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public boolean m_7500_() { return f_36077_.f_35937_; }
    @Override public SoundSource m_5720_() { return SoundSource.PLAYERS; }

    public void m_5661_(Component message, boolean actionBar) { clientMessages.add(new Message(message, actionBar)); }

    // ---- sleeping ----
    public int m_36318_() { return f_36110_; }

    /**
     * Tries to sleep in the bed at the position: posts Forge's PlayerSleepInBedEvent, whose result
     * (a problem) wins; then the checks of {@link #sleepProblem}. On a problem its message is shown
     * on the action bar and the problem is returned; else the player sleeps and null is returned.
     */
    @Nullable
    public BedSleepingProblem startSleepInBed(BlockPos pos) {
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(this, java.util.Optional.of(pos));
        MinecraftForge.EVENT_BUS.post(event);
        BedSleepingProblem problem = event.getResultStatus() != null ? event.getResultStatus() : sleepProblem(pos);
        if (problem != null) {
            if (problem.m_36423_() != null) m_5661_(problem.m_36423_(), true);
            return problem;
        }
        m_5802_(pos);
        this.f_36110_ = 0;
        return null;
    }

    /** Checks of the game itself before sleeping; none here, the server player adds them. */
    @Nullable
    protected BedSleepingProblem sleepProblem(BlockPos pos) { return null; }

    @Override
    public void m_5802_(BlockPos pos) {
        super.m_5802_(pos);
        this.f_36110_ = 0;
    }

    // ---- ticking ----
    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        if (m_5803_()) {
            ++this.f_36110_;
            if (this.f_36110_ > 100) this.f_36110_ = 100;
        } else if (this.f_36110_ > 0) {
            ++this.f_36110_;
            if (this.f_36110_ >= 110) this.f_36110_ = 0;
        }
        super.m_8119_();
        cooldowns.m_41518_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (m_6084_() && !m_5833_() && f_19853_ != null) {
            for (ItemEntity item : f_19853_.m_6443_(ItemEntity.class, m_20191_().m_82377_(1.0, 0.5, 1.0), e -> !e.m_213877_())) {
                item.m_6123_(this);
            }
        }
    }

    @Override
    protected boolean m_6107_() { return m_21224_() || m_5803_(); }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_36077_.f_35934_ && !source.m_276093_(DamageTypes.f_286979_) && !source.m_276093_(DamageTypes.f_268724_)) return false;
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("SleepTimer", f_36110_);
        tag.m_128379_("instabuild", f_36077_.f_35937_);
        tag.m_128379_("invulnerable", f_36077_.f_35934_);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_36110_ = tag.m_128451_("SleepTimer");
        this.f_36077_.f_35937_ = tag.m_128471_("instabuild");
        this.f_36077_.f_35934_ = tag.m_128471_("invulnerable");
        if (m_5803_()) m_20124_(Pose.SLEEPING);
    }

    /** Why a player can't sleep; mods may add constants (see the mod's mixin). */
    public enum BedSleepingProblem {
        NOT_POSSIBLE_HERE,
        NOT_POSSIBLE_NOW(Component.m_237115_("block.minecraft.bed.no_sleep")),
        TOO_FAR_AWAY(Component.m_237115_("block.minecraft.bed.too_far_away")),
        OBSTRUCTED(Component.m_237115_("block.minecraft.bed.obstructed")),
        OTHER_PROBLEM,
        NOT_SAFE(Component.m_237115_("block.minecraft.bed.not_safe"));

        @Nullable private final Component message;

        BedSleepingProblem() { this.message = null; }

        BedSleepingProblem(@Nullable Component message) { this.message = message; }

        @Nullable public Component m_36423_() { return message; }
    }
}
