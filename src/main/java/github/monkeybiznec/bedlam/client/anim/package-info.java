/**
 * Marks the animation package as client-only.
 */
@OnlyIn(Dist.CLIENT)
package github.monkeybiznec.bedlam.client.anim;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
