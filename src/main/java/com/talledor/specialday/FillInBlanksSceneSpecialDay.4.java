package com.talledor.specialday;

import android.util.Log;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Scene for one fill-in-the-blanks round. It shows a word picture, the word's letters with one or
 * two blanks, and movable letters the player drags onto the blanks. The layout is chosen by
 * RANDOM_NUMBER.
 */
public class FillInBlanksSceneSpecialDay extends ManageableSceneSpecialDay implements
		IManageableSceneSpecialDay {

	/**
	 * Scale applied to every sprite this scene creates. It is a boxed Float, so it must be set
	 * before loadLetters runs, or unboxing it in setScale throws.
	 */
	private Float SCALE;

	ITextureRegion itextureRegionMain;

	/**
	 * Letter textures for the current word, in layout order. Cases use up to index 7 or 8, so the
	 * array must hold at least nine entries when RANDOM_NUMBER is 4, 9 or 19.
	 */
	ITextureRegion[] arrLLetterTexureRegion;

	/**
	 * Textures for the row built in the final loop of loadLetters. They are indexed 0 to
	 * TOTAL_LETTERS - 1.
	 */
	ITextureRegion[] arrElementTexureRegion;

	Sound sndAnimalSound;
	/**
	 * Tags for the row built in the final loop. Index i is used as the tag of the sprite made from
	 * arrElementTexureRegion[i], so it needs at least TOTAL_LETTERS entries.
	 */
	int[] arrRandomeELement;
	/**
	 * One flag per word and blank. The first correct drop on a blank calls showMagicAnim and sets
	 * the flag. Every later correct drop on that blank calls showMagic instead. Nothing in this
	 * class clears these flags.
	 */
	private boolean firstBlankForAppleSoundPlayed = false;
	private boolean secondBlankForAppleSoundPlayed = false;
	private boolean firstBlankForBagSoundPlayed = false;
	private boolean firstBlankForBenchSoundPlayed = false;
	private boolean secondBlankForBenchSoundPlayed = false;
	private boolean firstBlankForCapSoundPlayed = false;
	private boolean firstBlankForCheeseSoundPlayed = false;
	private boolean secondBlankForCheeseSoundPlayed = false;

	private boolean firstBlankForFishSoundPlayed = false;
	private boolean secondBlankForFishSoundPlayed = false;
	private boolean firstBlankForFlagSoundPlayed = false;
	private boolean secondBlankForFlagSoundPlayed = false;
	private boolean firstBlankForForkSoundPlayed = false;
	private boolean secondBlankForForkSoundPlayed = false;

	private boolean firstBlankForGhoostSoundPlayed = false;
	private boolean secondBlankForGhoostSoundPlayed = false;
	private boolean firstBlankForGrapesSoundPlayed = false;
	private boolean secondBlankForGrapesSoundPlayed = false;
	private boolean firstBlankForHouseSoundPlayed = false;
	/**
	 * Capitalised differently from its siblings. Case 10's second blank reads and writes it under
	 * this exact name.
	 */
	private boolean SecondBlankForHouseSoundPlayed = false;
	private boolean firstBlankForJamSoundPlayed = false;

	private boolean firstBlankForLampSoundPlayed = false;
	private boolean secondBlankForLampSoundPlayed = false;
	private boolean firstBlankForRoofSoundPlayed = false;
	private boolean secondBlankForRoofSoundPlayed = false;
	private boolean firstBlankForShellSoundPlayed = false;
	private boolean secondBlankForShellSoundPlayed = false;

	private boolean firstBlankForSignSoundPlayed = false;
	private boolean secondBlankForSignSoundPlayed = false;
	private boolean firstBlankForSpoonSoundPlayed = false;
	private boolean secondBlankForSpoonSoundPlayed = false;
	private boolean firstBlankForStarSoundPlayed = false;
	private boolean secondBlankForStarSoundPlayed = false;
	private boolean firstBlankForTentSoundPlayed = false;
	private boolean secondBlankForTentSoundPlayed = false;

	private boolean firstBlankForWalletSoundPlayed = false;
	private boolean secondBlankForWalletSoundPlayed = false;
	/**
	 * True while that movable letter (1 = sptEle7, 2 = sptEle8, 3 = sptEle9) is following the
	 * finger. Each move handler checks the other two flags, so only one letter follows the finger
	 * at a time. Each flag is cleared on its own sprite's ACTION_UP only.
	 */
	private boolean isMooving1 = false;
	private boolean isMooving2 = false;
	private boolean isMooving3 = false;
	/**
	 * Set by any move of that letter and cleared after incorrect feedback. A tap with no move on a
	 * wrong spot gives no feedback, and repeated up events after one drag give feedback only once.
	 */
	private boolean isDragged1 = false;
	private boolean isDragged2 = false;
	private boolean isDragged3 = false;

	/**
	 * Selects the layout in loadLetters. Values 0 to 19 have a case. Any other value builds only
	 * sptEle0 and the final row.
	 */
	int RANDOM_NUMBER = 0;
	/**
	 * The final loop in loadLetters builds sprites only when this equals 3.
	 */
	int TOTAL_LETTERS = 3;

	/**
	 * Position of every sprite built by the final loop. All of them start at the same spot.
	 */
	int intFixX = 0;
	int intFixY = 0;
	/**
	 * Whether the first and second blanks hold the right letter. The drop handlers set these. In
	 * one-blank words (cases 1, 3, 11) a correct drop sets both to true.
	 */
	private boolean isPlacedCorrect1 = false;
	private boolean isPlacedCorrect2 = false;
	Sprite sptEle0;
	Sprite sptEle1;
	Sprite sptEle2;
	Sprite sptEle3;
	Sprite sptEle4;
	Sprite sptEle5;
	Sprite sptEle6;
	Sprite sptEle7;
	Sprite sptEle8;
	Sprite sptEle9;
	/**
	 * Where a rejected letter is sent back on ACTION_UP. These fields are not assigned here, so
	 * they hold 0 unless set elsewhere before a drop.
	 */
	int intReturn7PosX;
	int intReturn7PosY;
	int intReturn8PosX;
	int intReturn8PosY;
	int intReturn9PosX;
	int intReturn9PosY;
	/**
	 * Default sprite positions in scene units. Elements 4 to 9 share (320, 330), so those sprites
	 * start stacked on each other until moved.
	 */
	int intElement0PosX = 80;
	int intElement0PosY = 220;

	int intElement1PosX = 80;
	int intElement1PosY = 220;
	int intElement2PosX = 320;
	int intElement2PosY = 200;
	int intElement3PosX = 550;
	int intElement3PosY = 200;

	int intElement4PosX = 320;
	int intElement4PosY = 330;
	int intElement5PosX = 320;
	int intElement5PosY = 330;
	int intElement6PosX = 320;
	int intElement6PosY = 330;
	int intElement7PosX = 320;
	int intElement7PosY = 330;
	int intElement8PosX = 320;
	int intElement8PosY = 330;
	int intElement9PosX = 320;
	int intElement9PosY = 330;

	// Builds the word's letter sprites for the current RANDOM_NUMBER and wires
	// the drag-and-drop handling of the movable letters (sptEle7..sptEle9).
	// A letter dropped within the tolerance box of its blank snaps onto it.
	private void loadLetters() {

		// The word picture. A touch-down replays sndAnimalSound, but only once the sound reports
		// itself loaded, so an early tap is silent.
		sptEle0 = new Sprite(intElement0PosX, intElement0PosY, itextureRegionMain,
				_context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					if (sndAnimalSound.isLoaded()) {
						sndAnimalSound.play();
					}
					android.util.Log.d("Touch", "Touch");
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		// A sprite only receives onAreaTouched after registerTouchArea, and it is only drawn after
		// attachChild. Every sprite below repeats this pair.
		registerTouchArea(sptEle0);
		attachChild(sptEle0);
		// Tags follow the slot: sptEleN gets tag N - 1. sptEle1 gets tag 0, the same as sptEle0.
		sptEle0.setTag(0);
		sptEle0.setScale(SCALE);

		// Any exception thrown while building a case is printed and swallowed. Sprites attached
		// before the failure stay in the scene, and the final loop still runs.
		try {
			switch (RANDOM_NUMBER) {
			case 0:

				// Cases share one pattern. sptEle1 to sptEle6 are fixed letters, one or more of
				// which serve as blanks. sptEle7 to sptEle9 are the movable letters, and each is
				// either tied to a blank or always rejected.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				// First movable letter of case 0. Its target blank is sptEle2.
				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							// Skip if another letter is already being dragged, so two letters
							// never follow one finger.
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								// Centres the sprite under the finger. For example, a width of 100
								// with a touch at x = 400 gives x = 350.
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								// The letter follows the finger only while both its x and its y
								// differ from the blank's. Once a drop has snapped it exactly onto
								// the blank, both values match and it no longer moves.
								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 0 Apple: 1");
							// Inclusive tolerance box of 50 units on each side of the blank's
							// position. For a blank at (320, 200), it accepts x from 270 to 370
							// and y from 150 to 250.
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								// Snapping to the exact blank coordinates is what stops later
								// drags (see the move check above).
								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForAppleSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForAppleSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								isPlacedCorrect1 = false;
								// A rejected letter returns to its home position on every up
								// event. The feedback below, however, only plays if the letter was
								// moved.
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				// Decoy letter with no blank. Every drop after a move counts as wrong.
				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving2 = false;
							if (isDragged2) {
								showIncorrectAnim();
								Log.i("TAG", "action up case 0 Apple: 2");
								sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				// Second movable letter of case 0. Its target blank is sptEle4.
				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								// The same freeze rule as sptEle7: it stops moving once it sits
								// exactly on sptEle4.
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);

								System.out.println("pos  sprite9 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving3 = false;
							// The same ±50 inclusive box, this time around sptEle4.
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForAppleSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForAppleSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								isPlacedCorrect2 = false;
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 1:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				// In case 1, sptEle7 is the decoy and sptEle8 fills the only blank.
				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle7.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 1 Bag: 1");
							// A wrong drop of the decoy clears both placement flags, even if
							// sptEle8 already sits on the blank.
							isPlacedCorrect1 = false;
							isPlacedCorrect2 = false;
							sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
							if (isDragged1) {
								showIncorrectAnim();
								wrongAnimation(sptEle7);
								isDragged1 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								// The same freeze rule, but against sptEle2.
								if ((sptEle2.getX() != sptEle8.getX())
										&& (sptEle2.getY() != sptEle8.getY())) {
									sptEle8.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving2 = false;

							Log.i("TAG", "action up case 1 Bag: 2");
							if (((sptEle2.getX() + 50) >= sptEle8.getX())
									&& ((sptEle2.getY() + 50) >= sptEle8.getY())
									&& ((sptEle2.getX() - 50) <= sptEle8.getX())
									&& ((sptEle2.getY() - 50) <= sptEle8.getY())) {

								sptEle8.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;
								// A one-blank word, so one correct drop marks both blanks as
								// placed.
								isPlacedCorrect2 = true;

								if (!firstBlankForBagSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForBagSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								// In this case a wrong drop clears only the first flag, and the
								// letter goes back only after a move.
								isPlacedCorrect1 = false;
								if (isDragged2) {
									showIncorrectAnim();
									sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
									wrongAnimation(sptEle8);
									isDragged2 = false;
								}
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);
				break;
			case 2:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 2 Bench: 1");
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForBenchSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForBenchSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								isPlacedCorrect1 = false;
								if (isDragged1) {
									showIncorrectAnim();
									sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							Log.i("TAG", "action up case 2 Bench: 2");
							isMooving2 = false;
							if (isDragged2) {
								showIncorrectAnim();
								sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);

								System.out.println("pos  sprite9 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving3 = false;
							Log.i("TAG", "action up case 2 Bench: 3");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForBenchSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForBenchSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else if (isDragged3) {
								showIncorrectAnim();
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								wrongAnimation(sptEle9);
								isDragged3 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 3:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				// In case 3, sptEle7 is the decoy and sptEle8's blank is sptEle3.
				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle7.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 3 Cap: 1");
							sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
							if (isDragged1) {
								wrongAnimation(sptEle7);
								showIncorrectAnim();
								isDragged1 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle3.getX() != sptEle8.getX())
										&& (sptEle3.getY() != sptEle8.getY())) {
									sptEle8.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving2 = false;

							Log.i("TAG", "action up case 3 Cap: 2");
							if (((sptEle3.getX() + 50) >= sptEle8.getX())
									&& ((sptEle3.getY() + 50) >= sptEle8.getY())
									&& ((sptEle3.getX() - 50) <= sptEle8.getX())
									&& ((sptEle3.getY() - 50) <= sptEle8.getY())) {
								// One correct drop completes this one-blank word.
								sptEle8.setPosition(sptEle3.getX(), sptEle3.getY());
								isPlacedCorrect1 = true;
								isPlacedCorrect2 = true;

								if (!firstBlankForCapSoundPlayed) {
									showMagicAnim(sptEle3);
									firstBlankForCapSoundPlayed = true;
								} else {
									showMagic(sptEle3);
								}

							} else {
								sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
								if (isDragged2) {
									showIncorrectAnim();
									wrongAnimation(sptEle8);
									isDragged2 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);
				break;
			case 4:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				// Cases 4, 9 and 19 add a sixth fixed letter (sptEle6, tag 5). This shifts the
				// movable letters to texture indexes 6 to 8.
				sptEle6 = new Sprite(intElement6PosX, intElement6PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle6);
				attachChild(sptEle6);
				sptEle6.setTag(5);
				sptEle6.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 4 Cheese: 1");
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForCheeseSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForCheeseSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				// In case 4, sptEle8 is the decoy and sptEle9 uses texture index 8.
				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 4 Cheese: 2");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[8],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite9 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							Log.i("TAG", "action up case 4 Cheese: 3");
							isMooving3 = false;
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForCheeseSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForCheeseSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 5:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							Log.i("TAG", "action up case 5 Fish: 1");
							isMooving1 = false;
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForFishSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForFishSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							Log.i("TAG", "action up case 5 Fish: 2");
							isMooving2 = false;
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving2) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								// The log text says sprite7, but this handler moves sptEle9.
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 5 Fish: 3");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForFishSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForFishSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 6:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								// In case 6, the first blank is sptEle1 rather than sptEle2.
								if ((sptEle1.getX() != sptEle7.getX())
										&& (sptEle1.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 6 Flag: 1");
							if (((sptEle1.getX() + 50) >= sptEle7.getX())
									&& ((sptEle1.getY() + 50) >= sptEle7.getY())
									&& ((sptEle1.getX() - 50) <= sptEle7.getX())
									&& ((sptEle1.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle1.getX(), sptEle1.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForFlagSoundPlayed) {
									showMagicAnim(sptEle1);
									firstBlankForFlagSoundPlayed = true;
								} else {
									showMagic(sptEle1);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							Log.i("TAG", "action up case 6 Flag: 2");
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								// In case 6, the second blank is sptEle3.
								if ((sptEle3.getX() != sptEle9.getX())
										&& (sptEle3.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 6 Flag: 3");
							if (((sptEle3.getX() + 50) >= sptEle9.getX())
									&& ((sptEle3.getY() + 50) >= sptEle9.getY())
									&& ((sptEle3.getX() - 50) <= sptEle9.getX())
									&& ((sptEle3.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle3.getX(), sptEle3.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForFlagSoundPlayed) {
									showMagicAnim(sptEle3);
									secondBlankForFlagSoundPlayed = true;
								} else {
									showMagic(sptEle3);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 7:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 7 Fork: 1");
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForForkSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForForkSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 7 Fork: 2");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle3.getX() != sptEle9.getX())
										&& (sptEle3.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 7 Fork: 3");
							if (((sptEle3.getX() + 50) >= sptEle9.getX())
									&& ((sptEle3.getY() + 50) >= sptEle9.getY())
									&& ((sptEle3.getX() - 50) <= sptEle9.getX())
									&& ((sptEle3.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle3.getX(), sptEle3.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForForkSoundPlayed) {
									showMagicAnim(sptEle3);
									secondBlankForForkSoundPlayed = true;
								} else {
									showMagic(sptEle3);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 8:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 8 Ghoost: 1");
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForGhoostSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForGhoostSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 8 Ghoost: 2");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							// This label repeats the one on sptEle8's handler, although this is
							// sptEle9's up event.
							Log.i("TAG", "action up case 8 Ghoost: 2");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForGhoostSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForGhoostSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 9:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle6 = new Sprite(intElement6PosX, intElement6PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle6);
				attachChild(sptEle6);
				sptEle6.setTag(5);
				sptEle6.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								// In case 9, the blanks are sptEle3 (for sptEle7) and sptEle5 (for
								// sptEle9).
								if ((sptEle3.getX() != sptEle7.getX())
										&& (sptEle3.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 9 Grapes: 1");
							if (((sptEle3.getX() + 50) >= sptEle7.getX())
									&& ((sptEle3.getY() + 50) >= sptEle7.getY())
									&& ((sptEle3.getX() - 50) <= sptEle7.getX())
									&& ((sptEle3.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle3.getX(), sptEle3.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForGrapesSoundPlayed) {
									showMagicAnim(sptEle3);
									firstBlankForGrapesSoundPlayed = true;
								} else {
									showMagic(sptEle3);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving2 = false;
							Log.i("TAG", "action up case 9 Grapes: 2");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[8],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle5.getX() != sptEle9.getX())
										&& (sptEle5.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving3 = false;
							Log.i("TAG", "action up case 9 Grapes: 3");
							if (((sptEle5.getX() + 50) >= sptEle9.getX())
									&& ((sptEle5.getY() + 50) >= sptEle9.getY())
									&& ((sptEle5.getX() - 50) <= sptEle9.getX())
									&& ((sptEle5.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle5.getX(), sptEle5.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForGrapesSoundPlayed) {
									showMagicAnim(sptEle5);
									secondBlankForGrapesSoundPlayed = true;
								} else {
									showMagic(sptEle5);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 10:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 10 House: 1");
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForHouseSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForHouseSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 10 House: 2");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 10 House: 3");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!SecondBlankForHouseSoundPlayed) {
									showMagicAnim(sptEle4);
									SecondBlankForHouseSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 11:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch case 11 Jam: 1");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch case 11 Jam: 2");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								// In case 11, the blank is sptEle3, and sptEle7 is the only
								// correct letter. Only two movable letters are built.
								if ((sptEle3.getX() != sptEle7.getX())
										&& (sptEle3.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 11 Jam: 1");
							if (((sptEle3.getX() + 50) >= sptEle7.getX())
									&& ((sptEle3.getY() + 50) >= sptEle7.getY())
									&& ((sptEle3.getX() - 50) <= sptEle7.getX())
									&& ((sptEle3.getY() - 50) <= sptEle7.getY())) {
								sptEle7.setPosition(sptEle3.getX(), sptEle3.getY());
								isPlacedCorrect1 = true;
								// A one-blank word, so one correct drop marks both blanks as
								// placed.
								isPlacedCorrect2 = true;

								if (!firstBlankForJamSoundPlayed) {
									showMagicAnim(sptEle3);
									firstBlankForJamSoundPlayed = true;
								} else {
									showMagic(sptEle3);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 11 Jam: 2");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				break;
			case 12:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 here" + imageNewX
										+ "  " + imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 12 Lamp: 1");
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForLampSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForLampSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 12 Lamp: 2");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 12 Lamp: 3");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForLampSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForLampSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 13:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						// Case 13 does not log on touch-down. sptEle7 is the decoy here.
						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
							if (isDragged1) {
								showIncorrectAnim();
								wrongAnimation(sptEle7);
								isDragged1 = false;
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							Log.i("TAG", "action up case 13 Roof: 1");
							isMooving2 = false;
							// In case 13, sptEle8 targets sptEle2 and sptEle9 targets sptEle4.
							if (((sptEle2.getX() + 50) >= sptEle8.getX())
									&& ((sptEle2.getY() + 50) >= sptEle8.getY())
									&& ((sptEle2.getX() - 50) <= sptEle8.getX())
									&& ((sptEle2.getY() - 50) <= sptEle8.getY())) {

								sptEle8.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForRoofSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForRoofSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
								if (isDragged2) {
									showIncorrectAnim();
									wrongAnimation(sptEle8);
									isDragged2 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 13 Roof: 2");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForRoofSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForRoofSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 14:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "sptEle1 Touch isActionDown");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							Log.i("TAG", "action down case 14 Shell: 1");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 14 Shell: 1");
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForShellSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForShellSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								Log.i("TAG", "sptEle7 case 14 Shell: 1");
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 14 Shell: sptEle8");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							Log.i("TAG", "action down case 14 Shell: 2");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 14 Shell: 2");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForShellSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForShellSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 15:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForSignSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForSignSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 15 Sign: 1");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 15 Sign: 2");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForSignSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForSignSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 16:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForSpoonSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForSpoonSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 16 Spoon: 1");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 16 Spoon: 2");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForSpoonSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForSpoonSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 17:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForStarSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForStarSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							// The same guard as the other sptEle8 handlers, with the two checks
							// written in reverse order.
							if (!isMooving3 && !isMooving1) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 17 Star: 1");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 17 Star: 2");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForStarSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForStarSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 18:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForTentSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForTentSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 18 Tent: 1");
							// In case 18, sptEle8 fills the second blank (sptEle3) and sets
							// isPlacedCorrect2. sptEle9 is the decoy.
							if (((sptEle3.getX() + 50) >= sptEle8.getX())
									&& ((sptEle3.getY() + 50) >= sptEle8.getY())
									&& ((sptEle3.getX() - 50) <= sptEle8.getX())
									&& ((sptEle3.getY() - 50) <= sptEle8.getY())) {

								sptEle8.setPosition(sptEle3.getX(), sptEle3.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForTentSoundPlayed) {
									showMagicAnim(sptEle3);
									secondBlankForTentSoundPlayed = true;
								} else {
									showMagic(sptEle3);
								}

							} else {
								sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
								if (isDragged2) {
									showIncorrectAnim();
									wrongAnimation(sptEle8);
									isDragged2 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
							if (isDragged3) {
								showIncorrectAnim();
								wrongAnimation(sptEle9);
								isDragged3 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);

				break;
			case 19:

				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle6 = new Sprite(intElement6PosX, intElement6PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle6);
				attachChild(sptEle6);
				sptEle6.setTag(5);
				sptEle6.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								// In case 19, sptEle7 is the decoy. It follows the finger with no
								// freeze check.
								sptEle7.setPosition(imageNewX, imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
							if (isDragged1) {
								showIncorrectAnim();
								wrongAnimation(sptEle7);
								isDragged1 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								// In case 19, sptEle8 targets sptEle2 and sptEle9 targets sptEle5.
								if ((sptEle2.getX() != sptEle8.getX())
										&& (sptEle2.getY() != sptEle8.getY())) {
									sptEle8.setPosition(imageNewX, imageNewY);
								}
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 19 Wallet: 1");
							if (((sptEle2.getX() + 50) >= sptEle8.getX())
									&& ((sptEle2.getY() + 50) >= sptEle8.getY())
									&& ((sptEle2.getX() - 50) <= sptEle8.getX())
									&& ((sptEle2.getY() - 50) <= sptEle8.getY())) {

								sptEle8.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForWalletSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForWalletSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
								if (isDragged2) {
									showIncorrectAnim();
									wrongAnimation(sptEle8);
									isDragged2 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[8],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle5.getX() != sptEle9.getX())
										&& (sptEle5.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 19 Wallet: 2");
							// This box is tighter and asymmetric. For sptEle5 at (320, 330), it
							// accepts x from 300 to 350 and y from 310 to 350, instead of the
							// usual ±50.
							if (((sptEle5.getX() + 30) >= sptEle9.getX())
									&& ((sptEle5.getY() + 20) >= sptEle9.getY())
									&& ((sptEle5.getX() - 20) <= sptEle9.getX())
									&& ((sptEle5.getY() - 20) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle5.getX(), sptEle5.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForWalletSoundPlayed) {
									showMagicAnim(sptEle5);
									secondBlankForWalletSoundPlayed = true;
								} else {
									showMagic(sptEle5);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);

				break;
			// Any unknown RANDOM_NUMBER builds no letters beyond sptEle0.
			default:
				break;
			}
		} catch (NullPointerException e) {

			e.printStackTrace();

		} catch (Exception ex) {

			ex.printStackTrace();

		}

		// Adds a row of TOTAL_LETTERS sprites, all at (intFixX, intFixY). Each is tagged from
		// arrRandomeELement, and each is built only when TOTAL_LETTERS is 3.
		for (int i = 0; i < TOTAL_LETTERS; i++) {
			if (TOTAL_LETTERS == 3) {

				// Reassigns sptEle1 on each pass. The letter sprite made in the switch stays
				// attached and registered, but the field now points at the last sprite from this
				// loop. Any later sptEle1 checks, such as case 6's blank tests, then read this
				// sprite's position.
				sptEle1 = new Sprite(intFixX, intFixY, arrElementTexureRegion[i],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(arrRandomeELement[i]);
				sptEle1.setScale(SCALE);
			}
		}

	}

}
