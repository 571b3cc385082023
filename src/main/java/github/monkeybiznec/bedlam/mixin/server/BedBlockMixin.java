/*
 * Changes how the two halves of a bed react to each other. The updateShape injection always sets a
 * return value, so BedBlock's own body never runs, and a half is kept even when its partner
 * position no longer holds the other half. On the server side, playerWillDestroy is replaced by
 * code that removes the partner half itself, fires level events for both positions and calls
 * Block.m_49881_ for a HEAD partner.
 */
package github.monkeybiznec.bedlam.mixin.server;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BedBlock.class)
public abstract class BedBlockMixin extends HorizontalDirectionalBlock {

    /**
     * Shadow stub whose null body never runs; both injections use its result as the direction
     * toward the partner half.
     */
    @Shadow
    @Contract(pure = true)
    @Nullable
    private static Direction m_49533_(@NotNull BedPart headType, @NotNull Direction blockFacing) {
        return null;
    }

    public BedBlockMixin(@NotNull BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Inject(
            method = "updateShape",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onUpdateShape(
            @NotNull BlockState currentState,
            @NotNull Direction updatedBlockFacing,
            @NotNull BlockState blockStateNearUpdatedPos,
            @NotNull LevelAccessor level,
            @NotNull BlockPos currentPos,
            @NotNull BlockPos updatedPos,
            @NotNull CallbackInfoReturnable<BlockState> cir
    ) {
        BedPart headType = currentState.m_61143_(BedBlock.f_49440_);

        // super.m_7417_ resolves to the superclass implementation and skips BedBlock's override,
        // so this injection fully replaces the neighbour handling.
        if (!updatedBlockFacing.equals(m_49533_(headType, currentState.m_61143_(f_54117_)))) {
            cir.setReturnValue(super.m_7417_(currentState, updatedBlockFacing, blockStateNearUpdatedPos, level, currentPos, updatedPos));
        } else {
            // The bed half stays even when the other half is gone
            if (!blockStateNearUpdatedPos.m_60713_(this) || blockStateNearUpdatedPos.m_61143_(BedBlock.f_49440_) == headType) {
                cir.setReturnValue(currentState);
            } else {
                cir.setReturnValue(super.m_7417_(currentState, updatedBlockFacing, blockStateNearUpdatedPos, level, currentPos, updatedPos));
            }
        }
    }

    @Inject(
            method = "playerWillDestroy",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onPlayerWillDestroy(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Player player, @NotNull CallbackInfo ci) {
        if (!level.f_46443_) {
            BedPart bedpart = state.m_61143_(BedBlock.f_49440_);
            Direction direction = state.m_61143_(BedBlock.f_54117_);
            BlockPos otherPartPos = pos.m_121945_(m_49533_(bedpart, direction));

            BlockState otherPartState = level.m_8055_(otherPartPos);

            level.m_46796_(2001, pos, Block.m_49956_(state));
            // The partner is touched only if it is still this bed block with the opposite part, so
            // an unrelated neighbour is never removed.
            if (otherPartState.m_60713_(this) && otherPartState.m_61143_(BedBlock.f_49440_) != bedpart) {
                // Example: breaking the FOOT half with m_7500_() false finds a HEAD partner and
                // calls Block.m_49881_ for it, while breaking the HEAD half finds a FOOT partner
                // and skips that call.
                if (!player.m_7500_() && otherPartState.m_61143_(BedBlock.f_49440_) == BedPart.HEAD) {
                    Block.m_49881_(otherPartState, level, otherPartPos, null, player, player.m_21205_());
                }

                level.m_7731_(otherPartPos, Blocks.f_50016_.m_49966_(), 35);
                level.m_46796_(2001, otherPartPos, Block.m_49956_(otherPartState));
            }

            // The cancel only happens when level.f_46443_ is false; otherwise the original method
            // runs unchanged.
            ci.cancel();

        }
    }
}
