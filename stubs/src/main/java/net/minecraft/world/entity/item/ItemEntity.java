// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

/** A dropped item stack: falls, waits out its pickup delay, is picked up by touching players, expires. */
public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int age;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        m_146922_(f_19796_.m_188501_() * 360.0F);
        m_20334_(f_19796_.m_188500_() * 0.2 - 0.1, 0.2, f_19796_.m_188500_() * 0.2 - 0.1);
        m_32045_(stack);
    }

    @Override protected void m_8097_() { }

    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack stack) { this.item = stack; }
    public void m_32060_() { this.pickupDelay = 10; }

    @Override
    public void m_8119_() {
        if (item.m_41619_()) {
            m_146870_();
            return;
        }
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != 32767) --pickupDelay;
        Vec3 v = m_20184_();
        if (!m_20068_()) v = v.m_82520_(0.0, -0.04, 0.0);
        m_20256_(v);
        m_6478_(MoverType.SELF, m_20184_());
        // Minecraft multiplies the friction of the block below by 0.98; here it is fixed at 0.6 *
        // 0.98 = 0.588, as on ordinary ground.
        float friction = m_20096_() ? 0.588F : 0.98F;
        m_20256_(m_20184_().m_82542_(friction, 0.98, friction));
        // Forge posts ItemExpireEvent at this point, which can extend the lifespan; this stub does
        // not.
        if (!f_19853_.f_46443_ && ++age >= 6000) m_146870_();
    }

    /** A player touches the item: Forge's EntityItemPickupEvent may cancel; else the stack goes to its inventory. */
    public void m_6123_(Player player) {
        if (f_19853_.f_46443_ || pickupDelay > 0 || item.m_41619_()) return;
        if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this))) return;
        if (player.m_150109_().m_36054_(item) || item.m_41619_()) m_146870_();
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("Age", age);
        tag.m_128405_("PickupDelay", pickupDelay);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.age = tag.m_128451_("Age");
        this.pickupDelay = tag.m_128451_("PickupDelay");
    }
}
