/*
 * A BaseAnimation that passes every constructor argument straight through and always reports that
 * it cannot be interrupted.
 */
package github.monkeybiznec.bedlam.api.server.anim;

import org.jetbrains.annotations.NotNull;

/**
 * The Class SimpleAnimation.
 */
public class SimpleAnimation extends BaseAnimation
{
	
	/* CONSTRUCTOR */
	public SimpleAnimation(@NotNull String name, @NotNull AnimData data, @NotNull Loop loop, int layer, int priority, float duration) {
		super(name, data, loop, layer, priority, duration);
	}
	
	@Override
	public boolean canInterrupt() {
		return false;
	}
}
