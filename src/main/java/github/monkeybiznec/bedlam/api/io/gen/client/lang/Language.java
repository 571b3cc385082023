/*
 * Lists the game languages the generators can write, each tied to the locale code used as its lang
 * file name, with a lookup from that code back to the constant.
 */
package github.monkeybiznec.bedlam.api.io.gen.client.lang;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

public enum Language {
    ENGLISH("en_us"),
    RUSSIAN("ru_ru"),
    GERMAN("de_de"),
    SPANISH("es_es"),
    FRENCH("fr_fr"),
    ITALIAN("it_it"),
    JAPANESE("ja_jp"),
    CHINESE_SIMPLIFIED("zh_cn"),
    CHINESE_TRADITIONAL("zh_tw"),
    PORTUGUESE_BRAZIL("pt_br"),
    POLISH("pl_pl"),
    DUTCH("nl_nl"),
    KOREAN("ko_kr"),
    TURKISH("tr_tr"),
    CZECH("cs_cz"),
    UKRAINIAN("uk_ua"),
    HUNGARIAN("hu_hu"),
    SWEDISH("sv_se"),
    DANISH("da_dk"),
    FINNISH("fi_fi"),
    NORWEGIAN("no_no"),
    ROMANIAN("ro_ro"),
    GREEK("el_gr"),
    THAI("th_th"),
    HEBREW("he_il"),
    ARABIC("ar_sa");

    /**
     * Built once when the enum initializes; toUnmodifiableMap throws if two constants share a key,
     * so every key must stay unique.
     */
    private static final Map<String, Language> BY_KEY = Arrays.stream(values())
            .collect(Collectors.toUnmodifiableMap(l -> l.key, l -> l));

    /**
     * Used as the lang file name, so ENGLISH ends up in en_us.json.
     */
    public final String key;

    @NotNull
    public static Language fromKey(String key) {
        // Exact, case-sensitive match on key: "de_de" gives GERMAN, while "DE_DE" matches no
        // constant.
        return BY_KEY.get(key);
    }

    Language(String key) {
        this.key = key;
    }
}
