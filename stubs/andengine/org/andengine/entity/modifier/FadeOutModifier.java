// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.entity.modifier;

/** Alpha from 1 to 0. */
public class FadeOutModifier extends AlphaModifier {
	public FadeOutModifier(final float pDuration, final IEntityModifierListener pEntityModifierListener) {
		super(pDuration, 1, 0, pEntityModifierListener);
	}
}
