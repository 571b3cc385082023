/*
 * Runs Host's datagen entry into a temporary folder with src/main/resources as existing files.
 * Each of the six outputs is compared byte for byte with its copy on the test class path. It then
 * checks the data agree. sounds.json has one entry per sound event in the sham namespace, each
 * naming its own id. Each language file holds exactly the fixed keys plus two per subtitle. The
 * light tag lists the eight torch and lantern blocks in order.
 */
package github.monkeybiznec.bedlam.io.gen;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import github.monkeybiznec.bedlam.Host;
import github.monkeybiznec.bedlam.core.init.SBedSleepingProblem;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;

import net.minecraftforge.host.Loader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

/** The data run writes the generated resources as committed. */
class SDataRunnerTest {
    /**
     * Paths relative to both the output folder and the class path root.
     */
    static final String LANG = "assets/sham/lang/", SOUNDS = "assets/sham/sounds.json", MODEL = "assets/sham/models/item/bedlam_spawn_egg.json",
            TAG = "data/sham/tags/blocks/bedlam_breakable_light.json";

    @Test
    void writesCommitted(@TempDir Path out) throws Exception {
        Loader.load();
        // As Forge's data run: every texture and sound file the generated files name must be in the mod's resources.
        Host.main("datagen", out.toString(), "--existing", "src/main/resources");
        for (String file : List.of(LANG + "en_us.json", LANG + "uk_ua.json", LANG + "ru_ru.json", SOUNDS, MODEL, TAG))
            try (var committed = getClass().getResourceAsStream("/" + file)) {
                // Byte equality covers key order and formatting, not only content.
                assertArrayEquals(committed.readAllBytes(), Files.readAllBytes(out.resolve(file)), file);
            }
        // Exactly six files means nothing is generated beyond the ones compared.
        assertEquals(6, Files.walk(out).filter(Files::isRegularFile).count());
        JsonObject sounds = read(out, SOUNDS);
        var events = ForgeRegistries.SOUND_EVENTS.getEntries().stream().map(e -> e.getKey()).filter(id -> id.m_135827_().equals("sham")).toList();
        assertEquals(events.size(), sounds.size());
        // The hunt message's string is itself the lang key, so it is read from
        // SBedSleepingProblem.
        String hunt = SBedSleepingProblem.HUNT.getMessage().getString();
        for (String lang : List.of("en_us", "uk_ua", "ru_ru")) {
            // The key set is rebuilt per language because subtitle keys are added to it inside the
            // loop.
            Set<String> keys = new HashSet<>(List.of("entity.sham.bedlam", "item.sham.bedlam_spawn_egg", "gamerule.bedlamIgnoreSpawnRules",
                    "gamerule.bedlamIgnoreSpawnRules.description", hunt));
            for (var id : events) {
                JsonObject def = sounds.getAsJsonObject(id.m_135815_());
                assertEquals(id.toString(), def.getAsJsonArray("sounds").get(0).getAsJsonObject().get("name").getAsString());
                String subtitle = def.get("subtitle").getAsString();
                // Each subtitle adds two keys: the subtitle itself and an item desc key built from
                // it.
                keys.addAll(List.of(subtitle, "item." + subtitle + ".desc"));
            }
            assertEquals(keys, read(out, LANG + lang + ".json").keySet(), lang);
        }
        JsonObject en = read(out, LANG + "en_us.json"), model = read(out, MODEL);
        assertEquals("Bedlam", en.get("entity.sham.bedlam").getAsString());
        assertEquals("You may not rest now; the Bedlam is hunting", en.get(hunt).getAsString());
        assertEquals("minecraft:item/generated", model.get("parent").getAsString());
        assertEquals("sham:item/bedlam_spawn_egg", model.getAsJsonObject("textures").get("layer0").getAsString());
        assertEquals(Stream.of("torch", "wall_torch", "soul_torch", "soul_wall_torch", "redstone_torch", "redstone_wall_torch", "lantern", "soul_lantern")
                .map(b -> "minecraft:" + b).toList(), read(out, TAG).getAsJsonArray("values").asList().stream().map(v -> v.getAsString()).toList());
    }

    static JsonObject read(Path out, String file) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }
}
