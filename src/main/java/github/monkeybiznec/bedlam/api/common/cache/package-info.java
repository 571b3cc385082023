/**
 * Fields in the cache package default to non-null unless annotated.
 */
@FieldsAreNonnullByDefault
package github.monkeybiznec.bedlam.api.common.cache;

import net.minecraft.FieldsAreNonnullByDefault;
