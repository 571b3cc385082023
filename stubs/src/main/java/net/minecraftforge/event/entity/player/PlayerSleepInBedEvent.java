// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.event.entity.player;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

/** Posted when a player tries to sleep; a problem set here refuses the sleep with it. */
public class PlayerSleepInBedEvent extends PlayerEvent {
    private final Optional<BlockPos> pos;
    @Nullable
    private Player.BedSleepingProblem result;

    public PlayerSleepInBedEvent(Player player, Optional<BlockPos> pos) {
        super(player);
        this.pos = pos;
    }

    @Nullable
    public Player.BedSleepingProblem getResultStatus() { return result; }

    public void setResult(@Nullable Player.BedSleepingProblem result) { this.result = result; }

    public Optional<BlockPos> getOptionalPos() { return pos; }
}
