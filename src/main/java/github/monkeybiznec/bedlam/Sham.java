/*
 * Serves as the mod entry point, which Forge loads under the ID sham. Construction hands the base
 * class a server proxy factory. It then registers the item, entity type and sound deferred
 * registers on the mod event bus that the base class captured. Packet registration waits for
 * common setup, where the generated registry adds the packets to the shared network channel. The
 * client proxy is created only later, by the base class during client setup.
 */
package github.monkeybiznec.bedlam;

import github.monkeybiznec.bedlam.api.BaseMod;
import github.monkeybiznec.bedlam.api.IModProxy;
import github.monkeybiznec.bedlam.api.io.ModResources;
import github.monkeybiznec.bedlam.api.io.network.NetworkCreator;
import github.monkeybiznec.bedlam.client.SClientProxy;
import github.monkeybiznec.bedlam.core.init.SEntities;
import github.monkeybiznec.bedlam.core.init.SItems;
import github.monkeybiznec.bedlam.core.init.SSounds;
import github.monkeybiznec.bedlam.generated.PacketAutoRegistry;
import github.monkeybiznec.bedlam.server.SServerProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(Sham.ID)
public final class Sham extends BaseMod<IModProxy> {
    private static final Logger log = LoggerFactory.getLogger(Sham.class);

    public static final String ID = "sham";
    public static final ModResources RESOURCE = new ModResources(ID);
    public static final NetworkCreator NETWORK = NetworkCreator.create(ID, 1);

    public Sham() {
        super(SServerProxy::new);

        // The bus field is already set here, because field initialisers in BaseMod run before its
        // constructor body, and that body finishes before this line.
        SItems.ITEMS.register(bus);
        SEntities.ENTITY_TYPES.register(bus);
        SSounds.SOUND_EVENTS.register(bus);
    }

    @Override
    protected @NotNull IModProxy createClientProxy() {
        return new SClientProxy();
    }

    @Override
    public @NotNull String getModId() {
        return ID;
    }

    @Override
    protected void onCommonSetup(@NotNull FMLCommonSetupEvent event) {
        PacketAutoRegistry.registerPackets(NETWORK);
    }
}
