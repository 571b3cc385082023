package github.monkeybiznec.bedlam.server.entity.ai.data;

import java.util.Arrays;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraftforge.common.IExtensibleEnum;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements Forge's IExtensibleEnum, which is why the static create factory below exists.
 */
public enum BedType implements IExtensibleEnum {
    /**
     * Blocks and items sit behind suppliers, so they are read when first asked for, not while the
     * enum constants are built.
     */
    WHITE(DyeColor.WHITE, new BedSupplier(() -> Blocks.f_50066_, () -> Items.f_42503_)),
    ORANGE(DyeColor.ORANGE, new BedSupplier(() -> Blocks.f_50067_, () -> Items.f_42504_)),
    MAGENTA(DyeColor.MAGENTA, new BedSupplier(() -> Blocks.f_50068_, () -> Items.f_42505_)),
    LIGHT_BLUE(DyeColor.LIGHT_BLUE, new BedSupplier(() -> Blocks.f_50017_, () -> Items.f_42506_)),
    YELLOW(DyeColor.YELLOW, new BedSupplier(() -> Blocks.f_50018_, () -> Items.f_42507_)),
    LIME(DyeColor.LIME, new BedSupplier(() -> Blocks.f_50019_, () -> Items.f_42508_)),
    PINK(DyeColor.PINK, new BedSupplier(() -> Blocks.f_50020_, () -> Items.f_42509_)),
    GRAY(DyeColor.GRAY, new BedSupplier(() -> Blocks.f_50021_, () -> Items.f_42510_)),
    LIGHT_GRAY(DyeColor.LIGHT_GRAY, new BedSupplier(() -> Blocks.f_50022_, () -> Items.f_42511_)),
    CYAN(DyeColor.CYAN, new BedSupplier(() -> Blocks.f_50023_, () -> Items.f_42512_)),
    PURPLE(DyeColor.PURPLE, new BedSupplier(() -> Blocks.f_50024_, () -> Items.f_42513_)),
    BLUE(DyeColor.BLUE, new BedSupplier(() -> Blocks.f_50025_, () -> Items.f_42514_)),
    BROWN(DyeColor.BROWN, new BedSupplier(() -> Blocks.f_50026_, () -> Items.f_42568_)),
    GREEN(DyeColor.GREEN, new BedSupplier(() -> Blocks.f_50027_, () -> Items.f_42569_)),
    RED(DyeColor.RED, new BedSupplier(() -> Blocks.f_50028_, () -> Items.f_42570_)),
    BLACK(DyeColor.BLACK, new BedSupplier(() -> Blocks.f_50029_, () -> Items.f_42571_));

    private final DyeColor color;
    private final BedSupplier supplier;

    /**
     * Tries to place a bed from this type of block at the specified position.
     * @param level Must be not {@code null}, represents the level that will be used to place a bed.
     * @param pos Must be not {@code null}, represents the position where a bed will be placed.
     * @param facing Must be not {@code null}, represents the facing that a bed will have.
     * @return boolean true in case a bed was successfully placed.
     */
    public boolean place(@NotNull final Level level, final @NotNull BlockPos pos, final @NotNull Direction facing) {
        // The first pass only tests both cells, pos and the one stepped along facing. If either
        // fails, the method returns false before anything is placed, so half a bed is never left
        // behind.
        BlockPos current = pos;
        for (int i = 0; i < 2; i++) {
            if (!level.m_8055_(current).m_247087_()) return false;
            current = current.m_121945_(facing);
        }
        // This pass visits the same two cells as the check: the foot goes at pos and the head at
        // the next cell along facing.
        current = pos;
        for (final BedPart part : new BedPart[] {BedPart.FOOT, BedPart.HEAD}) {
            // Each part gets its own state built from the supplied block, then has its part and
            // facing set.
            BlockState state = this.getSupplier().block.get().m_49966_();
            state = state.m_61124_(BedBlock.f_49440_, part);
            state = state.m_61124_(BedBlock.f_54117_, facing);
            level.m_46597_(current, state);
            current = current.m_121945_(facing);
        }
        return true;
    }

    /**
     * Tries to get the corresponding BedType from the specified {@link DyeColor}
     * @param color Must be not {@code null}, represents the DyeColor that will be searched
     * @return Instance of BedType if it was found, otherwise it returns null
     */
    @Nullable
    public static BedType fromColor(final @NotNull DyeColor color) {
        // Returns the first constant in declaration order whose color matches, so a duplicate
        // color added by an extension resolves to the earlier constant. Returns null when none
        // matches.
        return Arrays.stream(BedType.values()).filter(type -> type.getColor() == color).findFirst().orElse(null);
    }

    /**
     * This method is a wildcard for the forge IExtensibleEnum.
     */
    @NotNull
    public static BedType create(final String name, final @NotNull DyeColor color, final @NotNull BedSupplier supplier) {
        // Calling this directly always throws; Forge's enum extension is what replaces it.
        throw new IllegalStateException("Enum not extended");
    }

    private BedType(final DyeColor color, final BedSupplier supplier) {
        this.color = color;
        this.supplier = supplier;
    }

    /**
     * Returns the instance of {@link DyeColor} attached to this BedType.
     * @return Instance of {@link DyeColor} attached to this BedType.
     */
    public DyeColor getColor() {
        return this.color;
    }

    /**
     * Returns the instance of {@link BedSupplier} attached to this BedType.
     * @return Instance of {@link BedSupplier} attached to this BedType.
     */
    public BedSupplier getSupplier() {
        return this.supplier;
    }

    /**
     * Record used in order to store the bed block and item.
     * @param block Must be not {@code null}, represents the block instance attached to this record.
     * @param item Must be not {@code null}, represents the item instance attached to this record.
     */
    public record BedSupplier(@NotNull Supplier<Block> block, @NotNull Supplier<Item> item) {
        @NotNull
        public Supplier<Block> block() {
            return this.block;
        }

        @NotNull
        public Supplier<Item> item() {
            return this.item;
        }
    }
}
