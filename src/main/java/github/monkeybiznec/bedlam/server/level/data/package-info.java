/**
 * Makes fields in this package non-null by default.
 */
@FieldsAreNonnullByDefault
package github.monkeybiznec.bedlam.server.level.data;

import net.minecraft.FieldsAreNonnullByDefault;
