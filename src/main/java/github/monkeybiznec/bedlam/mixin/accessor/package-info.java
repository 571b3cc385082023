/**
 * Makes fields in this mixin accessor package non-null by default.
 */
@FieldsAreNonnullByDefault
package github.monkeybiznec.bedlam.mixin.accessor;

import net.minecraft.FieldsAreNonnullByDefault;
