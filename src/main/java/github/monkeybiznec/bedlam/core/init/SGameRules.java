/*
 * Creates the mod's game rules through static helpers that wrap the game's rule-registration call,
 * so each rule is registered as a side effect of its field starting.
 */
package github.monkeybiznec.bedlam.core.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

/**
 * Class for creating GameRules
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public final class SGameRules {
    /**
     * This field is a boolean rule in the SPAWNING category with a default of false;
     * SLanguageProvider gives it a display name and a description.
     */
    public static final GameRules.Key<GameRules.BooleanValue> BEDLAM_IGNORE_SPAWN_RULES = regBool("bedlamIgnoreSpawnRules", GameRules.Category.SPAWNING, false);

    @Contract("_, _, _ -> new")
    public static GameRules.@NotNull Key<GameRules.BooleanValue> regBool(String name, GameRules.@NotNull Category category, boolean defValue) {
        return GameRules.m_46189_(name, category, GameRules.BooleanValue.m_46250_(defValue));
    }

    @Contract("_, _, _ -> new")
    public static GameRules.@NotNull Key<GameRules.IntegerValue> regInt(String name, GameRules.@NotNull Category category, int defValue) {
        return GameRules.m_46189_(name, category, GameRules.IntegerValue.m_46312_(defValue));
    }

    private SGameRules() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
