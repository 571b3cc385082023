/**
 * Defaults fields and method returns in this package to non-null and marks the whole package as
 * client-only.
 */
@FieldsAreNonnullByDefault
@MethodsReturnNonnullByDefault
@OnlyIn(Dist.CLIENT)
package github.monkeybiznec.bedlam.api.client.anim;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
