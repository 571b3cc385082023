// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/** Posted at each stage of drawing the level. */
public class RenderLevelStageEvent extends Event {
    private final Stage stage;

    public RenderLevelStageEvent(Stage stage) {
        this.stage = stage;
    }

    public Stage getStage() { return stage; }

    public static class Stage {
        public static final Stage AFTER_LEVEL = new Stage();

        private Stage() {}
    }
}
