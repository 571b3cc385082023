package github.monkeybiznec.bedlam.api.io;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class IOUtils {
    private static final Logger log = LoggerFactory.getLogger(IOUtils.class);

    /**
     * The Modrinth API base address; the system property "sham.modrinthApi" points it elsewhere.
     */
    public static final String MODRINTH_API_PROPERTY = "sham.modrinthApi";
    private static final String MODRINTH_API = "https://api.modrinth.com/v2";

    /**
     * Reads the project's versions from Modrinth and compares the newest one (by publish date)
     * with the given version. Blocks on the network, so call it off the render thread. Never
     * throws: a failed or empty answer gives "not outdated".
     */
    public static @NotNull ModrinthVersionInfo getModrinthVersionInfo(@NotNull String slug, @NotNull String currentVersion) {
        String base = System.getProperty(MODRINTH_API_PROPERTY, MODRINTH_API);
        try {
            HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();
            HttpRequest request = HttpRequest.newBuilder(URI.create(base + "/project/" + slug + "/version"))
                    .timeout(Duration.ofSeconds(10))
                    .header("User-Agent", slug + "/" + currentVersion)
                    .GET()
                    .build();
            HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
            if (response.statusCode() != 200) {
                throw new IOException("answered " + response.statusCode());
            }
            String latest = null;
            Instant latestDate = Instant.MIN;
            for (JsonElement element : JsonParser.parseString(response.body()).getAsJsonArray()) {
                JsonObject version = element.getAsJsonObject();
                Instant date = OffsetDateTime.parse(version.get("date_published").getAsString()).toInstant();
                if (date.isAfter(latestDate)) {
                    latest = version.get("version_number").getAsString();
                    latestDate = date;
                }
            }
            if (latest != null) {
                return new ModrinthVersionInfo(compareVersions(latest, currentVersion) > 0, latest);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            log.warn("Version check for {} failed: {}", slug, e.toString());
        }
        return new ModrinthVersionInfo(false, currentVersion);
    }

    /**
     * Compares dotted numeric versions part by part; missing parts count as 0 and anything after
     * '-' or '+' is ignored, so "1.2" equals "1.2.0" and "1.10.0" is newer than "1.9.3".
     */
    private static int compareVersions(@NotNull String a, @NotNull String b) {
        int[] x = versionParts(a);
        int[] y = versionParts(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int cmp = Integer.compare(i < x.length ? x[i] : 0, i < y.length ? y[i] : 0);
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }

    private static int[] versionParts(@NotNull String version) {
        String[] parts = version.trim().split("[-+]", 2)[0].split("\\.");
        int[] numbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Only the leading digits of a part count (at most 9, so they fit an int): "2rc1" reads as 2.
            String digits = parts[i].replaceFirst("^(\\d{0,9}).*$", "$1");
            numbers[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }
        return numbers;
    }

    private IOUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
