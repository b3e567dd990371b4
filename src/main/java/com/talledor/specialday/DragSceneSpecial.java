/*
 * Shows a camera-sized image that the player slides off to the left, plus a close button.
 * loadResources sizes things for the screen class and then loads two textures, and applyResources
 * builds the sprites and installs the listeners, so it must run second. Every touch passes through
 * the pinch-zoom detector first, whose start callback sets isDraging. While it is set, move events
 * shift the image by the leftward offset, and once the offset reaches intMinDraging the image
 * animates off and the activity's removeDragFromInfo is called. Finishing the pinch earlier snaps
 * the image back, and the close button instead calls removeDragFromInfo2.
 */
package com.talledor.specialday;

import android.util.Log;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.PinchZoomDetector;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.modifier.IModifier;

public class DragSceneSpecial extends ManageableSceneSpecialDay implements
        IManageableSceneSpecialDay, IOnSceneTouchListener, PinchZoomDetector.IPinchZoomDetectorListener {
    BitmapTextureAtlas sceneBackgroudTexture;
    ITextureRegion sceneBackgroudTexureRegion;
    Sprite sptDrag;

    /**
     * Leftward distance in pixels that commits the slide, set by setParameter to 100, 200 or 500
     * by screen class.
     */
    int intMinDraging;
    /**
     * Scene coordinates of the latest action-down; move offsets are measured from the X value.
     */
    private float mInitialTouchX, mInitialTouchY;
    /**
     * isDraging is true between pinch start and finish; isDraged latches once the threshold is
     * passed, so Draged runs once and the snap-back is skipped.
     */
    boolean isDraging;
    boolean isDraged;

    private PinchZoomDetector mPinchZoomDetector;

    BitmapTextureAtlas okGotItBtnTexture;
    ITextureRegion okGotItBtnTextureRegion;
    Sprite sptBtnOkGotIt;

    /**
     * Close-button atlas size; setParameter may overwrite it before the atlas is created.
     */
    int texOkGotItBtnWidth = 720;
    int texOkGotItBtnHeight = 480;

    public DragSceneSpecial(BaseGameActivity context,
                     PlaySceneSpecialDayActivity _playSceneActivity) {
        super(context, _playSceneActivity);
    }

    @Override
    public void loadResources() {
        // Must come first, because the button atlas below is sized from the fields setParameter
        // sets.
        setParameter();
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // The image is placed at the origin of a camera-sized atlas, so the asset has to fit
        // within the camera dimensions.
        sceneBackgroudTexture = new BitmapTextureAtlas(
                _context.getTextureManager(),
                playSceneActivity.CAMERA_WIDTH,
                playSceneActivity.CAMERA_HEIGHT);
        sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(sceneBackgroudTexture, _context,playSceneActivity.strBasePath+ "android coppa.png", 0, 0);
        sceneBackgroudTexture.load();

        okGotItBtnTexture = new BitmapTextureAtlas(
                _context.getTextureManager(), texOkGotItBtnWidth,
                texOkGotItBtnHeight);
        okGotItBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(okGotItBtnTexture, _context,playSceneActivity.strBasePath+ "Help/BNBClose.png", 0, 0);
        okGotItBtnTexture.load();

    }

    @Override
    public void applyResources() {
        // Routes every scene touch to onSceneTouchEvent; the scene draws no background of its own,
        // only its sprites.
        setOnSceneTouchListener(this);
        setBackgroundEnabled(false);

        // The detector reports to this scene's three pinch callbacks, which drive isDraging.
        mPinchZoomDetector = new PinchZoomDetector(this);
        mPinchZoomDetector.setEnabled(true);

        // The image starts at the origin, and its X is the only coordinate the drag changes.
        sptDrag = new Sprite(0.0f, 0.0f, sceneBackgroudTexureRegion,
                _context.getEngine().getVertexBufferObjectManager());
        attachChild(sptDrag);

        sptBtnOkGotIt = new Sprite(0, 0, okGotItBtnTextureRegion,
                _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Only the down action triggers the removal; every action then falls through to
                // the default handling.
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("Button ", "Taped");
                    playSceneActivity.removeDragFromInfo2();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
            }
        };

        // Attached after the image, so it is drawn on top at the image's top-left corner.
        registerTouchArea(sptBtnOkGotIt);
        attachChild(sptBtnOkGotIt);

    }

    @Override
    public void registerUpdateHandler() {
        // Re-installs the same touch listener that applyResources sets; no update handler is
        // registered.
        setOnSceneTouchListener(this);
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        // The detector sees each event first, so its start and finish callbacks have updated
        // isDraging before the move check below.
        mPinchZoomDetector.onTouchEvent(pSceneTouchEvent);
        if (pSceneTouchEvent.isActionDown()) {
            mInitialTouchX = pSceneTouchEvent.getX();
            mInitialTouchY = pSceneTouchEvent.getY();
            Log.d("isActionDown", "Called");
        }
        if (pSceneTouchEvent.isActionMove()) {
            // Positive when the finger is left of the down point; for example, down at X 600 and a
            // move to 450 gives 150.
            float touchOffsetX = mInitialTouchX - pSceneTouchEvent.getX();
            Log.d("touchOffsetX", " " + touchOffsetX + " mInitialTouchX "
                    + mInitialTouchX);
            // Slide the image along with a leftward drag until the threshold is reached
            if (!isDraged && isDraging) {
                // With the normal threshold of 200, an offset of 150 moves the image to X -150,
                // while 200 or more commits and calls Draged once.
                if (touchOffsetX >= intMinDraging) {
                    Log.d("Draged", "YEs");
                    isDraged = true;
                    Draged();
                } else {
                    // Rightward movement gives a negative offset and is ignored, so the image
                    // never moves right of its start.
                    if (touchOffsetX > 0.0f) {
                        sptDrag.setPosition(-touchOffsetX, 0.0f);
                    }
                }

            }

            if (pSceneTouchEvent.isActionUp()) {
                Log.d("isActionUp", "Called");
            }
        }

        // The touch is always consumed.
        return true;
    }

    @Override
    public void onPinchZoom(PinchZoomDetector pPinchZoomDetector,
                            TouchEvent pTouchEvent, float pZoomFactor) {


    }

    @Override
    public void onPinchZoomFinished(PinchZoomDetector pPinchZoomDetector,
                                    TouchEvent pTouchEvent, float pZoomFactor) {
        Log.d("onPinchZoomFinished", "Called");
        // An uncommitted drag animates back from its current X to 0 over 0.2 seconds.
        if (!isDraged) {
            sptDrag.registerEntityModifier(new MoveXModifier(0.2f, sptDrag.getX(), 0.0f));
        }
        // Cleared even after a commit; isDraged still blocks any further sliding.
        isDraging = false;
    }

    @Override
    public void onPinchZoomStarted(PinchZoomDetector pPinchZoomDetector,
                                   TouchEvent pTouchEvent) {
        isDraging = true;
        Log.d("Zoom Startd", "Called");
    }

    /**
     * Maps the activity's screen class to the threshold and button atlas size, with xlarge falling
     * through to large; a class not listed leaves the fields unchanged.
     */
    public void setParameter() {
        switch (playSceneActivity.scnType) {
            case small:
                intMinDraging = 100;
                texOkGotItBtnWidth = 720;
                texOkGotItBtnHeight = 480;
                break;
            case normal:
                intMinDraging = 200;
                texOkGotItBtnWidth = 720;
                texOkGotItBtnHeight = 480;
                break;
            case xlarge:
            case large:
                intMinDraging = 500;
                texOkGotItBtnWidth = 454;
                texOkGotItBtnHeight = 204;
                break;
        }
    }

    /**
     * Resets the stored touch point and puts the image back at the origin; isDraged and isDraging
     * are left as they are.
     */
    public void setPostion() {
        mInitialTouchX = 0;
        mInitialTouchY = 0;
        sptDrag.setPosition(0, 0);
    }

    /**
     * Slides the image from its current X to minus its own width in 0.2 seconds, so its right edge
     * ends at X 0. removeDragFromInfo runs only from the finish listener, so the removal waits for
     * the animation to end.
     */
    public void Draged() {
        sptDrag.registerEntityModifier(new MoveXModifier(0.2f, sptDrag.getX(), -sptDrag.getWidth(), new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                playSceneActivity.removeDragFromInfo();
            }
        }));


    }
}
