// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.common.hash.HashCode;

/** Where providers write their files. */
public interface CachedOutput {
    /** Writes every file as given (creating its folders). */
    CachedOutput f_236016_ = (path, data, hash) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };

    void m_213871_(Path path, byte[] data, HashCode hash) throws IOException;
}
