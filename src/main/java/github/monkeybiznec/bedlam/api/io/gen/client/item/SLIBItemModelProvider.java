package github.monkeybiznec.bedlam.api.io.gen.client.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

/**
 * Item models of one mod; subclasses call create for each item in registerModels.
 */
public abstract class SLIBItemModelProvider extends ItemModelProvider {

    protected SLIBItemModelProvider(@NotNull GatherDataEvent event, @NotNull String modId) {
        super(event.getGenerator().getPackOutput(), modId, event.getExistingFileHelper());
    }

    /**
     * Writes models/item/name.json for the item: its type's parent, with the texture
     * "modid:item/name" as layer0.
     */
    public void create(@NotNull RegistryObject<Item> item, @NotNull ItemModelType type) {
        String name = item.getId().m_135815_();
        withExistingParent(name, mcLoc(type.getParent())).texture("layer0", modLoc("item/" + name));
    }
}
