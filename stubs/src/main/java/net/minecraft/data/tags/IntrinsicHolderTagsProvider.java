// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.data.tags;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

/** A tags provider whose elements know their own ids (blocks, items, entity types). */
public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceLocation> keyExtractor;

    protected IntrinsicHolderTagsProvider(PackOutput output, String directory, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                          Function<T, ResourceLocation> keyExtractor, String modId, ExistingFileHelper existingFileHelper) {
        super(output, directory, lookupProvider, modId, existingFileHelper);
        this.keyExtractor = keyExtractor;
    }

    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(getOrCreateRawBuilder(tag), keyExtractor);
    }

    /** Adds elements to one tag by their ids. */
    public static class IntrinsicTagAppender<T> {
        private final List<String> values;
        private final Function<T, ResourceLocation> ids;

        IntrinsicTagAppender(List<String> values, Function<T, ResourceLocation> ids) {
            this.values = values;
            this.ids = ids;
        }

        /**
         * This stub's appender can only add elements; the game's can also add other tags and
         * optional entries.
         */
        @SafeVarargs
        public final IntrinsicTagAppender<T> m_255179_(T... elements) {
            for (T element : elements) {
                ResourceLocation id = ids.apply(element);
                if (id == null) throw new IllegalStateException("Unregistered element in tag: " + element);
                values.add(id.toString());
            }
            return this;
        }
    }
}
