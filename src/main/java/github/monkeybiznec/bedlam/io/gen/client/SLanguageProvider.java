/*
 * Writes default translations for the "sham" namespace. The inherited language field chooses which
 * switch case fills the inherited lang output. Each case adds the same keys: the Bedlam entity,
 * its spawn egg, the spawn-rule game rule with its name and description, one subtitle per sound
 * pack, and the bed-hunt message. Because of this, any new key has to be added to all three cases.
 */
package github.monkeybiznec.bedlam.io.gen.client;

import github.monkeybiznec.bedlam.api.io.gen.client.lang.SLIBLanguageProvider;
import github.monkeybiznec.bedlam.core.init.SEntities;
import github.monkeybiznec.bedlam.core.init.SGameRules;
import github.monkeybiznec.bedlam.core.init.SItems;
import github.monkeybiznec.bedlam.core.init.SSounds;

import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Class for generating default langs
 */
public final class SLanguageProvider extends SLIBLanguageProvider {
    /**
     * Create a class instance.
     *
     * @param event some data event that is used for getting data generators
     */
    public SLanguageProvider(@NotNull GatherDataEvent event) {
        // The event and the namespace are handed to the base provider, which supplies both
        // language and lang.
        super(event, "sham");
    }

    @Override
    protected void addTranslations() {
        // The switch has no default case, so any other language value adds no entries.
        switch(this.language) {
            case ENGLISH : {
                this.lang.addEntity(SEntities.BEDLAM, "Bedlam");
                this.lang.addItem(SItems.BEDLAM_SPAWN_EGG,"Bedlam Spawn Egg");
                // A game rule takes two strings here: the display name first, then the
                // description.
                this.lang.addGameRule(SGameRules.BEDLAM_IGNORE_SPAWN_RULES, "Ignore Bedlam spawn conditions", "Ignores all special spawn conditions for Bedlam");
                // addPack is called once per pack in SSounds, so a new pack there needs a line in
                // each language case.
                this.addPack(SSounds.AMBIENT, "Bedlam breathes");
                this.addPack(SSounds.HURT, "Bedlam hurts");
                this.addPack(SSounds.HIT, "Bedlam lands hit");
                this.addPack(SSounds.STEP, "Footsteps");
                // This literal key has to match the one in SBedSleepingProblem.HUNT exactly, or
                // the sleep message will have no translation.
                this.lang.add("block.sham.bed.hunt", "You may not rest now; the Bedlam is hunting");
                break;
            }
            // The Ukrainian case uses the same keys, in the same order, as the English case.
            case UKRAINIAN : {
                this.lang.addEntity(SEntities.BEDLAM, "Бедлам");
                this.lang.addItem(SItems.BEDLAM_SPAWN_EGG,"Яйце виклику бедлама");
                this.lang.addGameRule(SGameRules.BEDLAM_IGNORE_SPAWN_RULES, "Ігнорувати умови появи Бедлама", "Ігнорує всі спеціальні умови появи Бедлама");
                this.addPack(SSounds.AMBIENT, "Бедлам дихає");
                this.addPack(SSounds.HURT, "Бедлам поранений");
                this.addPack(SSounds.HIT, "Бедлам завдає удару");
                this.addPack(SSounds.STEP, "Кроки");
                this.lang.add("block.sham.bed.hunt", "Ви не здатні заснути, поки Бедлам веде полювання");
                break;
            }
            // The Russian case also repeats the same keys as the English case.
            case RUSSIAN : {
                this.lang.addEntity(SEntities.BEDLAM, "Бедлам");
                this.lang.addItem(SItems.BEDLAM_SPAWN_EGG,"Яйцо призыва бедлама");
                this.lang.addGameRule(SGameRules.BEDLAM_IGNORE_SPAWN_RULES, "Игнорировать условия появления Бедлама", "Игнорирует все специальные условия появления Бедлама");
                this.addPack(SSounds.AMBIENT, "Бедлам дышит");
                this.addPack(SSounds.HURT, "Бедлам ранен");
                this.addPack(SSounds.HIT, "Бедлам наносит удар");
                this.addPack(SSounds.STEP, "Шаги");
                this.lang.add("block.sham.bed.hunt", "Вы не можете уснуть, пока Бедлам ведёт охоту");
                break;
            }
        }
    }
}
