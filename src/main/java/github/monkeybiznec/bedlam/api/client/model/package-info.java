/**
 * Marks the model package as client-only, like the event and render packages.
 */
@OnlyIn(Dist.CLIENT)
package github.monkeybiznec.bedlam.api.client.model;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
