// Stand-in for the host (Minecraft 1.20.1 / Forge).
package org.apache.maven.artifact.versioning;

/** A version as written, e.g. "1.0.0". */
public class DefaultArtifactVersion implements ArtifactVersion {
    private final String version;

    public DefaultArtifactVersion(String version) {
        this.version = version;
    }

    @Override public String toString() { return version; }
}
