/*
 * Wraps a failure while running a tick task and keeps that task, so the message can append its
 * completed flag, repeats count and tick counter as they are when the message is built.
 */
package github.monkeybiznec.bedlam.api.server.level.schedule;

import org.jetbrains.annotations.NotNull;

public class TaskExecutionException extends RuntimeException {

    private final TickTask task;

    public TaskExecutionException(@NotNull TickTask task, String message) {
        super(message);
        this.task = task;
    }

    public TaskExecutionException(@NotNull TickTask task, String message, Throwable cause) {
        super(message, cause);
        this.task = task;
    }

    @Override
    @NotNull
    public String getMessage() {
        return super.getMessage() +
            " | Task state: " +
            "completed=" + task.isCompleted() +
            ", repeats=" + task.getRepeats() +
            ", ticks=" + task.getTicks();
    }

    public TickTask getTask() {
        return this.task;
    }
}
