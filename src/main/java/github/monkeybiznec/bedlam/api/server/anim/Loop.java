/*
 * At the end of its ticks, a ONCE animation stops; a CYCLE animation restarts while it can still
 * play.
 */
package github.monkeybiznec.bedlam.api.server.anim;

public enum Loop {
    ONCE,
    CYCLE;
}
