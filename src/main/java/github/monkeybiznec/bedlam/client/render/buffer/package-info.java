/**
 * Marks every method in this package non-null by default and limits it to the client.
 */
@MethodsReturnNonnullByDefault
@OnlyIn(Dist.CLIENT)
package github.monkeybiznec.bedlam.client.render.buffer;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
