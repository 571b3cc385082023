// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

/** Turns key events into key mapping state: presses click and hold, releases let go. */
public class KeyboardHandler {
    private final Minecraft f_90867_;

    public KeyboardHandler(Minecraft minecraft) {
        this.f_90867_ = minecraft;
    }

    /**
     * A key event (GLFW codes; action 1 press, 0 release, 2 repeat). With a screen open, Escape closes
     * it and other keys go to the screen; in game, Escape pauses and every key drives its mappings.
     */
    public void m_90893_(long window, int key, int scanCode, int action, int modifiers) {
        if (window != f_90867_.m_91268_().handle()) return;
        InputConstants.Key k = InputConstants.Type.KEYSYM.m_84895_(key);
        if (f_90867_.f_91080_ != null) {
            if (action == InputConstants.PRESS && key == InputConstants.KEY_ESCAPE) f_90867_.f_91080_.m_7379_();
            return;
        }
        if (action == InputConstants.RELEASE) {
            KeyMapping.m_90837_(k, false);
            return;
        }
        if (action == InputConstants.PRESS && key == InputConstants.KEY_ESCAPE) {
            f_90867_.pauseGame();
            return;
        }
        KeyMapping.m_90837_(k, true);
        if (action == InputConstants.PRESS) KeyMapping.m_90835_(k);
    }
}
