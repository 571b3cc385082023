package github.monkeybiznec.bedlam.api.server.level.schedule;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

/**
 * A single shared queue of TickTasks, ticked at the end of the overworld's tick, once per server tick.
 */
public final class LevelExecutor {

    public static final LevelExecutor INSTANCE = new LevelExecutor();

    private final List<TickTask> tasks;

    private LevelExecutor() {
        this.tasks = new ArrayList<>();
    }

    /**
     * Adds a task to the executor.
     *
     * @param task the task to be executed
     * @return this {@link LevelExecutor} instance
     */
    @NotNull
    public LevelExecutor runTask(@NotNull TickTask task) {
        // The task is first checked on the next update, not immediately.
        this.tasks.add(task);
        return this;
    }

    /**
     * Executes all tasks that are ready to run in the given {@link ServerLevel}.
     *
     * @param level the {@link ServerLevel} in which the tasks will be executed
     */
    public void update(@NotNull ServerLevel level) {
        ProfilerFiller profiler = level.m_46473_();
        profiler.m_6180_("levelExecutor");
        // canRun may mark a task completed without running it. Either way, completed tasks are
        // removed in the same pass.
        this.tasks.removeIf(task -> {
            if (task.canRun()) {
                profiler.m_6180_("task");
                task.run();
                profiler.m_7238_();

                return task.isCompleted();
            }
            return task.isCompleted();
        });
        profiler.m_7238_();
    }


    /**
     * This returns the backing list itself, so changes to it alter what update processes.
     */
    public List<TickTask> getTasks() {
        return this.tasks;
    }

    @Mod.EventBusSubscriber(modid = "sham")
    private final class Events {

        @SubscribeEvent
        public static void onLevelTick(TickEvent.@NotNull LevelTickEvent event) {
            // Only the overworld's tick counts, so a task is checked once per server tick.
            if (event.phase == TickEvent.Phase.END && event.side == LogicalSide.SERVER && event.level instanceof ServerLevel serverLevel && serverLevel.m_46472_() == Level.f_46428_) {
                LevelExecutor.INSTANCE.update(serverLevel);
            }
        }

        private Events() {
            throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
        }
    }
}
