/**
 * Marks every method return in this package as non-null by default.
 */
@MethodsReturnNonnullByDefault
package github.monkeybiznec.bedlam.api.server.anim;

import net.minecraft.MethodsReturnNonnullByDefault;
