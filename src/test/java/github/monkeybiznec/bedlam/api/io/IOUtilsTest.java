/*
 * Checks how IOUtils.getModrinthVersionInfo decides whether the running version is outdated,
 * against a local ModrinthServer that serves chosen versions. check starts the server, points the
 * API property at its port, runs one lookup, and in a finally block stops the server and clears
 * the property, so nothing carries into the next check.
 */
package github.monkeybiznec.bedlam.api.io;

import com.modrinth.api.ModrinthServer;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** The update check's version lookup against the local stand-in of Modrinth's API. */
class IOUtilsTest {
    /** Serves the versions (oldest first) and checks current against them; a null slug asks a stopped server. */
    static ModrinthVersionInfo check(String slug, String current, String... served) throws Exception {
        ModrinthServer server = new ModrinthServer("the-sham", served).start();
        System.setProperty(IOUtils.MODRINTH_API_PROPERTY, "http://127.0.0.1:" + server.port());
        try {
            if (slug == null) server.stop();
            return IOUtils.getModrinthVersionInfo(slug == null ? "the-sham" : slug, current);
        } finally {
            server.stop();
            System.clearProperty(IOUtils.MODRINTH_API_PROPERTY);
        }
    }

    @Test
    void newestPublishedIsComparedPartByPart() throws Exception {
        // Version parts are compared as numbers, so 1.10.0 is newer than 1.9.3 even though it
        // sorts lower as text.
        assertEquals(new ModrinthVersionInfo(true, "1.10.0"), check("the-sham", "1.9.3", "1.2.0", "1.10.0"));
        assertEquals(new ModrinthVersionInfo(false, "1.10.0"), check("the-sham", "1.10.0", "1.2.0", "1.10.0"));
        // 1.2 counts as equal to 1.2.0, and 1.2.0-beta is not treated as older than
        // 1.2.0+mc1.20.1.
        assertEquals(new ModrinthVersionInfo(false, "1.2"), check("the-sham", "1.2.0", "1.2"));
        assertEquals(new ModrinthVersionInfo(false, "1.2.0+mc1.20.1"), check("the-sham", "1.2.0-beta", "1.2.0+mc1.20.1"));
        // A part with letters, 3rc1, still makes 1.3rc1 newer than 1.2.9.
        assertEquals(new ModrinthVersionInfo(true, "1.3rc1"), check("the-sham", "1.2.9", "1.3rc1"));
        // the newest by date, not the highest number
        assertEquals(new ModrinthVersionInfo(false, "1.1.0"), check("the-sham", "1.5.0", "2.0.0", "1.1.0"));
    }

    @Test
    void failedOrEmptyAnswerIsNotOutdated() throws Exception {
        ModrinthVersionInfo none = new ModrinthVersionInfo(false, "1.0.0");
        // A failed request, an empty version list and an unknown slug all report not outdated and
        // echo the current version.
        assertEquals(none, check(null, "1.0.0"));
        assertEquals(none, check("the-sham", "1.0.0"));
        assertEquals(none, check("other", "1.0.0", "2.0.0"));
    }
}
