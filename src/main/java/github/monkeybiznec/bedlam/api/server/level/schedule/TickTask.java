package github.monkeybiznec.bedlam.api.server.level.schedule;

import java.util.function.BooleanSupplier;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Builder defaults: a no-op task, delay 1, an always-true condition, and repeats 0.
 */
@Builder(builderClassName = "Builder")
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
public class TickTask {

    @lombok.Builder.Default
    private final Runnable task = () -> {};
    @lombok.Builder.Default
    private final int delayTicks = 1;
    @Getter
    @lombok.Builder.Default
    private final BooleanSupplier condition = () -> true;
    @Getter
    private int repeats;

    @Getter
    private int ticks = 0;

    @Getter
    @lombok.Builder.Default
    private boolean completed = false;

    /**
     * Check if the task can be run.
     * <p>
     * <br>If the task is already completed, it returns false.
     * <p>
     * <br>If the condition is met, the task will be run every {@link TickTask#delayTicks}.
     * <p>
     * If the condition is no longer met, the task will be completed.
     *
     * @return true if the task can be run, false otherwise
     */
    public boolean canRun() {
        if (!this.completed) {
            if (this.condition.getAsBoolean()) {
                // Ticks count only while the condition holds.
                this.ticks++;

                if (this.ticks >= this.delayTicks) {
                    this.ticks = 0;
                    return true;
                }
            } else {
                // A false condition ends the task for good rather than pausing it.
                this.completed = true;
            }
        }

        return false;
    }

    /**
     * Run the task.
     * <p>
     * <br>First, it checks if the task can be run via the condition.
     * If the condition is met, the task will be run.
     * <p>
     * <br>If the repeats counter drops to 0 or below, the task will be completed.
     * Otherwise, the task will be run again after the delayTicks.
     *
     * @throws TaskExecutionException if the task is already completed
     */
    public void run() {
        if (!this.completed) {
            // The condition is checked again here, so it is evaluated twice per execution.
            if (this.condition.getAsBoolean()) {
                try {
                    this.task.run();
                } catch (Exception ex) {
                    throw new TaskExecutionException(this, "Error occurred while running task.", ex);
                }

                --this.repeats;

                if (this.repeats <= 0) {
                    this.completed = true;
                }
            } else {
                this.completed = true;
            }

            return;
        }

        // Calling run after completion always throws.
        throw new TaskExecutionException(this, "Cannot run a completed task.");
    }

    public void setRepeats(int repeats) {
        // This has no effect once completed is set, since nothing clears it.
        this.repeats = repeats;
    }
}
