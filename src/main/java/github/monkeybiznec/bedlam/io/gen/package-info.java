/**
 * Marks fields and method return values in this package as non-null by default.
 */
@FieldsAreNonnullByDefault
@MethodsReturnNonnullByDefault
package github.monkeybiznec.bedlam.io.gen;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraft.MethodsReturnNonnullByDefault;
