// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.fml.loading;

import net.minecraftforge.forgespi.language.IModInfo;

import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

/** The values read from one [[mods]] entry. */
public record ModInfo(String getModId, String getDisplayName, ArtifactVersion getVersion) implements IModInfo {
    public ModInfo(String modId, String displayName, String version) {
        this(modId, displayName, new DefaultArtifactVersion(version));
    }
}
