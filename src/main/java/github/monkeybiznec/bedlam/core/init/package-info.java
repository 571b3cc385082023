/**
 * Marks fields and method return values in this package as non-null by default.
 */
@MethodsReturnNonnullByDefault
@FieldsAreNonnullByDefault
package github.monkeybiznec.bedlam.core.init;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraft.MethodsReturnNonnullByDefault;
