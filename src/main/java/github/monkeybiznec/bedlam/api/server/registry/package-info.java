/**
 * Fields in the registry package default to non-null unless annotated.
 */
@FieldsAreNonnullByDefault
package github.monkeybiznec.bedlam.api.server.registry;

import net.minecraft.FieldsAreNonnullByDefault;
