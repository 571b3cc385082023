package github.monkeybiznec.bedlam.api.io;

import org.jetbrains.annotations.NotNull;

/**
 * The answer of a version check: whether the running version is behind the newest published one.
 * When the check fails, outdated is false and latestVersion is the running version.
 */
public record ModrinthVersionInfo(boolean outdated, @NotNull String latestVersion) {
}
