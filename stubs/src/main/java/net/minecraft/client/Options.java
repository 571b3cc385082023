// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

/** The client's settings: the camera type and the key mappings. */
public class Options {
    /**
     * Unlike Minecraft's Options, which reads its settings from options.txt and saves them back,
     * this stub keeps them only in memory and always starts from these defaults.
     */
    public final KeyMapping f_92090_ = new KeyMapping("key.sneak", InputConstants.KEY_LSHIFT, "key.categories.movement");
    public final KeyMapping f_92092_ = new KeyMapping("key.inventory", InputConstants.KEY_E, "key.categories.inventory");
    public final KeyMapping keyDrop = new KeyMapping("key.drop", InputConstants.KEY_Q, "key.categories.inventory");
    public final KeyMapping keyAttack = new KeyMapping("key.attack", InputConstants.Type.MOUSE, InputConstants.MOUSE_BUTTON_LEFT, "key.categories.gameplay");
    public final KeyMapping keyUse = new KeyMapping("key.use", InputConstants.Type.MOUSE, InputConstants.MOUSE_BUTTON_RIGHT, "key.categories.gameplay");
    public final KeyMapping keyPickItem = new KeyMapping("key.pickItem", InputConstants.Type.MOUSE, InputConstants.MOUSE_BUTTON_MIDDLE, "key.categories.gameplay");
    public final KeyMapping keyTogglePerspective = new KeyMapping("key.togglePerspective", InputConstants.KEY_F5, "key.categories.misc");
    private CameraType cameraType = CameraType.FIRST_PERSON;

    public CameraType m_92176_() {
        return cameraType;
    }

    public void m_92157_(CameraType type) {
        this.cameraType = type;
    }
}
