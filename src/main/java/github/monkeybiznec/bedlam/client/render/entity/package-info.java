/**
 * Marks fields in this package non-null by default and limits it to the client.
 */
@FieldsAreNonnullByDefault
@OnlyIn(Dist.CLIENT)
package github.monkeybiznec.bedlam.client.render.entity;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
