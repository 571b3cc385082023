/*
 * Looks up a loaded mod's metadata by ID through ModList. Neither method fails when no container
 * matches. getVersion then returns 0.0.0, and getName returns the given ID itself.
 */
package github.monkeybiznec.bedlam.api;

import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.IModInfo;

import org.jetbrains.annotations.NotNull;

public final class ModUtils {
    public static @NotNull String getVersion(String modId) {
        return ModList.get().getModContainerById(modId)
            .map(ModContainer::getModInfo)
            .map(info -> info.getVersion().toString())
            .orElse("0.0.0");
    }

    public static @NotNull String getName(String modId) {
        return ModList.get().getModContainerById(modId)
            .map(ModContainer::getModInfo)
            .map(IModInfo::getDisplayName)
            .orElse(modId);
    }

    private ModUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
