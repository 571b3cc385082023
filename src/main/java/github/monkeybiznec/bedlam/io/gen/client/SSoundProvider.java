package github.monkeybiznec.bedlam.io.gen.client;

import github.monkeybiznec.bedlam.api.io.gen.client.sound.SLIBSoundProvider;
import github.monkeybiznec.bedlam.core.init.SSounds;

import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Class for generating default sounds.json
 */
public final class SSoundProvider extends SLIBSoundProvider {
    /**
     * Create a class instance.
     *
     * @param event some data event that is used for getting data generators
     */
    public SSoundProvider(@NotNull GatherDataEvent event) {
        super(event, "sham");
    }

    @Override
    public void registerSounds() {
        // Covers every pack created through SSounds.PACKS, so adding a pack needs no change here.
        SSounds.PACKS.getAll().forEach(this::registerPack);
    }
}
