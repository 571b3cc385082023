/*
 * Starts the host with +dye_depot and parses its output: the DyeColor extension line must list 16
 * extra names after DyeColor's own constants. BedType must be extended by the same names, each
 * prefixed DYE_DEPOT_. Without it, BedType keeps exactly one constant per DyeColor, and fromColor
 * finds each one by the same name.
 */
package github.monkeybiznec.bedlam.compat;

import github.monkeybiznec.bedlam.Host;
import github.monkeybiznec.bedlam.server.entity.ai.data.BedType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.world.item.DyeColor;
import net.minecraftforge.host.Loader;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** A bed type per Dye Depot dye, only when dye_depot is loaded. */
class DyeDepotCompatTest {
    @Test
    void withDyeDepotEachDyeAddsABedType() throws Exception {
        String out = Host.main("start", "+dye_depot");
        String own = String.join(", ", Stream.of(DyeColor.values()).map(Enum::name).toList());
        Matcher dyes = Pattern.compile("Extended enum " + DyeColor.class.getName() + ": " + own + ", (.+)").matcher(out);
        assertTrue(dyes.find(), out);
        String[] added = dyes.group(1).split(", ");
        assertEquals(16, added.length);
        String beds = String.join(", ", Stream.of(added).map(n -> "DYE_DEPOT_" + n).toList());
        // The trailing newline ensures no further bed types follow the added ones.
        assertTrue(out.contains("Extended enum " + BedType.class.getName() + ": " + own + ", " + beds + "\n"), out);
    }

    @Test
    void withoutDyeDepotBedTypesStaySixteen() {
        Loader.load();
        assertFalse(ModCheck.DYE_DEPOT.isLoaded());
        assertEquals(16, BedType.values().length);
        assertTrue(Stream.of(DyeColor.values()).allMatch(c -> BedType.fromColor(c).name().equals(c.name())));
    }
}
