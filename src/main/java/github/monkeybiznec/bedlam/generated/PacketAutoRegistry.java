package github.monkeybiznec.bedlam.generated;

import github.monkeybiznec.bedlam.api.io.network.NetworkCreator;
import github.monkeybiznec.bedlam.api.io.network.packet.AnimationSyncPacket;

public class PacketAutoRegistry {

    /**
     * Add one regPacket call here for each packet class the network must know.
     */
    public static void registerPackets(NetworkCreator network) {
        network.regPacket(AnimationSyncPacket.class);
    }

}
