// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

/** The client's own player: sneaks while the sneak key is held and swings its hands. */
public class LocalPlayer extends Player {
    private boolean shiftKeyDown;
    private int swings;

    public LocalPlayer(ClientLevel level, String name) {
        super(level, name);
    }

    public void m_20260_(boolean down) {
        this.shiftKeyDown = down;
    }

    @Override
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    /** Starts a swing of a hand. */
    public void m_6674_(InteractionHand hand) {
        swings++;
    }

    /** How many swings were started. */
    public int swings() {
        return swings;
    }
}
