/**
 * Parameters and method returns in this package are non-null unless annotated otherwise.
 */
@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
package github.monkeybiznec.bedlam.api.io.gen.client.item;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
