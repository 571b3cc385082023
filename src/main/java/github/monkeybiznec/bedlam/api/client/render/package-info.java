/**
 * Render package fields default to non-null, and the package is client-only too.
 */
@FieldsAreNonnullByDefault
@OnlyIn(Dist.CLIENT)
package github.monkeybiznec.bedlam.api.client.render;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
