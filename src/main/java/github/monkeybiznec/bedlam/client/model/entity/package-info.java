/**
 * Marks every type in the entity model package as client-only.
 */
@OnlyIn(Dist.CLIENT)
package github.monkeybiznec.bedlam.client.model.entity;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
