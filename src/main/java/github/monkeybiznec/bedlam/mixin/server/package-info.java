/**
 * Makes fields in this server mixin package non-null by default.
 */
@FieldsAreNonnullByDefault
package github.monkeybiznec.bedlam.mixin.server;

import net.minecraft.FieldsAreNonnullByDefault;
