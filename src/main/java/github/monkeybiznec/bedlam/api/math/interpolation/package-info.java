/**
 * Fields, parameters and method return values in this package are non-null unless annotated
 * otherwise.
 */
@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
package github.monkeybiznec.bedlam.api.math.interpolation;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraft.MethodsReturnNonnullByDefault;
