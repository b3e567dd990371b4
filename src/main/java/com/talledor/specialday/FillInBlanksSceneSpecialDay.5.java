package com.talledor.specialday;

import android.util.Log;

import com.melrabex.CommonVariables;
import com.talledor.CommomVariableClasses;

import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class FillInBlanksSceneSpecialDay extends ManageableSceneSpecialDay implements IManageableSceneSpecialDay {
	AnimatedSprite spriteAnimBellaIncorrect;
	int intSelectedRandomAnim, intMinRandomAnim=1, intMaxRandomAnim=2, intRandomWrongSnd,intMinWrongSnd=1,intMaxWrongSnd =3,
			intQuesCounter,intSelectedCorrectSnd,intMinCorrectSnd=1,intMaxCorrectSnd=19,intRandomAnimalTotal;

	String[] arrObjectsAnimalSounds;Sound sndAnimalSound;
	Random random;
	int RANDOM_NUMBER=0;
	Sound sndCorrect1,sndCorrect2,sndCorrect3,sndCorrect4,
			sndIncorrect2,sndIncorrect3,sndIncorrect1,sndQues;
	boolean isGameOver = false, isAnimating=false;
	private AnimatedSprite sptBella;
	private boolean isPlacedCorrect1=false,isPlacedCorrect2=false;
	Sprite sptEle1,sptEle2,sptEle3,sptEle4,sptEle5,sptEle6,sptEle7,sptEle8,sptEle9;
	
	
	public void showMagicAnim(final Sprite clickedSprite){
		playSceneActivity.sndBNBMagic.play();
		isAnimating = true;
    	// Marks the game over one question before intRandomAnimalTotal, since the counter is
    	// compared before showCorrectAnim advances it.
    	if(intQuesCounter == intRandomAnimalTotal - 2){
    		isGameOver = true;
    	}
    	final AnimatedSprite spriteAnim = new AnimatedSprite(clickedSprite.getX(), clickedSprite.getY(), playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
    	attachChild(spriteAnim);
    	// Centres the magic effect on the tapped sprite: with a 100-wide sprite at x=200 and a
    	// 160-wide effect, x = 200 - 80 + 50 = 170.
    	spriteAnim.setPosition(clickedSprite.getX() - spriteAnim.getWidth()/2 + clickedSprite.getWidth()/2, clickedSprite.getY()-spriteAnim.getHeight()/2 + clickedSprite.getHeight()/2);
    	clickedSprite.registerEntityModifier(new ScaleModifier(1.0f, 1.0f, 0.0f));
		clickedSprite.registerEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.2f));
    	// The animal sound plays only once both blanks are correct and the sound has finished
    	// loading; a failed load in loadObjectsSound leaves it null and this call throws.
    	if(isPlacedCorrect1 && isPlacedCorrect2 && sndAnimalSound.isLoaded()){
    		sndAnimalSound.play();
    	}
    	// Failures in the correct reaction are logged and swallowed so the magic effect and the
    	// removal of the tapped sprite still go ahead.
    	try{
    		showCorrectAnim();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	spriteAnim.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() {
			
			public void onAnimationStarted(AnimatedSprite animatedSprite, int initialLoopCount) {}
			
			public void onAnimationLoopFinished(AnimatedSprite animatedSprite, int loopNumber, int loopCount) {
				Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
			}
			
			public void onAnimationFrameChanged(AnimatedSprite animatedSprite, int frameNumber, int initialLoopCount) {}
			
			// The tapped sprite is removed only after the effect finishes, so it shrinks and fades
			// in place first.
			public void onAnimationFinished(AnimatedSprite animatedSprite) {
			spriteAnim.setVisible(false);
			remove(clickedSprite);
			}
		});
}
	
	// Shakes the sprite by rotating it back and forth, four times.
	private void wrongAnimation(Sprite clickedSprite){
		
		// Each step lasts 0.05 s, so one wiggle takes 0.2 s and the four loops take 0.8 s,
		// swinging between -3 and 3 degrees.
		RotationModifier clockWiseRot = new RotationModifier(.05f, 0, -3);
	    RotationModifier anticlockWiseRot = new RotationModifier(.05f, -3, 0);
	    RotationModifier anticlockWiseRot1 = new RotationModifier(.05f, 0, 3);
	    RotationModifier clockWiseRot1 = new RotationModifier(.05f, 3, 0);
	    
	    clickedSprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(clockWiseRot,anticlockWiseRot,anticlockWiseRot1,clockWiseRot1),4));
	}
	
	/**
	 * Plays one of two random Bella reactions and a voice line chosen by intQuesCounter: 0, 1 and
	 * 2 map to Right1 to Right3, anything higher to Right4.
	 */
	public void showCorrectAnim(){
		// Picks 1 or 2, with both bounds included.
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;
    	if (spriteAnimBellaIncorrect.isAnimationRunning()){
			spriteAnimBellaIncorrect.stopAnimation();
			spriteAnimBellaIncorrect.setVisible(false);
			// A correct answer that interrupts a running reaction still counts, so the counter
			// advances here and again when the new reaction finishes.
			intQuesCounter++;
		}
    	if(intSelectedRandomAnim==1){
    		spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect1, _context.getVertexBufferObjectManager());			
    	}else{
    		spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect2, _context.getVertexBufferObjectManager());
    	}
    	if(intQuesCounter==0){
    		if(sndCorrect1.isLoaded())
    			sndCorrect1.play();
    	}else if(intQuesCounter==1 ){
    		if(sndCorrect2.isLoaded())
    			sndCorrect2.play();
    	}else if(intQuesCounter==2){
    		if(sndCorrect3.isLoaded())
    			sndCorrect3.play();
    	}else{
    		if(sndCorrect4.isLoaded())
    			sndCorrect4.play();
    	}
    	// Once both blanks are placed, all nine letter choices are hidden, skipping any that were
    	// never created.
    	if(isPlacedCorrect1 && isPlacedCorrect2){
    		if(sptEle1 !=null)
			sptEle1.setVisible(false);
		    if(sptEle2!=null)
			sptEle2.setVisible(false);
		    if(sptEle3!=null)
			sptEle3.setVisible(false);
  		    if(sptEle4!=null)
			sptEle4.setVisible(false);
		    if(sptEle5!=null)
			sptEle5.setVisible(false);
		    if(sptEle6!=null)
			sptEle6.setVisible(false);
		    if(sptEle7!=null)
			sptEle7.setVisible(false);
		    if(sptEle8!=null)
			sptEle8.setVisible(false);
		    if(sptEle9!=null)
			sptEle9.setVisible(false);
		}
    	// The reaction sprite takes Bella's position and replaces the previous one; Bella herself
    	// is hidden for the length of one 150 ms-per-frame run.
    	attachChild(spriteAnimBellaIncorrect);
    	spriteAnimBellaIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {
			
			public void onAnimationStarted(AnimatedSprite animatedSprite,
					int initialLoopCount) {
				sptBella.setVisible(false);
				spriteAnimBellaIncorrect.setVisible(true);
			}
			
			public void onAnimationLoopFinished(AnimatedSprite animatedSprite,
					int loopNumber, int loopCount) {
				
			}
			
			public void onAnimationFrameChanged(AnimatedSprite animatedSprite,
					int frameNumber, int initialLoopCount) {
				
			}
			
			// Only when both blanks are filled does the scene change; otherwise the counter
			// advances and isAnimating is cleared so the next tap is accepted.
			public void onAnimationFinished(AnimatedSprite animatedSprite) {
				if(isPlacedCorrect1 && isPlacedCorrect2){
				if(sptBella!=null &&sptBella.isAnimationRunning())
				sptBella.stopAnimation();
				if(spriteAnimBellaIncorrect!=null &&spriteAnimBellaIncorrect.isAnimationRunning())
				spriteAnimBellaIncorrect.stopAnimation();
					changeScene();
				}else{
					intQuesCounter++;
					isAnimating = false;
				}
				spriteAnimBellaIncorrect.setVisible(false);
				if(sptBella!=null){
					sptBella.setVisible(true);
				}
			}
		});
    	
    	
	}
	
	/**
	 * Plays one of three wrong-answer voices at random, then a random incorrect reaction, blocking
	 * input through isAnimating until it ends.
	 */
	public void showIncorrectAnim(){
		// Picks 1 to 3, with both bounds included.
		intRandomWrongSnd = random.nextInt(intMaxWrongSnd - intMinWrongSnd + 1) + intMinWrongSnd;
		if(intRandomWrongSnd==1){
			playSceneActivity.sndWrong1Bella.play();
		}else if(intRandomWrongSnd==2){
			playSceneActivity.sndWrong2Bella.play();
		}else{
			playSceneActivity.sndWrong3Bella.play();
		}
		
		isAnimating = true;
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;
    	// A reaction still running is stopped and hidden, so only the newest one shows.
    	if (spriteAnimBellaIncorrect.isAnimationRunning()){
			spriteAnimBellaIncorrect.stopAnimation();
			spriteAnimBellaIncorrect.setVisible(false);
		}
    	
    	// Overwrites the question counter with a value in 1..5 (nextInt(5) gives 0..4, plus
    	// intMinRandomAnim of 1), so after a wrong answer the next correct-answer voice line is
    	// Right2, Right3 or Right4, never Right1.
    	intQuesCounter = new Random().nextInt(5)+intMinRandomAnim;
    	if(intSelectedRandomAnim==1){
    		spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaIncorrect1, _context.getVertexBufferObjectManager());			
    	}else{
    		spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaIncorrect2, _context.getVertexBufferObjectManager());
    		
    	}
    	attachChild(spriteAnimBellaIncorrect);
    	spriteAnimBellaIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {
			
			public void onAnimationStarted(AnimatedSprite animatedSprite,
					int initialLoopCount) {
				sptBella.setVisible(false);
				spriteAnimBellaIncorrect.setVisible(true);
			}
			
			public void onAnimationLoopFinished(AnimatedSprite animatedSprite,
					int loopNumber, int loopCount) {
				
			}
			
			public void onAnimationFrameChanged(AnimatedSprite animatedSprite,
					int frameNumber, int initialLoopCount) {
				
			}
			
			public void onAnimationFinished(AnimatedSprite animatedSprite) {
				isAnimating = false;
				sptBella.setVisible(true);
				spriteAnimBellaIncorrect.setVisible(false);
			}
		});
}
	
	/**
	 * Unlike showMagicAnim, this skips the effect and changes scene at once when both blanks are
	 * filled.
	 */
	private void showMagic(Sprite clickedSprite){
		Log.i("showMagic", "showMagic call");
		if(isPlacedCorrect1 && isPlacedCorrect2){
			changeScene();
		}
	}
	
	/**
	 * Loads the question prompt, the animal sound picked by RANDOM_NUMBER, and the numbered Bella
	 * voice lines; any failure is logged and the remaining sounds stay null.
	 */
	public void loadObjectsSound() {
		try{
			sndQues = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/girl_complete_the_word_by_choosing_the_correct_letter.ogg", _context));
			// RANDOM_NUMBER must index within arrObjectsAnimalSounds.
			sndAnimalSound = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/allanimals/"+arrObjectsAnimalSounds[RANDOM_NUMBER], _context));
			for(int i=1;i<5;i++){
				// The random pick made here is never used to choose a file; the loop index alone
				// selects the numbered Right and Wrong clips.
				intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd - intMinCorrectSnd + 1) + intMinCorrectSnd;

				if(i==1){
					sndCorrect1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaRight1.ogg", _context));
					sndIncorrect1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaWrong1.ogg", _context));
				}else if(i==2){
					sndCorrect2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaRight2.ogg", _context));
					sndIncorrect2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaWrong2.ogg", _context));
				}else if(i==3){
					sndCorrect3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaRight3.ogg", _context));
					sndIncorrect3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaWrong3.ogg", _context));
				}else if(i==4){
					sndCorrect4 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaRight4.ogg", _context));
				}
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
}
