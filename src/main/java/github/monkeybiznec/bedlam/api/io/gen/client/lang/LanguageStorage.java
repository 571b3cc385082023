/*
 * Holds every generated translation, grouped by language, and rejects a second value for a key
 * that is already set in that language.
 */
package github.monkeybiznec.bedlam.api.io.gen.client.lang;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class LanguageStorage {

    /**
     * EnumMap iterates in declaration order and the inner LinkedHashMap keeps insertion order, so
     * written files list keys in the order they were added.
     */
    private final Map<Language, Map<String, String>> translations =
            new EnumMap<>(Language.class);

    public void add(@NotNull Language language, String key, String value) {
        translations.computeIfAbsent(language, l -> new LinkedHashMap<>())
                .compute(key, (k, old) -> {
                    if (old != null) {
                        throw new IllegalStateException(
                                "Duplicate translation key: " + key + " for language " + language
                        );
                    }
                    return value;
                });
    }

    public Map<Language, Map<String, String>> getTranslations() {
        // Returns the live map, not a copy, so changes made by callers show up in later output.
        return translations;
    }
}
