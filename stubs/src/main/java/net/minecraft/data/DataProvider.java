// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.data;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import com.google.common.hash.Hashing;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;
import com.google.gson.internal.Streams;

/** A producer of generated files. */
public interface DataProvider {
    CompletableFuture<?> m_213708_(CachedOutput output);

    String m_6055_();

    /** Writes the JSON pretty printed (two spaces, keys sorted) to the path. */
    static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
        // This stub writes at once on the calling thread; the game writes on a background
        // executor.
        try {
            StringWriter text = new StringWriter();
            JsonWriter writer = new JsonWriter(text);
            writer.setIndent("  ");
            Streams.write(sorted(json), writer);
            writer.close();
            byte[] bytes = (text + "\n").getBytes(StandardCharsets.UTF_8);
            output.m_213871_(path, bytes, Hashing.sha1().hashBytes(bytes));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    private static JsonElement sorted(JsonElement json) {
        if (json.isJsonObject()) {
            // Keys sort in plain alphabetical order here; the game's writer puts type, then
            // parent, ahead of other keys.
            Map<String, JsonElement> keys = new TreeMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> keys.put(e.getKey(), sorted(e.getValue())));
            JsonObject out = new JsonObject();
            keys.forEach(out::add);
            return out;
        }
        if (json.isJsonArray()) {
            JsonArray out = new JsonArray();
            json.getAsJsonArray().forEach(e -> out.add(sorted(e)));
            return out;
        }
        return json;
    }
}
