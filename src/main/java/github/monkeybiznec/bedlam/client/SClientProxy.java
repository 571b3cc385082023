/*
 * Client proxy holding static state shared with the client event handlers. It registers
 * BedlamRenderer for SEntities.BEDLAM in clientInit, and commonInit does nothing.
 */
package github.monkeybiznec.bedlam.client;

import github.monkeybiznec.bedlam.api.IModProxy;
import github.monkeybiznec.bedlam.api.common.collection.UUIDSet;
import github.monkeybiznec.bedlam.api.io.ModrinthVersionInfo;
import github.monkeybiznec.bedlam.client.render.entity.BedlamRenderer;
import github.monkeybiznec.bedlam.core.init.SEntities;

import net.minecraft.client.CameraType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

@OnlyIn(Dist.CLIENT)
public final class SClientProxy
  implements IModProxy {
    /**
     * UUIDs checked by onRenderPlayerPre, which removes each entry as it checks it.
     */
    public static final UUIDSet renderedPlayers = new UUIDSet();
    @Nullable
    public static CameraType prevPov = null;
    @Nullable
    public static ModrinthVersionInfo info;
    /**
     * -1 until the outdated notice starts; it is stamped once, together with noticeShown.
     */
    public static long noticeStartTime = -1L;
    public static boolean noticeShown = false;

    @Override
    public void commonInit() {}

    @Override
    public void clientInit() {
        addRenderer(SEntities.BEDLAM, BedlamRenderer::new);
    }
}
