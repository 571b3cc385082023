/*
 * Turns game objects and short ids into translation keys and records each key with its text in a
 * shared LanguageStorage, under whatever language the supplier reports at call time. Every add
 * method funnels into add, which reads the supplier on each call, so one helper writes to
 * different languages as the caller switches the current one. Methods return the helper for
 * chaining, and addSound, addAdvancement and addGameRule each write two entries per call.
 */
package github.monkeybiznec.bedlam.api.io.gen.client.lang;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class LanguageHelper {

    private final String modId;
    private final LanguageStorage storage;
    /**
     * Read on every add rather than once at construction, so it follows the caller's current
     * language.
     */
    private final Supplier<Language> languageSupplier;

    @NotNull
    public LanguageHelper add(String key, String value) {
        // The storage throws IllegalStateException if this key already has text for the current
        // language.
        storage.add(languageSupplier.get(), key, value);
        return this;
    }

    @NotNull
    private LanguageHelper addById(String descId, String value) {
        return add(descId, value);
    }

    @NotNull
    public LanguageHelper addEntity(@NotNull EntityType<?> type, String name) {
        // The string from m_20675_ on the entity type is used unchanged as the key.
        return addById(type.m_20675_(), name);
    }

    @NotNull
    public <T extends Entity> LanguageHelper addEntity(@NotNull RegistryObject<EntityType<T>> type, String name) {
        // The registry object is resolved at call time, so it must already be registered when
        // translations are added.
        return addEntity(type.get(), name);
    }

    @NotNull
    public LanguageHelper addItem(@NotNull Item item, String name) {
        // The string from m_5524_ on the item is used unchanged as the key.
        return addById(item.m_5524_(), name);
    }

    @NotNull
    public LanguageHelper addItem(@NotNull RegistryObject<Item> item, String name) {
        return addItem(item.get(), name);
    }

    @NotNull
    public LanguageHelper addBlock(@NotNull Supplier<? extends Block> supplier, String name) {
        return addById(supplier.get().m_7705_(), name);
    }

    @NotNull
    public LanguageHelper addEffect(@NotNull Supplier<? extends MobEffect> supplier, String name) {
        return addById(supplier.get().m_19481_(), name);
    }

    @NotNull
    public LanguageHelper addEnchantment(@NotNull Supplier<? extends Enchantment> supplier, String name) {
        return addById(supplier.get().m_44704_(), name);
    }

    @NotNull
    public LanguageHelper addTab(String tab, String name) {
        // With modId "mymod" and tab "main" the key is creativetab.mymod.main.
        return add(createTabTranslationKey(modId, tab), name);
    }

    @NotNull
    public LanguageHelper addMenu(String menu, String name) {
        return add(createMenuTranslationKey(modId, menu), name);
    }

    @NotNull
    public LanguageHelper addSound(@NotNull SoundEvent sound, String name) {
        // If the subtitle key is sound.x.y, the entries are sound.x.y and item.sound.x.y.desc, and
        // both get the same text.
        String key = createSoundSubtitle(sound);
        add(key, name);
        add("item." + key + ".desc", name);
        return this;
    }

    @NotNull
    public LanguageHelper addAdvancement(String id, String title, String description) {
        // With modId "mymod" and id "first" the keys are advancements.mymod.first.title and
        // advancements.mymod.first.desc.
        String base = "advancements." + modId + "." + id;
        add(base + ".title", title);
        add(base + ".desc", description);
        return this;
    }

    @NotNull
    public LanguageHelper addDeathMessage(@NotNull ResourceKey<DamageType> type, String message) {
        // Only m_135815_ of the m_135782_ value is appended, so a value p gives death.attack.p.
        return add("death.attack." + type.m_135782_().m_135815_(), message);
    }

    @NotNull
    public LanguageHelper addGameRule(@NotNull GameRules.Key<? extends GameRules.Value<?>> rule, @NotNull String name, @NotNull String description) {
        // A rule id r yields gamerule.r for the name and gamerule.r.description for the
        // description.
        String ruleId = rule.m_46328_();
        add("gamerule." + ruleId, name);
        add("gamerule." + ruleId + ".description", description);
        return this;
    }

    @Contract(pure = true)
    @NotNull
    public static String createTabTranslationKey(String modId, String name) {
        // Static and pure, so keys can be built without a helper instance; the result follows the
        // pattern creativetab.<modId>.<name>.
        return "creativetab." + modId + "." + name;
    }

    @Contract(pure = true)
    @NotNull
    public static String createMenuTranslationKey(String modId, String name) {
        // Same pattern as the tab key, with a menu prefix: menu.<modId>.<name>.
        return "menu." + modId + "." + name;
    }

    @Contract(pure = true)
    @NotNull
    public static String createSoundSubtitle(@NotNull SoundEvent sound) {
        // If m_11660_ has m_135827_ x and m_135815_ y, the result is sound.x.y.
        // SLIBSoundProvider.Builder.done builds its default subtitle the same way from the same
        // location, so the two keys agree.
        return "sound." + sound.m_11660_().m_135827_() + "." + sound.m_11660_().m_135815_();
    }

    public LanguageHelper(String modId, LanguageStorage storage, Supplier<Language> languageSupplier) {
        this.modId = modId;
        this.storage = storage;
        this.languageSupplier = languageSupplier;
    }
}
