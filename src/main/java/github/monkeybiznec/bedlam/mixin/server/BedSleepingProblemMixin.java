/*
 * Appends extra constants to Player.BedSleepingProblem while that enum initialises. Right after
 * <clinit> assigns $VALUES, the injection copies the existing array and builds one new constant
 * per SBedSleepingProblem value through the enum's private constructor. It then writes the
 * enlarged array back, which @Mutable allows despite the field being final.
 */
package github.monkeybiznec.bedlam.mixin.server;

import github.monkeybiznec.bedlam.core.init.SBedSleepingProblem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.BedSleepingProblem.class)
public class BedSleepingProblemMixin {

    @Shadow
    @Mutable
    @Final
    private static Player.BedSleepingProblem[] $VALUES;

    @Invoker("<init>")
    private static Player.@NotNull BedSleepingProblem newProblem(String name, int ordinal, @NotNull Component message) {
        // Never executed, because Mixin replaces this body with a call to the target constructor.
        throw new AssertionError();
    }

    @Inject(
            method = "<clinit>",
            at = @At(
                    value = "FIELD",
                    target = "Lnet/minecraft/world/entity/player/Player$BedSleepingProblem;$VALUES:[Lnet/minecraft/world/entity/player/Player$BedSleepingProblem;",
                    shift = At.Shift.AFTER
            )
    )
    private static void onInit(@NotNull CallbackInfo ci) {
        List<Player.BedSleepingProblem> problemList = new ArrayList<>(Arrays.asList($VALUES));
        // Ordinals continue after the existing constants: with N entries already present, the
        // first added constant gets N, the next N + 1, and so on.
        int offset = problemList.size();
        int added = 0;

        for (SBedSleepingProblem problem : SBedSleepingProblem.values()) {
            problemList.add(newProblem(problem.name(), offset + added, problem.getMessage()));
            added++;
        }

        $VALUES = problemList.toArray(new Player.BedSleepingProblem[0]);
    }
}
