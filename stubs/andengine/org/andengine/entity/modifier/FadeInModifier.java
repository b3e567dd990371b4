// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.entity.modifier;

/** Alpha from 0 to 1. */
public class FadeInModifier extends AlphaModifier {
	public FadeInModifier(final float pDuration, final IEntityModifierListener pEntityModifierListener) {
		super(pDuration, 0, 1, pEntityModifierListener);
	}
}
