/**
 * Fields in the collection package default to non-null unless annotated.
 */
@FieldsAreNonnullByDefault
package github.monkeybiznec.bedlam.api.common.collection;

import net.minecraft.FieldsAreNonnullByDefault;
