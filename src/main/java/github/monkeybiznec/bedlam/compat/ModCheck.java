/*
 * Lists optional mods by mod id and display name, and answers whether each one is loaded. isLoaded
 * passes the ModList query through Cache keyed by the constant, and getLoadedMods collects every
 * constant for which it returns true.
 */
package github.monkeybiznec.bedlam.compat;

import github.monkeybiznec.bedlam.api.common.cache.Cache;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import net.minecraftforge.fml.ModList;

import org.jetbrains.annotations.NotNull;

/**
 * Used to ensure INTEROPERABILITY among different mods.
 */
public enum ModCheck {
    DYE_DEPOT("dye_depot", "Dye Depot"),
    ;

    private final String id;
    private final String displayName;

    public boolean isLoaded() {
        // Keyed by this constant, with the ModList id check as the value supplier.
        return Cache.get(this, () -> ModList.get().isLoaded(this.id));
    }

    @NotNull
    public static Set<ModCheck> getLoadedMods() {
        // EnumSet.copyOf rejects an empty plain collection, so start from an empty set
        Set<ModCheck> loaded = EnumSet.noneOf(ModCheck.class);
        // EnumSet iterates in declaration order, whatever order the stream adds in.
        loaded.addAll(Arrays.stream(values()).filter(ModCheck::isLoaded).toList());
        return loaded;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    ModCheck(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}
