/**
 * Client-only package whose fields are non-null by default.
 */
@FieldsAreNonnullByDefault
@OnlyIn(Dist.CLIENT)
package github.monkeybiznec.bedlam.client;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
