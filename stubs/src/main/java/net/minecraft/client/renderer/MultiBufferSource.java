// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Hands out a vertex consumer per render type. */
public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    static BufferSource m_109898_(BufferBuilder shared) {
        return m_109900_(Map.of(), shared);
    }

    static BufferSource m_109900_(Map<RenderType, BufferBuilder> fixed, BufferBuilder shared) {
        return new BufferSource(shared, fixed);
    }

    /**
     * Types with a fixed buffer keep their own; every other type shares one buffer, and asking for a
     * different type ends the batch of the one before. Ended batches are kept per type, so a run can
     * read back everything drawn.
     */
    class BufferSource implements MultiBufferSource {
        protected final BufferBuilder f_109904_;
        protected final Map<RenderType, BufferBuilder> f_109905_;
        private RenderType current;
        private final Map<RenderType, List<BufferBuilder.Vertex>> drawn = new LinkedHashMap<>();

        protected BufferSource(BufferBuilder shared, Map<RenderType, BufferBuilder> fixed) {
            this.f_109904_ = shared;
            this.f_109905_ = new HashMap<>(fixed);
        }

        public VertexConsumer m_6299_(RenderType type) {
            BufferBuilder fixed = f_109905_.get(type);
            if (fixed != null) return fixed;
            if (current != null && current != type) m_109912_(current);
            current = type;
            return f_109904_;
        }

        /** Ends every batch. */
        public void m_109911_() {
            if (current != null) m_109912_(current);
            for (RenderType type : f_109905_.keySet()) m_109912_(type);
        }

        /** Ends the batch of one type: its vertices count as drawn. */
        public void m_109912_(RenderType type) {
            BufferBuilder builder = f_109905_.get(type);
            if (builder == null) {
                if (type != current) return;
                builder = f_109904_;
                current = null;
            }
            List<BufferBuilder.Vertex> done = builder.takeVertices();
            if (!done.isEmpty()) drawn.computeIfAbsent(type, t -> new ArrayList<>()).addAll(done);
        }

        /** Every vertex written for a type, drawn or still pending. */
        public List<BufferBuilder.Vertex> vertices(RenderType type) {
            List<BufferBuilder.Vertex> out = new ArrayList<>(drawn.getOrDefault(type, List.of()));
            BufferBuilder fixed = f_109905_.get(type);
            if (fixed != null) out.addAll(fixed.vertices());
            else if (type == current) out.addAll(f_109904_.vertices());
            return out;
        }

        /** Forgets everything drawn so far. */
        public void clear() {
            drawn.clear();
            f_109904_.takeVertices();
            f_109905_.values().forEach(BufferBuilder::takeVertices);
            current = null;
        }
    }
}
