package github.monkeybiznec.bedlam.api.server.tag;

import org.jetbrains.annotations.NotNull;

/**
 * An entity with EntityTags. addTags is called while the entity is constructed (before its own
 * fields are set), on save and on load, so it must only add static tags.
 */
public interface ITagProvider {
    void addTags(@NotNull TagBuilder builder);
}
