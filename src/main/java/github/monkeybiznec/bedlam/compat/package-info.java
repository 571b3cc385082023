/**
 * Marks fields in this package non-null by default.
 */
@FieldsAreNonnullByDefault
package github.monkeybiznec.bedlam.compat;

import net.minecraft.FieldsAreNonnullByDefault;
