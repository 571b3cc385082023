/**
 * Marks fields declared in this pathing package as non-null by default.
 */
@FieldsAreNonnullByDefault
package github.monkeybiznec.bedlam.server.entity.ai.pathing;

import net.minecraft.FieldsAreNonnullByDefault;
