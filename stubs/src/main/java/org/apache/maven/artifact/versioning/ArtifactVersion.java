// Stand-in for the host (Minecraft 1.20.1 / Forge).
package org.apache.maven.artifact.versioning;

/** A mod's version; toString gives it as written in mods.toml. */
public interface ArtifactVersion {
}
