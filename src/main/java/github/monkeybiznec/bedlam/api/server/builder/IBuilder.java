package github.monkeybiznec.bedlam.api.server.builder;

import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

/**
 * The Interface IBuilder.
 *
 * @param <T>
 * 		the generic type
 */
@FunctionalInterface
public interface IBuilder<T>
{
	/**
	 * Builds the.
	 *
	 * @return the T
	 */
	@NotNull
	RegistryObject<T> build();
}
