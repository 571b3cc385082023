/**
 * Fields in the network package default to non-null unless annotated.
 */
@FieldsAreNonnullByDefault
package github.monkeybiznec.bedlam.api.io.network;

import net.minecraft.FieldsAreNonnullByDefault;
