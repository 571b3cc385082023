/*
 * Declares an enum with no constants, limited to the client distribution.
 */
package github.monkeybiznec.bedlam.api.client.anim;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public enum BlendMode {
}
