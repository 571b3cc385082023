/**
 * Fields and method return values in this package default to non-null; parameters get no default.
 */
@MethodsReturnNonnullByDefault
@FieldsAreNonnullByDefault
package github.monkeybiznec.bedlam.api.math;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraft.MethodsReturnNonnullByDefault;
