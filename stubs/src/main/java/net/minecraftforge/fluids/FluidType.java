// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.fluids;

/** A kind of fluid (water, lava) as Forge describes it. */
public class FluidType {
    private final String descriptionId;
    private final boolean canDrown;

    public FluidType(Properties properties) {
        this.descriptionId = properties.descriptionId;
        this.canDrown = properties.canDrown;
    }

    public String getDescriptionId() { return descriptionId; }

    /** Whether an entity can drown in this fluid. */
    public boolean canDrownIn(net.minecraft.world.entity.LivingEntity entity) { return canDrown; }

    public static final class Properties {
        private String descriptionId = "fluid_type.minecraft.empty";
        private boolean canDrown;

        private Properties() {
        }

        public static Properties create() { return new Properties(); }

        public Properties descriptionId(String id) {
            this.descriptionId = id;
            return this;
        }

        public Properties canDrown(boolean canDrown) {
            this.canDrown = canDrown;
            return this;
        }
    }
}
