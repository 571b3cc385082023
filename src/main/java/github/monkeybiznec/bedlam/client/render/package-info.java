/**
 * Marks every type in the render package as client-only.
 */
@OnlyIn(Dist.CLIENT)
package github.monkeybiznec.bedlam.client.render;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
