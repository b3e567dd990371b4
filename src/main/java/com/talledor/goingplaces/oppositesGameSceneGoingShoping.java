/*
 * Runs one round of a picture quiz scene built on AndEngine. loadResources picks one of five
 * question types at random (nearest, farthest, biggest, smallest or odd one out), a target picture
 * and a different second picture, then loads the textures, font and sounds; applyResources then
 * attaches the background, prompt, character, info and home buttons and calls createOppositeScene
 * to lay out five tappable sprites. startGame plays the spoken question on a single-thread
 * scheduled executor. Every tap goes through findResult, which reads the shared flags and each
 * sprite's user data, scale or colour to pick correctFlag or incorrectFlag; a correct answer ends
 * in changeScene, which releases the sounds, shuts the executor down and asks the activity for the
 * next scene. loadResources must run before applyResources, and startGame after applyResources,
 * because startGame uses the executor created there.
 */
package com.talledor.goingplaces;

import android.util.Log;

import com.melrabex.CommonVariables;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.MyApp;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class oppositesGameSceneGoingShoping extends ManageableSceneGoingShoping implements IManageableSceneGoingShoping
{
	/**
	 * Character sprite; tapping it replays the question. Its position and width anchor every
	 * element position in createOppositeScene, and it is hidden while a reaction animation plays
	 * in its place.
	 */
	private AnimatedSprite sptBen;
	Sprite sptHomeBtn;
	/**
	 * sndQues is the question phrase, sndAnimalName and sndCorrectAnim speak the target's name,
	 * sndWrong is the per-game rebuke and sndCorrect a randomly chosen praise clip. All are
	 * created in loadOppositeSound and released in cleanUp.
	 */
	Sound sndQues, sndCorrect,sndCorrectAnim,sndAnimalName,sndWrong;
	BitmapTextureAtlas sceneBackgroudTexture, elementTexture, elementTextureDuplicate;
	Font font;
	ScheduledExecutorService exec;
	private Text text;
	/**
	 * isQuesRepeating blocks repeatSound while a replay is running, isAnimating makes findResult
	 * ignore taps, and isGameOver blocks replays before the question has been asked and after a
	 * correct answer.
	 */
	boolean isQuesRepeating, isAnimating, isGameOver;
	ITextureRegion sceneBackgroudTexureRegion, elementTexureRegion, elementTexureRegionDuplicate;
	Rectangle rectTextBG;
	/**
	 * Each min/max pair is an inclusive range for the draw nextInt(max - min + 1) + min.
	 * loadResources resets several of these, and some to different values (maxGameSelect becomes 5
	 * and intMaxCorrectSnd becomes 25).
	 */
	int min = 1, max = 2, intRandomOddMin = 1, intRandomOddMax = 4, minGameSelect=1, maxGameSelect=4, minTotalElement=1, maxTotalElement = 31, intRandomBG, intRandomAnimalName, intRandomOddduplicate, intRandomOdd, intRandomGame, intMinColor = 0, intMaxColor = 9, intRandomColor, intMinRandomAnim = 1, intMaxRandomAnim = 2, intSelectedRandomAnim, texEleWidth = 213, texEleHeight = 306, intSmallBigPosY, intFarestY, intNearestY,intSizeFont = 46, intSelectedCorrectSnd, intMinCorrectSnd = 1, intMaxCorrectSnd = 22;
	Integer arrPos[];
	int intSpt1X, intSpt2X, intSpt3X, intSptOdd1X, intSptOdd2X, intSptOdd3X, intOddUpperDiff, intElement2PosX, intElement2PosY, intElement3PosX, intElement3PosY, intElement4PosX, intElement4PosY;
	String strGameText;
	/**
	 * The image, name and sound arrays are parallel: each has 32 entries in the same order, and
	 * all of them are indexed by intRandomAnimalName or intRandomOddduplicate.
	 */
	String strRandomAnimalName, strRandomAnimalNameduplicate, arrOppositesAnimalsImages[], arrCommonAnimalSounds[],arrPairsAnimalSounds[],arrAnimalNameSound[],arrAnimalImageName[],arrOppositesAnimalNames[];
	/**
	 * Set per screen class by setParameter. findResult compares sprite scales to these exact
	 * floats, so sprites must be scaled with these same values for the biggest/smallest checks to
	 * match.
	 */
	private float SCALE_MAX, SCALE_MIN, SCALE;
	float scaleMax, scaleMin;
	/**
	 * sptEle1 and sptEle4 are reassigned for every element created, so afterwards they refer only
	 * to the last one; the sprites stay on screen as children of the scene.
	 */
	Sprite sptEle1, sptEle2, sptEle3, sptEle4, sptEle5, sptEle6, sptEle7, sptEle8;
	Random random;
	/**
	 * Tint palette for the odd-one-out game; the entry at intRandomColor colours one element and
	 * findResult compares against it.
	 */
	Color arrColor[];

	/**
	 * Only stores the context and activity through the base class; nothing is loaded until
	 * loadResources.
	 */
	public oppositesGameSceneGoingShoping(BaseGameActivity _context, PlaySceneGoingPlacesActivity playSceneGoingPlacesActivity)
	{
		super(_context,playSceneGoingPlacesActivity);
	}

	/**
	 * Order matters here: setParameter runs first because loadGfx reads the font size and texture
	 * size it sets, the arrays must exist before loadGfx and loadOppositeSound index them, and
	 * intRandomGame must be drawn before loadOppositeSound picks the question audio.
	 */
	@Override
	public void loadResources()
	{
		Log.i("Screen","Opposite Screen");
		random = new Random();
		min = 1;
		max = 2;
		intRandomOddMin = 1;
		intRandomOddMax = 4;
		minGameSelect = 1;
		maxGameSelect = 5;
		minTotalElement = 1;
		maxTotalElement = 31 ;
		intMinRandomAnim = 1;
		intMaxRandomAnim = 2;
		intMinCorrectSnd = 1;
		intMaxCorrectSnd = 25;
		// Both flags start true so that tapping the character cannot replay anything until
		// startGame's timers clear them.
		isQuesRepeating = true;
		isGameOver = true;
		setParameter();

		arrAnimalImageName = new String[] {"goplace_Bag.png",
										   "goplace_Bicycle.png",
										   "goplace_Biplane.png",
										   "goplace_Bus.png",
										   "goplace_Busstop.png",
										   "goplace_Button.png",
										   "goplace_Car.png",
										   "goplace_Conductor.png",
										   "goplace_Firefighter.png",
										   "goplace_Handcart.png",
										   "goplace_Handtag.png",
										   "goplace_House.png",
										   "goplace_Levers.png",
										   "goplace_Locomotive.png",
										   "goplace_Loudspeaker.png",
										   "goplace_Pilot.png",
										   "goplace_Plane.png",
										   "goplace_Policeman.png",
										   "goplace_Propellor.png",
										   "goplace_Seat.png",
										   "goplace_Signal.png",
										   "goplace_Sticker.png",
										   "goplace_Stopsign.png",
										   "goplace_Suitcase.png",
										   "goplace_Taxi.png",
										   "goplace_Ticket.png",
										   "goplace_Train.png",
										   "goplace_Trolleycart.png",
										   "goplace_Turbine.png",
										   "goplace_Wheel.png",
										   "goplace_Whistle.png",
										   "goplace_Wing.png"
		};

		arrOppositesAnimalsImages= new String[] {"goplace_Bag.png",
									             "goplace_Bicycle.png",
									             "goplace_Biplane.png",
									             "goplace_Bus.png",
									             "goplace_Busstop.png",
									             "goplace_Button.png",
									             "goplace_Car.png",
									             "goplace_Conductor.png",
									             "goplace_Firefighter.png",
									             "goplace_Handcart.png",
									             "goplace_Handtag.png",
									             "goplace_House.png",
									             "goplace_Levers.png",
									             "goplace_Locomotive.png",
									             "goplace_Loudspeaker.png",
									             "goplace_Pilot.png",
									             "goplace_Plane.png",
									             "goplace_Policeman.png",
									             "goplace_Propellor.png",
									             "goplace_Seat.png",
									             "goplace_Signal.png",
									             "goplace_Sticker.png",
									             "goplace_Stopsign.png",
									             "goplace_Suitcase.png",
									             "goplace_Taxi.png",
									             "goplace_Ticket.png",
									             "goplace_Train.png",
									             "goplace_Trolleycart.png",
									             "goplace_Turbine.png",
									             "goplace_Wheel.png",
									             "goplace_Whistle.png",
									             "goplace_Wing.png"
		};

		arrOppositesAnimalNames=new String[] {"BAG",
											    "BICYCLE",
												"BIPLANE",
												"BUS",
												"BUS STOP",
												"BUTTONS",
												"CAR",
												"CONDUCTOR",
												"FIRE FIGHTER",
												"HAND CART",
												"HAND TAG",
												"HOUSE",
												"LEVERS",
												"LOCOMOTIVE",
												"LOUDSPEAKER",
												"PILOT",
												"PLANE",
												"POLICEMAN",
												"PROPELLER",
												"SEAT",
												"SIGNAL",
												"STICKER",
												"STOP SIGN",
												"SUITCASE",
												"TAXI",
												"TICKET",
												"TRAIN",
												"TROLLEY CART",
												"TURBINE",
												"WHEEL",
												"WHISTLE",
												"WING"
		};

		arrCommonAnimalSounds = new String[] {"bag.ogg",
											  "bicycle.ogg",
											  "biplane.ogg",
											  "bus.ogg",
											  "bus-stop.ogg",
											  "button.ogg",
											  "car.ogg",
											  "conductor.ogg",
											  "firefighter.ogg",
											  "hand-cart.ogg",
											  "hand-tag.ogg",
											  "house.ogg",
											  "levers.ogg",
											  "locomotive.ogg",
											  "loudspeaker.ogg",
											  "pilot.ogg",
											  "plane.ogg",
											  "policeman.ogg",
											  "propeller.ogg",
											  "seat.ogg",
											  "signal.ogg",
											  "sticker.ogg",
											  "stop-sign.ogg",
											  "suitcase.ogg",
											  "taxi.ogg",
											  "ticket.ogg",
											  "train.ogg",
											  "trolley-cart.ogg",
											  "turbine.ogg",
											  "wheel.ogg",
											  "whistle.ogg",
											  "wing.ogg"
		};

		arrAnimalNameSound = new String[] {"bag.ogg",
				  "bicycle.ogg",
				  "biplane.ogg",
				  "bus.ogg",
				  "bus-stop.ogg",
				  "button.ogg",
				  "car.ogg",
				  "conductor.ogg",
				  "firefighter.ogg",
				  "hand-cart.ogg",
				  "hand-tag.ogg",
				  "house.ogg",
				  "levers.ogg",
				  "locomotive.ogg",
				  "loudspeaker.ogg",
				  "pilot.ogg",
				  "plane.ogg",
				  "policeman.ogg",
				  "propeller.ogg",
				  "seat.ogg",
				  "signal.ogg",
				  "sticker.ogg",
				  "stop-sign.ogg",
				  "suitcase.ogg",
				  "taxi.ogg",
				  "ticket.ogg",
				  "train.ogg",
				  "trolley-cart.ogg",
				  "turbine.ogg",
				  "wheel.ogg",
				  "whistle.ogg",
				  "wing.ogg"
		};





		// Picks the question type in 1..5, for example nextInt(5) returning 2 gives 3. The values
		// mean 1 nearest, 2 farthest, 3 biggest, 4 smallest, and anything else is the odd-one-out
		// game.
		intRandomGame = random.nextInt(maxGameSelect - minGameSelect + 1) + minGameSelect;

		arrPairsAnimalSounds= new String[] {"bag.ogg",
				  "bicycle.ogg",
				  "biplane.ogg",
				  "bus.ogg",
				  "bus-stop.ogg",
				  "button.ogg",
				  "car.ogg",
				  "conductor.ogg",
				  "firefighter.ogg",
				  "hand-cart.ogg",
				  "hand-tag.ogg",
				  "house.ogg",
				  "levers.ogg",
				  "locomotive.ogg",
				  "loudspeaker.ogg",
				  "pilot.ogg",
				  "plane.ogg",
				  "policeman.ogg",
				  "propeller.ogg",
				  "seat.ogg",
				  "signal.ogg",
				  "sticker.ogg",
				  "stop-sign.ogg",
				  "suitcase.ogg",
				  "taxi.ogg",
				  "ticket.ogg",
				  "train.ogg",
				  "trolley-cart.ogg",
				  "turbine.ogg",
				  "wheel.ogg",
				  "whistle.ogg",
				  "wing.ogg"
		};


		// Channels are divided by 255f because AndEngine colours take floats from 0 to 1.
		arrColor = new Color[] {
								new Color(126 / 255f, 53 / 255f, 2 / 255f),
								new Color(144/ 255f, 0 / 255f, 237 / 255f),
								new Color(238 / 255f, 0 / 255f, 156 / 255f),
								new Color(255 / 255f, 150 / 255f, 2 / 255f),
								new Color(228/ 255f, 0 / 255f, 1 / 255f)
		};

		intMinColor=0;
		intMaxColor=4;
		// With the bounds 0 and 4 this is nextInt(5), which covers exactly the five palette
		// entries.
		intRandomColor = random.nextInt(intMaxColor - intMinColor + 1) + intMinColor;
		Log.d("intRandomColor","intRandomColor "+intRandomColor);
		Log.d("color lengh",arrColor.length+"");
		for(int i=0;i<arrColor.length;i++){
			Log.d("color ",arrColor[i]+"");	
		}

		// loadGfx must come first because it draws intRandomAnimalName, which loadOppositeSound
		// uses to pick the name audio.
		loadGfx();
		loadOppositeSound();
	}

	@Override
	public void applyResources()
	{
		// Taps on the elements stay ignored until startGame's three-second timer clears this flag.
		isAnimating = true;
		Sprite backGround = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
		registerTouchArea(backGround);
		attachChild(backGround);

		// text bg
		rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine().getVertexBufferObjectManager());
		attachChild(rectTextBG);

		strGameText = "Test";
		// The 100 is the character capacity reserved for later setText calls, so every prompt has
		// to fit within it.
		text = new Text(0, 0, font, "Text", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
		attachChild(text);
		text.setPosition(120, 50 - (text.getHeight() / 2));

		sptBen = new AnimatedSprite(playSceneActivity.intBNBPosX, playSceneActivity.intBNBPosY, playSceneActivity.regBen, _context.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// Replays only on finger-up, and returns true so the touch is consumed by the
				// character.
				if (pSceneTouchEvent.isActionUp())
				{
					repeatSound();
				}
					return true;
			}
		};
		attachChild(sptBen);
		registerTouchArea(sptBen);
		sptBen.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);

		scaleMax = 1.5f;
		scaleMin = 0.7f;
		// A single worker thread, so scheduled tasks run one at a time and off the engine's update
		// thread.
		exec = Executors.newScheduledThreadPool(1);

		Log.d("intRandomGame",""+intRandomGame);

		Sprite infobtn = new Sprite(0, 0, playSceneActivity.infoBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{			
				// Acts on finger-down and then falls through to the default sprite handling.
				if (pSceneTouchEvent.isActionDown())
				{
					Log.d("Button ", "Taped");
					CommomVariableClasses.openInfoScreen(_context);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		infobtn.setCullingEnabled(true);
		infobtn.setWidth(MyApp.COMMON_WIDTH);
		infobtn.setHeight(MyApp.COMMON_HEIGHT);
		attachChild(infobtn);
		registerTouchArea(infobtn);

		sptHomeBtn = new Sprite(0, 0, playSceneActivity.homeBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{			
				if (pSceneTouchEvent.isActionDown())
				{
					playSceneActivity.showHomeScreen();
					Log.d("Button ", "home");
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		sptHomeBtn.setCullingEnabled(true);
		sptHomeBtn.setWidth(MyApp.COMMON_WIDTH);
		sptHomeBtn.setHeight(MyApp.COMMON_HEIGHT);
		attachChild(sptHomeBtn);
		// Places the button in the top-right corner: x is the camera width minus the button width.
		sptHomeBtn.setPosition(playSceneActivity.CAMERA_WIDTH - sptHomeBtn.getWidth(), 0);
		registerTouchArea(sptHomeBtn);
		Log.d("Current Game","BNBOppositesGame - GP");
		// Must come last, because the layout reads the text height and sptBen's size and position
		// created above.
		createOppositeScene();
	}

	/**
	 * Timeline after the call: at 1 s the question plays, at 3 s taps are unlocked and the
	 * target's name plays, and at 4 s replays are allowed. A tap at 2 s is therefore ignored
	 * because isAnimating is still true.
	 */
	public void startGame()
	{
		exec.schedule(new Runnable()
		{
			@Override
			public void run()
			{
				if (sndQues.isLoaded())
				{
					sndQues.play();
				}
			}
		}, 1, TimeUnit.SECONDS);

		exec.schedule(new Runnable()
		{
			@Override
			public void run()
			{
				isGameOver = false;
				isAnimating = false;
				if (sndAnimalName.isLoaded())
				{
					sndAnimalName.play();
				}
			}
		}, 3, TimeUnit.SECONDS);

		exec.schedule(new Runnable()
		{
			@Override
			public void run()
			{
				isQuesRepeating = false;
			}
		}, 4, TimeUnit.SECONDS);

	}

	/**
	 * Replays only when no replay is running and the round is still open. It sets isQuesRepeating
	 * at once so a second tap cannot stack another replay, plays the question, then the name 2 s
	 * later, and reopens replays at 3 s.
	 */
	public void repeatSound()
	{
		if (!isQuesRepeating)
		{
			if (!isGameOver)
			{
				isQuesRepeating = true;
				if (sndQues.isLoaded())
				{
					sndQues.play();
				}

				exec.schedule(new Runnable()
				{
					@Override
					public void run()
					{
						if (sndAnimalName.isLoaded())
						{

							sndAnimalName.play();
						}
					}
				}, 2, TimeUnit.SECONDS);

				exec.schedule(new Runnable()
				{
					@Override
					public void run()
					{
						isQuesRepeating = false;
					}
				}, 3, TimeUnit.SECONDS);
			}
		}
	}

	/**
	 * All three layouts use the same five spots: beside the character on the top row, the far left
	 * at the character's height, two character-widths left of the character, a third of the way
	 * into the camera, and the top-left. Each sprite's touch handler passes the sprite itself to
	 * findResult, and at the end the blue backdrop is fitted around the prompt.
	 */
	private void createOppositeScene()
	{
		if (intRandomGame == 3 || intRandomGame == 4)
		{

			if (intRandomGame == 3)
			{
                // The prompt name uses the same index as the target image, so the picture and the
                // words stay in step.
                strGameText="FIND THE BIGGEST "+arrOppositesAnimalNames[intRandomAnimalName];

			}
			else
			{
                strGameText="FIND THE SMALLEST "+arrOppositesAnimalNames[intRandomAnimalName];
			}

			text.setText(strGameText);
			// Centres the prompt horizontally (x = camera width / 2 - text width / 2) and sets its
			// top half a text height down.
			text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2, text.getHeight() / 2);

			// Consumed in order by the regular entries. There are exactly three rows of kind 1, so
			// intScaleCount runs 0..2; adding another regular row would need another scale value
			// here.
			float[] scaleFactor = { SCALE_MIN, SCALE, SCALE_MAX };
			// The top row sits 40 px below a point one text height from the top.
			int valHeight=(int) text.getHeight()+40;
			// third value: 0 = odd at minimum scale, 2 = odd at maximum scale, 1 = regular element
			int[][] aarrPos = new int[][] {{playSceneActivity.intBNBPosX-((int)sptBen.getWidth()),valHeight,0},{40,playSceneActivity.intBNBPosY,2},{playSceneActivity.intBNBPosX-(((int)sptBen.getWidth())*2),playSceneActivity.intBNBPosY,1},{playSceneActivity.CAMERA_WIDTH/3,playSceneActivity.CAMERA_HEIGHT/3,1},{40,valHeight,1}};

			// Sprite i is placed at row i's coordinates, while its texture, tag and scale come
			// from row ar[i]. For example, if ar[0] is 3, the first sprite goes beside the
			// character but is a regular target copy.
			Integer ar[] = CommomVariableClasses.shuffleArray(new Integer[]{4, 0, 2, 1, 3});
			int intScaleCount = 0;

			for (int i = 0; i < aarrPos.length; i++)
			{
				Log.d("sprite random no", "" + ar[i] + "" + "width" + aarrPos[ar[i]][0] + "   height " + aarrPos[ar[i]][1]);
				ITextureRegion texutureRegionEle = elementTexureRegion;
				// Kinds 0 and 2 show the second picture.
				if (aarrPos[ar[i]][2] == 0 || aarrPos[ar[i]][2] == 2)
				{
					texutureRegionEle = elementTexureRegionDuplicate;
				}

				sptEle1 = new Sprite(aarrPos[i][0],aarrPos[i][1], texutureRegionEle, _context.getEngine().getVertexBufferObjectManager())
				{ 
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {

							Log.d("user data",""+getUserData());
							findResult(this, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());	
						}

						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				registerTouchArea(sptEle1);

				// Both decoys are tagged "odd" and given the extreme scales, so each game has one
				// decoy as large or as small as the correct target copy. findResult tells them
				// apart by this tag.
				if (aarrPos[ar[i]][2] == 0) 
				{
					sptEle1.setUserData("odd");
					sptEle1.setScale(SCALE_MIN);
				}
				else if (aarrPos[ar[i]][2] == 2) 
				{
					sptEle1.setUserData("odd");
					sptEle1.setScale(SCALE_MAX);
				}
				else 
				{
					// The regular target copies get SCALE_MIN, SCALE and SCALE_MAX in turn, so
					// exactly one copy is the smallest and one the largest.
					sptEle1.setScale(scaleFactor[intScaleCount]);
					intScaleCount++;
				}

				attachChild(sptEle1);
			}

		}
		else if (intRandomGame == 1 || intRandomGame == 2)
		{

			int intSub; 
			int intCorrect;
			int c;
			Integer ar[];

			if(intRandomGame==1)
			{
				strGameText="FIND THE NEAREST "+arrOppositesAnimalNames[intRandomAnimalName];
				text.setText(strGameText);
				text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2, text.getHeight() / 2);

				// The nearest game uses rows 1 and 2, which both sit at the character's lower
				// height. One of them is shuffled to be the decoy (intSub) and the other becomes
				// the answer. For example, a shuffle of {2, 1} gives intSub 2 and intCorrect 1.
				ar = CommomVariableClasses.shuffleArray(new Integer[]{1, 2});
				intSub=ar[0];
				if(intSub==1){
					intCorrect=2;	
				}
				else{
					intCorrect=1;
				}
				// Asks for an index from 0..4 other than 1 and 2; that row also shows the second
				// picture.
				c = CommomVariableClasses.getRandomWithExclusion(0, 4, new int[]{1,2});
			}
			else
			{
				strGameText="FIND THE FARTHEST "+arrOppositesAnimalNames[intRandomAnimalName];
				text.setText(strGameText);
				text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2, text.getHeight() / 2);

				// The farthest game uses rows 0 and 4, which both sit on the top row at valHeight,
				// and splits them into a decoy and an answer the same way.
				ar = CommomVariableClasses.shuffleArray(new Integer[]{0, 4});
				intSub=ar[0];
				if(intSub==0){
					intCorrect=4;	
				}
				else{
					intCorrect=0;
				}
				c = CommomVariableClasses.getRandomWithExclusion(0, 4, new int[]{0,4});
			}

			int valHeight=(int) text.getHeight()+40;
			int[][] aarrPos = new int[][] {{playSceneActivity.intBNBPosX-((int)sptBen.getWidth()),valHeight},{40,playSceneActivity.intBNBPosY},{playSceneActivity.intBNBPosX-(((int)sptBen.getWidth())*2),playSceneActivity.intBNBPosY},{playSceneActivity.CAMERA_WIDTH/3,playSceneActivity.CAMERA_HEIGHT/3},{40,valHeight}};

			Log.d("shuffel position", intSub+" t "+c);
			for (int i = 0; i < 5; i++)
			{	
				// the decoy positions show the other element
				ITextureRegion texutureRegionEle = elementTexureRegion;
				// Rows intSub and c show the second picture, and the other three show the target.
				if (intSub == i || c == i)
				{
					texutureRegionEle = elementTexureRegionDuplicate;
				}

				sptEle1 = new Sprite(aarrPos[i][0],aarrPos[i][1], texutureRegionEle, _context.getEngine().getVertexBufferObjectManager())
				{
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							Log.d("getUserData",""+getUserData());
							findResult(this, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());	
						}

						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				// All elements share one scale, so only the position sets "near" or "far".
				sptEle1.setScale(SCALE);
				// Every sprite gets user data, "correct" or an empty string, so the toString call
				// in findResult always has an object here.
				if (intCorrect == i)
				{	
					sptEle1.setUserData("correct");
				}
				else
				{
					sptEle1.setUserData("");	
				}

				registerTouchArea(sptEle1);
				attachChild(sptEle1);
			}
		}	

		else
		{
			strGameText= "FIND THE ODD "+arrOppositesAnimalNames[intRandomAnimalName];
			text.setText(strGameText);
			text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2, text.getHeight() / 2);
			// Chosen in loadResources; findResult compares against the same palette entry.
			Color color = arrColor[intRandomColor];

			int valHeight=(int) text.getHeight()+40;
			// third value: 1 = odd element, 2 = coloured element, 0 = regular element
			int[][] aarrPos = new int[][] {{playSceneActivity.intBNBPosX-((int)sptBen.getWidth()),valHeight,0},{40,playSceneActivity.intBNBPosY,2},{playSceneActivity.intBNBPosX-(((int)sptBen.getWidth())*2),playSceneActivity.intBNBPosY,1},{playSceneActivity.CAMERA_WIDTH/3,playSceneActivity.CAMERA_HEIGHT/3,0},{40,valHeight,1}};

			// Kind 0 appears twice, kind 1 twice and kind 2 once. That gives two second-picture
			// decoys tagged "odd", one tinted target and two plain targets; findResult accepts
			// only the tinted, untagged sprite.
			Integer ar[] = CommomVariableClasses.shuffleArray(new Integer[]{4, 0, 2, 1, 3});

			for (int i = 0; i < aarrPos.length; i++)
			{
				Log.d("sprite random no", "" + ar[i] + "" + "width" + aarrPos[ar[i]][0] + "   height " + aarrPos[ar[i]][1]);
				ITextureRegion texutureRegionEle = elementTexureRegion;
				if (aarrPos[ar[i]][2] == 1)
				{
					texutureRegionEle = elementTexureRegionDuplicate;
				}

				sptEle4 = new Sprite(aarrPos[i][0],aarrPos[i][1], texutureRegionEle, _context.getEngine().getVertexBufferObjectManager())
				{ 
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							findResult(this, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());	
						}

						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				// Only the kind-2 row is tinted. The others keep AndEngine's default white, which
				// matches no palette entry.
				if (aarrPos[ar[i]][2] == 2) sptEle4.setColor(color);

				if (aarrPos[ar[i]][2] == 1) sptEle4.setUserData("odd");

				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setScale(SCALE);
			}



		}

		// The width plus 20 and the x minus 10 pad the backdrop by 10 px on each side. The height
		// plus 5 and the y minus 5 put 5 px above the text and none below.
		rectTextBG.setColor(1 / 255f, 115 / 255f, 211 / 255f);
		rectTextBG.setSize(text.getWidth() + 20, text.getHeight() + 5);
		rectTextBG.setPosition(text.getX() - 10, text.getY() - 5);

	}


	/**
	 * Loads the fixed background, draws the target index and a different second index, then loads
	 * one texture atlas for each picture and the prompt font.
	 */
	private void loadGfx()
	{
		intRandomBG = random.nextInt(max - min + 1) + min;

		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
		FileBitmapTextureAtlasSource sceneBackTextureAtlasSource = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/" + playSceneActivity.strBasePath + "goplace_opposite_bg2.jpg",_context));
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(sceneBackgroudTexture, sceneBackTextureAtlasSource, 0, 0);
		sceneBackgroudTexture.load();


		// Target index in 1..31 (nextInt(31) + 1).
		intRandomAnimalName = random.nextInt(maxTotalElement-minTotalElement + 1) + minTotalElement;

		intRandomOdd = random.nextInt(intRandomOddMax - intRandomOddMin + 1) + intRandomOddMin;
		
		strRandomAnimalName = arrOppositesAnimalsImages[intRandomAnimalName];
		Log.d("strBGImageName", ""+strRandomAnimalName);

		// The second image is drawn from the same range and redrawn until it differs from the
		// main image.
		do
		{
			// Redraws from the same 31 values, so the loop ends once any other index comes up.
			intRandomOddduplicate = random.nextInt(maxTotalElement - minTotalElement + 1) + minTotalElement;
		}
		while (intRandomOddduplicate == intRandomAnimalName);
		strRandomAnimalNameduplicate = arrOppositesAnimalsImages[intRandomOddduplicate];

		// The atlas size comes from setParameter, so the element image has to fit within
		// texEleWidth x texEleHeight; the region is taken from the atlas origin.
		elementTexture = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth, texEleHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		FileBitmapTextureAtlasSource elementAtlasSource = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/Tablet/" + strRandomAnimalName,_context));
		elementTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(elementTexture, elementAtlasSource, 0, 0);
		elementTexture.load();



		elementTextureDuplicate = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth, texEleHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		FileBitmapTextureAtlasSource elementAtlasSourceDuplicate = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/Tablet/" + strRandomAnimalNameduplicate ,_context));
		elementTexureRegionDuplicate = BitmapTextureAtlasTextureRegionFactory.createFromSource(elementTextureDuplicate, elementAtlasSourceDuplicate, 0, 0);
		elementTextureDuplicate.load();



		// Glyph atlas of 256x256 at the per-screen font size from setParameter; it must be loaded
		// before applyResources builds the Text.
		font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(), "font/vagbndb.ttf", intSizeFont, true, -1);
		font.load();
	}

	/**
	 * The question and rebuke clips follow the same game numbering as createOppositeScene. The
	 * name clips use the target index, and the praise clip is drawn at random. Everything shares
	 * one try block, so a failing file leaves it and any later sound in the block unassigned, and
	 * the stack trace is printed.
	 */
	public void loadOppositeSound()
	{
		try
		{
			if (intRandomGame == 1)
			{
				sndQues = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Opposites/can you find the nearest.ogg",_context));
				sndWrong = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Opposites/not_the_nearest.ogg",_context));
			}
			else if(intRandomGame == 2)
			{
				sndQues = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Opposites/can you find the farthest.ogg",_context));
				sndWrong = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Opposites/not_the_farthest.ogg",_context));
			}
			else if (intRandomGame == 3)
			{
				sndQues = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Opposites/can you find the big.ogg",_context));
				sndWrong = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Opposites/not_the_biggest.ogg",_context));
			}
			else if (intRandomGame == 4)
			{
				sndQues = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Opposites/can you find the small.ogg",_context));
				sndWrong = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Opposites/not_the_smallest.ogg",_context));
			}
			else
			{
				sndQues = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Opposites/find_the_odd___.ogg",_context));
				sndWrong = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Opposites/thats_not_odd.ogg",_context));
			}
			sndAnimalName = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/GoingPlaces/Male/" + arrAnimalNameSound[intRandomAnimalName],_context));
			sndCorrectAnim = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/GoingPlaces/Male/" + arrCommonAnimalSounds[intRandomAnimalName],_context));

			// Praise clip number in 1..25, which becomes part of the file name; for example 7
			// selects BNBBenRight7.ogg.
			intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd - intMinCorrectSnd + 1) + intMinCorrectSnd;
			sndCorrect = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Ben/BNBBenRight" + intSelectedCorrectSnd + ".ogg",_context));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Shows the sparkle effect centred on the tapped sprite, plays the magic sound and the
	 * target's name, and hands over to the praise animation after 2 s.
	 */
	public void showMagicAnim(final Sprite sptEle)
	{

		final AnimatedSprite spriteAnim = new AnimatedSprite(0, 0, playSceneActivity.regMagic,_context.getVertexBufferObjectManager());
		attachChild(spriteAnim);
		// Centres the effect on the element. For example, an element at x 100 with width 200 and
		// an effect 80 wide gives 100 - 40 + 100 = 160.
		spriteAnim.setPosition((sptEle.getX() - spriteAnim.getWidth() / 2) + (sptEle.getWidth() / 2), (sptEle.getY() - spriteAnim.getHeight() / 2) + (sptEle.getHeight() / 2));

		playSceneActivity.sndBNBMagic.play();
		// A zero-length modifier from SCALE to SCALE snaps the sprite to the normal scale.
		sptEle.registerEntityModifier(new ScaleModifier(SCALE, SCALE, 0));

		sndCorrectAnim.play();

		// Ben's praise animation starts 2 s after the tap, on the update thread.
		exec.schedule(new Runnable()
		{
			@Override
			public void run()
			{
				// The praise animation attaches new entities, so it is posted to the engine's
				// update thread instead of running on the executor thread.
				if (sndQues.isLoaded())
				{
					_context.runOnUpdateThread(new Runnable()
					{
						@Override
						public void run()
						{
							showCorrectAnim();
						}
					});
				}
			}
		}, 2, TimeUnit.SECONDS);


		spriteAnim.animate(playSceneActivity.commonMagicSpped, 0, new IAnimationListener()
		{
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount)
			{
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount)
			{
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex)
			{
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite)
			{
				// The effect is only hidden, not detached.
				spriteAnim.setVisible(false);
			}
		});
	}

	/**
	 * Decides whether a tapped element answers the current question; every tap is ignored while
	 * isAnimating is true. Games 1 and 2 check the "correct" tag, games 3 and 4 check the extreme
	 * scale and reject the "odd"-tagged decoy, and the odd game checks the tint and the tag.
	 */
	public void findResult(Sprite sptEle, float x, float y)
	{
		Log.d("TOuch", "touch");
		if (!isAnimating)
		{

			if (intRandomGame == 1)
			{
				Log.d("getUserData 1",""+sptEle.getUserData());
				if (sptEle.getUserData().toString().equalsIgnoreCase("correct")) 
				{
					correctFlag(sptEle);
				}
				else 
				{
					incorrectFlag(sptEle);
				}
			}

			else if (intRandomGame == 2)
			{
					if (sptEle.getUserData().toString().equalsIgnoreCase("correct")) 
					{
						Log.d("Done ", "Done");
						correctFlag(sptEle);
					}
					else 
					{
						incorrectFlag(sptEle);
					}
			}
			else if (intRandomGame == 3) 
			{
				// Scales are compared exactly against the same floats that createOppositeScene
				// assigned.
				if (SCALE_MAX == sptEle.getScaleX() || SCALE_MAX == sptEle.getScaleY()) 
				{	
					// The reference comparison matches because the user data was set from the same
					// string literal, and equal literals are one interned object.
					if (sptEle.getUserData() == "odd") 
					{
						incorrectFlag(sptEle);
					}
					else
					{
						Log.d("Done ", "Done"+sptEle.getUserData());
						correctFlag(sptEle);	
					}
				}
				else 
				{
					incorrectFlag(sptEle);
				}
			}

			else if (intRandomGame == 4)
			{
				if (SCALE_MIN==sptEle.getScaleX() || SCALE_MIN == sptEle.getScaleY())
				{
					if (sptEle.getUserData() == "odd") 
					{
						incorrectFlag(sptEle);	
					}
					else
					{
						Log.d("Done ", "Done");
						correctFlag(sptEle);	
					}
				}
				else
				{
					incorrectFlag(sptEle);
				}
			}
			else
			{	

				Log.d("Sprite.getColor", ""+sptEle.getColor());
				Log.d("Color.GREEN", ""+arrColor[intRandomColor]);
				
				// Compares the red, green and blue channels separately against the palette entry;
				// untinted sprites are white and fail this test.
				if (arrColor[intRandomColor].getRed()==sptEle.getColor().getRed() && arrColor[intRandomColor].getGreen()==sptEle.getColor().getGreen() && arrColor[intRandomColor].getBlue()==sptEle.getColor().getBlue()) 
				{
					if(sptEle.getUserData() != "odd") 
					{
						Log.d("Done ", "Done");
						correctFlag(sptEle);	
					}
					else 
					{
						incorrectFlag(sptEle);

					}
				}
				else
				{
					incorrectFlag(sptEle);
				}

			}
		}




	}

	/**
	 * Locks taps, plays the rebuke, wobbles the tapped element and shows the character's
	 * wrong-answer reaction, whose end clears isAnimating again.
	 */
	public void incorrectFlag(Sprite sptEle)
	{
		isAnimating = true;
		if (sndWrong.isLoaded()) 
		{
			sndWrong.play();
		}
		spriteAnim(sptEle);
		showIncorrectAnim();
	}

	/**
	 * Both flags stay set from here on, so no further taps or replays are handled until the scene
	 * changes.
	 */
	public void correctFlag(Sprite sptEle)
	{
		isGameOver = true;
		isAnimating = true;
		showMagicAnim(sptEle);
	}

	/**
	 * Hides the sprite, stops its handlers and modifiers, then detaches it and removes its touch
	 * area so no later tap reaches it.
	 */
	public void remove(final Sprite face)
	{
		face.setVisible(false);
		face.clearUpdateHandlers();
		face.clearEntityModifiers();
		detachChild(face);
		unregisterTouchArea(face);     
	}

	/**
	 * Runs on the executor thread after the praise animation. cleanUp releases the sounds and
	 * shuts the executor down before the activity swaps scenes.
	 */
	public void changeScene()
	{
        cleanUp();
		playSceneActivity.chageScenne();
	}

	@Override
	public void registerUpdateHandler()
	{
	}

	/**
	 * Wobble of ±3 degrees made of four 0.1 s steps. That is 0.4 s per cycle, and four loops make
	 * 1.6 s in total.
	 */
	public void spriteAnim(Sprite dotsMinus)
	{
		final RotationModifier rmr1 = new RotationModifier(0.1f, 0, -3);
		final RotationModifier rmr2 = new RotationModifier(0.1f, -3, 0);
		final RotationModifier rmr3 = new RotationModifier(0.1f, 0, 3);
		final RotationModifier rmr4 = new RotationModifier(0.1f, 3, 0);

		final SequenceEntityModifier seqmodifierface = new SequenceEntityModifier(rmr1, rmr2, rmr3, rmr4);
		final LoopEntityModifier loopmodifierface = new LoopEntityModifier(seqmodifierface, 4);
		dotsMinus.registerEntityModifier(loopmodifierface);
	}

	/**
	 * Picks one of two praise animations, draws it over the hidden character and plays the praise
	 * clip. It then changes the scene 300 ms after the animation ends.
	 */
	public void showCorrectAnim()
	{
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;
		AnimatedSprite spriteAnimBenCorrect;

		if (intSelectedRandomAnim == 1)
		{
			spriteAnimBenCorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenCorrect1,_context.getVertexBufferObjectManager());				
		}
		else
		{
			spriteAnimBenCorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenCorrect2,_context.getVertexBufferObjectManager());
		}
		attachChild(spriteAnimBenCorrect);
		sptBen.setVisible(false);


		if (sndCorrect.isLoaded()) 
		{
			sndCorrect.play();
		}

		// 150 ms per frame; onAnimationFinished fires when the run ends and schedules the scene
		// change.
		spriteAnimBenCorrect.animate(150, 0, new IAnimationListener()
		{
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount)
			{
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount)
			{
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex)
			{
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite)
			{
				exec.schedule(new Runnable() {
					@Override
					public void run()
					{
						sptBen.stopAnimation();
						changeScene();
					}
				}, 300, TimeUnit.MILLISECONDS);
			}
		});
	}

	/**
	 * Shows one of two wrong-answer reactions in place of the character; when it finishes, the
	 * character returns and taps are unlocked.
	 */
	public void showIncorrectAnim()
	{
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;
		final AnimatedSprite spriteAnimBenIncorrect;

		if (intSelectedRandomAnim == 1)
		{
			spriteAnimBenIncorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenIncorrect1,_context.getVertexBufferObjectManager());
		}
		else
		{
			spriteAnimBenIncorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenIncorrect2,_context.getVertexBufferObjectManager());
		}
		attachChild(spriteAnimBenIncorrect);
		sptBen.setVisible(false);
		spriteAnimBenIncorrect.animate(150, 0, new IAnimationListener()
		{
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount)
			{
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount)
			{
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex)
			{
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite)
			{
				isAnimating = false;	
				sptBen.setVisible(true);
				// The reaction sprite is only hidden and stays attached, so each wrong tap adds
				// another child to the scene.
				spriteAnimBenIncorrect.setVisible(false);
			}
		});
	}


	/**
	 * Drops the sprite references, then stops, deregisters and releases each sound that reports
	 * itself loaded.
	 */
	public void cleanUp()
	{
		if (sptBen != null) 
		{
			sptBen = null;
		}
		if (sptEle1 != null)
		{
			sptEle1 = null;
		}
		if (sptEle2 != null)
		{
			sptEle2 = null;
		}
		if (sptEle3 != null)
		{
			sptEle3 = null;
		}
		if (sptEle4 != null)
		{
			sptEle4 = null;
		}
		if (sptEle5 != null)
		{
			sptEle5 = null;
		}
		if (sptEle6 != null)
		{
			sptEle6 = null;
		}
		if (sptEle7 != null)
		{
			sptEle7 = null;
		}
		if (sptEle8 != null)
		{
			sptEle8 = null;
		}
		if (sndQues.isLoaded()) 
		{
			sndQues.stop();
			playSceneActivity.getSoundManager().remove(sndQues);
			sndQues.release();
		}
		if (sndAnimalName.isLoaded())
		{	
			sndAnimalName.stop();
			playSceneActivity.getSoundManager().remove(sndAnimalName);
			sndAnimalName.release();
		}
		if (sndWrong.isLoaded()) 
		{
			sndWrong.stop();
			playSceneActivity.getSoundManager().remove(sndWrong);
			sndWrong.release();
		}
		if (sndCorrect.isLoaded()) 
		{
			sndCorrect.stop();
			playSceneActivity.getSoundManager().remove(sndCorrect);
			sndCorrect.release();
		}

		if (sndCorrectAnim.isLoaded())
		{
			sndCorrectAnim.stop();
			playSceneActivity.getSoundManager().remove(sndCorrectAnim);
			sndCorrectAnim.release();
		}

		// shutdown rejects new schedule calls; under the default policy of a scheduled pool,
		// delayed tasks already queued still run.
		exec.shutdown();
	}

	public void setParameter()
	{
		// Chooses scales, font size, texture size and position constants from the activity's
		// screen class. With the default branch the field initializers remain and the three scale
		// floats stay 0.0f.
		switch (playSceneActivity.scnType)
		{
			case small:
				SCALE_MAX = 0.7f;
				SCALE = 0.5f;
				SCALE_MIN = 0.3f;
				intSizeFont = 24;
				texEleWidth = 213;
				texEleHeight = 306;
				intSmallBigPosY = 200;
				intFarestY = 80;
				intNearestY = 230;
				arrPos = new Integer[4];
				arrPos = new Integer[] { 50, 150, 280, 350 };
				intSpt1X = 50;
				intSpt2X = 160;
				intSpt3X = 360;
				intSptOdd1X = 240;
				intSptOdd2X = 150;
				intSptOdd3X = 320;
				intOddUpperDiff = 5;


				intElement2PosX = 50;
				intElement2PosY = (int)80;
				intElement3PosX = 50;
				intElement3PosY = (int)200;
				intElement4PosX = 50;
				intElement4PosY = (int)320;

				break;
			case normal:
				SCALE_MAX = 1.0f;
				SCALE = 0.7f;
				SCALE_MIN = 0.4f;
				intSizeFont = 28;
				texEleWidth = 400;
				texEleHeight = 400;
				intSmallBigPosY = 320;
				intFarestY = 70;
				intNearestY = 340;
				arrPos = new Integer[4];
				arrPos = new Integer[] { 10, 200, 400, 510 };
				intSpt1X = 80;
				intSpt2X = 300;
				intSpt3X = 500;
				intSptOdd1X = 240;
				intSptOdd2X = 450;
				intSptOdd3X = 600;
				intOddUpperDiff = 10;


				intElement2PosX = 50;
				intElement2PosY = (int)80;
				intElement3PosX = 50;
				intElement3PosY = (int)200;
				intElement4PosX = 50;
				intElement4PosY = (int)320;

				break;

			case large:
				SCALE_MAX = 1.3f;
				SCALE = 1.0f;
				SCALE_MIN = 0.7f;
				intSizeFont = 35;
				texEleWidth = 400;
				texEleHeight = 400;
				intSmallBigPosY = 540;
				intFarestY = 120;
				intNearestY = 580;
				arrPos = new Integer[4];
				arrPos = new Integer[] { 150, 440, 710, 1000 };
				intSpt1X = 150;
				intSpt2X = 550;
				intSpt3X = 980;
				intSptOdd1X = 340;
				intSptOdd2X = 820;
				intSptOdd3X = 940;
				intOddUpperDiff = 10;

				intElement2PosX = 100;
				intElement2PosY = (int)160;
				intElement3PosX = 100;
				intElement3PosY = (int)360;
				intElement4PosX = 100;
				intElement4PosY = (int)560;

				break;

			case xlarge:
				SCALE_MAX = 1.4f;
				SCALE = 1.1f;
				SCALE_MIN = 0.9f;
				intSizeFont = 45;
				texEleWidth = 400;
				texEleHeight = 400;
				intSmallBigPosY = 540;
				intFarestY = 100;
				intNearestY = 580;
				arrPos = new Integer[4];
				arrPos = new Integer[] { 150, 440, 710, 1000 };
				intSpt1X = 150;
				intSpt2X = 550;
				intSpt3X = 980;
				intSptOdd1X = 340;
				intSptOdd2X = 820;
				intSptOdd3X = 940;
				intOddUpperDiff = 50;


				intElement2PosX = 520;
				intElement2PosY = 280;
				intElement3PosX = 810;
				intElement3PosY = 330;
				intElement4PosX = 505;
				intElement4PosY = 510;


				break;

			default:
				break;
		}
	}

}
