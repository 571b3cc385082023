// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
    protected InputEvent() {}

    /** An attack (0), use (1) or pick (2) key press; cancelling drops it, swinging only if asked. */
    @Cancelable
    public static class InteractionKeyMappingTriggered extends InputEvent {
        private boolean handSwing = true;

        public InteractionKeyMappingTriggered(int button, KeyMapping keyMapping, InteractionHand hand) {}

        public void setSwingHand(boolean value) { handSwing = value; }

        public boolean shouldSwingHand() { return handSwing; }
    }
}
