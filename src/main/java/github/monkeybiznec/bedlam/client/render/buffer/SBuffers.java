/*
 * Keeps one buffer source per exact, ordered list of render types, so callers asking for the same
 * types get the same object back. Each source gets its own BufferBuilder per requested type, sized
 * by that type's m_110507_, plus one fallback builder of RenderUtil.DEFAULT_BUFFER_SIZE. The
 * nested class listens on the client Forge bus for level render stages.
 */
package github.monkeybiznec.bedlam.client.render.buffer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import github.monkeybiznec.bedlam.api.client.render.RenderUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public final class SBuffers {

    public static final SBuffers INSTANCE = new SBuffers();
    private Map<List<RenderType>, MultiBufferSource.BufferSource> cache = new HashMap<>();

    @NotNull
    public MultiBufferSource.BufferSource get(RenderType @NotNull ... types) {
        // List.of throws on a null element, and order matters: (A, B) and (B, A) are separate
        // keys. An empty call gives an empty key whose source has only the fallback builder.
        List<RenderType> key = List.of(types);
        // Built only on the first request for a key. A type repeated in the arguments ends up as a
        // single map entry because the later put replaces the earlier builder.
        return cache.computeIfAbsent(key, k -> MultiBufferSource.m_109900_(
                k.stream().collect(HashMap::new, (hashMap, type) -> hashMap.put(type, new BufferBuilder(type.m_110507_())), Map::putAll),
                        new BufferBuilder(RenderUtil.DEFAULT_BUFFER_SIZE))
        );
    }

    @Mod.EventBusSubscriber(modid = "sham", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    private static final class Events {
        @SubscribeEvent
        public static void onRenderLevelStage(@NotNull RenderLevelStageEvent event) {
            if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_LEVEL) {

            }
        }

        /**
         * Throwing here means the holder cannot be created, even through reflection.
         */
        private Events() {
            throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
        }
    }
}
