/*
 * Unchecked exception whose message names the animation that could not be found.
 */
package github.monkeybiznec.bedlam.api.server.anim;

public class AnimationNotFoundException extends RuntimeException {
    public AnimationNotFoundException(String name) {
        super("Animation not found: " + name);
    }
}
