/**
 * Fields in the server package are non-null unless annotated otherwise.
 */
@FieldsAreNonnullByDefault
package github.monkeybiznec.bedlam.server;

import net.minecraft.FieldsAreNonnullByDefault;
