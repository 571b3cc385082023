/*
 * Maps custom mob names, ignoring case, to alternate Bedlam textures under "bedlam/skin/bedlam_"
 * plus the texture name. A static map built from all constants answers the lookups.
 */
package github.monkeybiznec.bedlam.client.render.entity;

import github.monkeybiznec.bedlam.Sham;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

/**
 * A collection of skin textures for bedlam entities.
 * They are triggered by the entity's name.
 */
@SuppressWarnings("unused")
public enum BedlamSkins {
    PUSILOX("quorvel", "Quorvane"),
    VINTAGE("vintage", "Vintage");

    private final ResourceLocation loc;
    private final String mobName;
    /**
     * Keyed by lowercased mob name; if two constants lowercase to the same name, the later one
     * wins.
     */
    private final static Map<String, BedlamSkins> NAME_MAP = Util.m_137469_(new HashMap<>(), map -> {
        for (BedlamSkins skin : values()) {
            map.put(skin.mobName.toLowerCase(), skin);
        }
    });

    BedlamSkins(@NotNull String textureName, @NotNull String mobName) {
        this.loc = Sham.RESOURCE.entity("bedlam/skin/bedlam_" + textureName);
        this.mobName = mobName;
    }

    @Nullable
    public static BedlamSkins getByMobName(@NotNull String name) {
        // Returns null for any name with no skin.
        return NAME_MAP.get(name.toLowerCase());
    }

    public ResourceLocation getLoc() {
        return loc;
    }

    public String getMobName() {
        return mobName;
    }
}
