/*
 * Base for builders that keep the registrate they were given and produce a T from register().
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;

public abstract class BaseBuilder<S extends ArtanRegistrate<?>, T>
{
	protected final S registrate;

	public BaseBuilder(S registrate) {
		this.registrate = registrate;
	}

	public abstract T register();
}
