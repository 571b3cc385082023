package github.monkeybiznec.bedlam.api.io.network.packet;

import github.monkeybiznec.bedlam.api.server.anim.AnimationNotFoundException;
import github.monkeybiznec.bedlam.api.server.anim.BaseAnimation;
import github.monkeybiznec.bedlam.api.server.anim.IAnimateable;
import github.monkeybiznec.bedlam.api.server.anim.IAnimation;
import github.monkeybiznec.bedlam.api.server.anim.MobAnimator;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Server to client: an animation of an entity started (with the animation to chain after it) or
 * stopped. The client replays it on its own copy of the entity.
 */
public final class AnimationSyncPacket {
    private static final Logger log = LoggerFactory.getLogger(AnimationSyncPacket.class);

    private final int entityId;
    private final String name;
    private final boolean stop;
    @Nullable
    private final String nextAnim;

    public AnimationSyncPacket(int entityId, @NotNull String name, boolean stop, @Nullable String nextAnim) {
        this.entityId = entityId;
        this.name = name;
        this.stop = stop;
        this.nextAnim = nextAnim;
    }

    public AnimationSyncPacket(@NotNull FriendlyByteBuf buf) {
        this(buf.readInt(), buf.m_130277_(), buf.readBoolean(), buf.readBoolean() ? buf.m_130277_() : null);
    }

    public void encode(@NotNull FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.m_130070_(name);
        buf.writeBoolean(stop);
        buf.writeBoolean(nextAnim != null);
        if (nextAnim != null) {
            buf.m_130070_(nextAnim);
        }
    }

    public void handle(@NotNull Supplier<NetworkEvent.Context> context) {
        // Runs on the game thread; ClientSide is only loaded there, so a server never touches
        // client classes.
        context.get().enqueueWork(() -> ClientSide.apply(this));
        context.get().setPacketHandled(true);
    }

    private static final class ClientSide {
        static void apply(@NotNull AnimationSyncPacket packet) {
            Level level = Minecraft.m_91087_().f_91073_;
            // The entity may not have reached this client yet, or is not animated here.
            Entity entity = level == null ? null : level.m_6815_(packet.entityId);
            if (!(entity instanceof IAnimateable<?> animateable)) {
                return;
            }
            MobAnimator<?> animator = animateable.getAnimator();
            try {
                IAnimation anim = animator.getByName(packet.name);
                if (packet.stop) {
                    animator.stop(anim);
                } else {
                    // Keeps the chain on the client too: when this one ends, nextAnim starts.
                    if (anim instanceof BaseAnimation base) {
                        base.setNextAnimation(packet.nextAnim);
                    }
                    animator.play(anim);
                }
            } catch (AnimationNotFoundException e) {
                log.warn("Entity {} has no animation {} on this client", packet.entityId, packet.name);
            }
        }
    }
}
