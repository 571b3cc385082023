/*
 * Generates item model JSON for the "sham" namespace. Each registered item is given a model of the
 * chosen ItemModelType.
 */
package github.monkeybiznec.bedlam.io.gen.client;

import github.monkeybiznec.bedlam.api.io.gen.client.item.ItemModelType;
import github.monkeybiznec.bedlam.api.io.gen.client.item.SLIBItemModelProvider;
import github.monkeybiznec.bedlam.core.init.SItems;

import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;

public final class SItemModelProvider extends SLIBItemModelProvider {
    public SItemModelProvider(@NotNull GatherDataEvent event) {
        super(event, "sham");
    }

    @Override
    protected void registerModels() {
        // The spawn egg gets a model of the GENERATED type.
        create(SItems.BEDLAM_SPAWN_EGG, ItemModelType.GENERATED);
    }
}
