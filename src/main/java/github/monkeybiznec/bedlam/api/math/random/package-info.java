/**
 * Fields in this package default to non-null; parameters and returns get no default.
 */
@FieldsAreNonnullByDefault
package github.monkeybiznec.bedlam.api.math.random;

import net.minecraft.FieldsAreNonnullByDefault;
