// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world;

/** The local difficulty at a place: the base difficulty raised with day count and moon brightness. */
public class DifficultyInstance {
    private final Difficulty base;
    private final float effectiveDifficulty;

    public DifficultyInstance(Difficulty base, long dayTime, long chunkInhabitedTime, float moonBrightness) {
        this.base = base;
        this.effectiveDifficulty = calculate(base, dayTime, chunkInhabitedTime, moonBrightness);
    }

    private static float calculate(Difficulty base, long dayTime, long inhabited, float moonBrightness) {
        if (base == Difficulty.PEACEFUL) return 0.0F;
        boolean hard = base == Difficulty.HARD;
        float scale = 0.75F;
        float days = Math.max(0.0F, Math.min(1.0F, (dayTime - 72000.0F) / 1440000.0F)) * 0.25F;
        scale += days;
        float local = Math.max(0.0F, Math.min(1.0F, inhabited / 3600000.0F)) * (hard ? 1.0F : 0.75F);
        local += Math.max(0.0F, Math.min(days, moonBrightness * 0.25F));
        if (base == Difficulty.EASY) local *= 0.5F;
        scale += local;
        return base.ordinal() * scale;
    }

    public Difficulty getDifficulty() { return base; }

    public float getEffectiveDifficulty() { return effectiveDifficulty; }
}
