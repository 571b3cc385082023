/**
 * Makes fields non-null by default and limits this mixin package to the client distribution.
 */
@FieldsAreNonnullByDefault
@OnlyIn(Dist.CLIENT)
package github.monkeybiznec.bedlam.mixin.client;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
