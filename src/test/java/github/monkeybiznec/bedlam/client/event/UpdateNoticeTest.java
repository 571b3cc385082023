/*
 * Runs a local ModrinthServer that reports 1.1.0 against 1.0.0, points the mod's API property at
 * it, opens the title screen and waits for SClientProxy.noticeShown. The frame must hold exactly
 * one red outdated line, scaled about its centre. Once noticeStartTime is moved back past 10
 * seconds, the line is gone, and a second fetch after clearing SClientProxy.info draws nothing.
 * The finally block closes the screen, stops the server and clears the property so other tests
 * never reach it.
 */
package github.monkeybiznec.bedlam.client.event;

import com.modrinth.api.ModrinthServer;

import github.monkeybiznec.bedlam.api.io.IOUtils;
import github.monkeybiznec.bedlam.client.SClientProxy;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.DrawnText;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.host.Loader;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The title screen shows the update notice in red for 10 s, once. */
class UpdateNoticeTest {
    @Test
    void outdatedNoticeShowsOnceForTenSeconds() throws Exception {
        Loader.load();
        Minecraft mc = Minecraft.m_91087_();
        ModrinthServer server = new ModrinthServer("the-sham", "1.0.0", "1.1.0").start();
        System.setProperty(IOUtils.MODRINTH_API_PROPERTY, "http://127.0.0.1:" + server.port());
        try {
            mc.m_91152_(new TitleScreen());
            await(() -> SClientProxy.noticeShown);
            String text = "The Sham mod is outdated! latest: 1.1.0";
            List<DrawnText> shown = notices(mc);
            assertEquals(1, shown.size());
            DrawnText notice = shown.get(0);
            assertEquals(text, notice.text());
            assertEquals(0xFFFF0000, notice.color());
            // scaled by 0.85 about the text's centre
            Vector3f centre = new Vector3f(10 + mc.f_91062_.m_92895_(text) / 2f, 24.5f, 0);
            assertTrue(centre.equals(notice.pose().transformPosition(new Vector3f(centre)), 1e-3f));
            // A point 10 units right of the centre lands 8.5 right, which is 10 times 0.85.
            assertTrue(new Vector3f(centre.x + 8.5f, 24.5f, 0).equals(notice.pose().transformPosition(new Vector3f(centre.x + 10, 24.5f, 0)), 1e-3f));

            // Moving the start back 10001 ms puts it just past the 10 s window.
            SClientProxy.noticeStartTime -= 10_001;
            assertTrue(notices(mc).isEmpty());
            // Clearing info forces a new fetch when the title screen reopens, and the notice still
            // must not return.
            SClientProxy.info = null;
            mc.m_91152_(new TitleScreen());
            await(() -> SClientProxy.info != null);
            assertTrue(notices(mc).isEmpty(), "shown once only");
        } finally {
            mc.m_91152_(null);
            server.stop();
            System.clearProperty(IOUtils.MODRINTH_API_PROPERTY);
        }
    }

    /**
     * Renders one frame and keeps only texts containing outdated, so other title-screen text is
     * ignored.
     */
    private static List<DrawnText> notices(Minecraft mc) {
        return mc.renderFrame(0, 0, 0).drawnTexts().stream().filter(t -> t.text().contains("outdated")).toList();
    }

    /**
     * Polls every 10 ms up to 1000 times, about 10 s, then asserts, so a timeout fails with the
     * condition still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) Thread.sleep(10);
        assertTrue(done.getAsBoolean());
    }
}
