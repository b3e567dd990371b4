/*
 * Shows a help pager of six images, one at a time, with next and previous arrows and a dismiss
 * button. loadResources picks sizes for the screen class, resets the page to 0, and loads the
 * three button textures and six camera-sized page textures. applyResources needs those regions; it
 * builds the sprites and ends by showing the current page. The arrows move intCurrent within 0 to
 * 5 and call showHelpScene, which shows only that page and hides the arrow at either end. The
 * dismiss button acts once and hands control back to the activity through one of two removal
 * calls, chosen by the run count.
 */
package com.talledor.specialday;

import android.util.Log;

import com.talledor.benandbellaatzoo.MyApp;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class HelpSceneSpecialDay extends ManageableSceneSpecialDay implements
        IManageableSceneSpecialDay {
    /**
     * Page sprites in the same order as arrHelpImageName; only index intCurrent is visible.
     */
    Sprite[] arrSprite;



    BitmapTextureAtlas okGotItBtnTexture;
    ITextureRegion okGotItBtnTextureRegion;
    Sprite sptBtnOkGotIt;

    BitmapTextureAtlas nextBtnTexture;
    ITextureRegion nextBtnTextureRegion;
    Sprite sptBtnNext;


    BitmapTextureAtlas preBtnTexture;
    ITextureRegion preBtnTextureRegion;
    Sprite sptBtnPrevios;

    int texSceneBGWidth = 720;
    int texSceneBGHeight = 480;

    /**
     * Arrow and dismiss atlas sizes; setParameter overwrites them for each listed screen class
     * before any atlas is made.
     */
    int texNextBtnWidth = 720;
    int texNextBtnHeight = 480;

    int texPreBtnWidth = 720;
    int texPreBtnHeight = 480;

    int texOkGotItBtnWidth = 720;
    int texOkGotItBtnHeight = 480;


    /**
     * Current page index, kept between 0 and 5 by the arrow handlers.
     */
    int intCurrent;
    /**
     * Latches after the first dismiss tap, so the removal call runs only once per scene instance.
     */
    boolean isGotItTaped;

    String[] arrHelpImageName ;

    public HelpSceneSpecialDay(BaseGameActivity context,
                        PlaySceneSpecialDayActivity _playSceneActivity) {
        super(context, _playSceneActivity);

    }

    @Override
    public void loadResources() {
        setParameter();
        // Reset so that each load starts on the first page.
        intCurrent = 0;
        // Six names; the loops below and in applyResources hardcode 6, so this array and those
        // loops must change together.
        arrHelpImageName = new String[]{
                "01.jpg",
                "02.jpg",
                "03.jpg",
                "04.jpg",
                "05.jpg",
                "06.jpg"};
        loadHelpResources();


    }

    public void loadHelpResources() {
        // Asset paths below resolve under gfx/ followed by the activity's base path.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        nextBtnTexture = new BitmapTextureAtlas(
                _context.getTextureManager(), texNextBtnWidth,
                texNextBtnHeight);
        nextBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(nextBtnTexture, _context,playSceneActivity.strBasePath+ "Help/next.png", 0, 0);
        nextBtnTexture.load();


        preBtnTexture = new BitmapTextureAtlas(
                _context.getTextureManager(), texPreBtnWidth,
                texPreBtnHeight);
        preBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(preBtnTexture, _context, playSceneActivity.strBasePath+"Help/pre.png", 0, 0);
        preBtnTexture.load();

        okGotItBtnTexture = new BitmapTextureAtlas(
                _context.getTextureManager(), texOkGotItBtnWidth,
                texOkGotItBtnHeight);
        okGotItBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(okGotItBtnTexture, _context,playSceneActivity.strBasePath+ "Help/igotit.png", 0, 0);
        okGotItBtnTexture.load();

        // Regions for the six pages, filled in arrHelpImageName order.
        txtRegAnimals = new ITextureRegion[6];

        for (int i = 0; i < 6; i++) {

            // Each page gets its own camera-sized atlas with the image at the origin, so each
            // image must fit the camera dimensions.
            BitmapTextureAtlas is = new BitmapTextureAtlas(
                    _context.getTextureManager(),
                    playSceneActivity.CAMERA_WIDTH,
                    playSceneActivity.CAMERA_HEIGHT);
            TextureRegion lvl = BitmapTextureAtlasTextureRegionFactory
                    .createFromAsset(is, _context,playSceneActivity.strBasePath+ "Help/"+arrHelpImageName[i], 0, 0);
            is.load();
            txtRegAnimals[i] = lvl;

        }

    }

    /**
     * Nothing to register; the scene reacts only to area touches.
     */
    @Override
    public void registerUpdateHandler() {

    }

    /**
     * Filled by loadHelpResources and read by applyResources, so loading must happen first.
     */
    ITextureRegion[] txtRegAnimals;

    @Override
    public void applyResources() {
        arrSprite = new Sprite[6];
        for (int i = 0; i < 6; i++) {
            Sprite sp = new Sprite(0.0f, 0.0f, txtRegAnimals[i],
                    _context.getEngine().getVertexBufferObjectManager()) ;
            registerTouchArea(sp);
            attachChild(sp);
            // All pages sit at the same spot, centred horizontally at the top; for example, a
            // camera width of 800 and a page width of 720 give X 40.
            sp.setPosition(playSceneActivity.CAMERA_WIDTH/2 - sp.getWidth()/2, 0);
            arrSprite[i] = sp;
        }


        this.setOnAreaTouchTraversalBackToFront();

        sptBtnNext = new Sprite(0, 0, nextBtnTextureRegion,
                _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("Button ", "Taped");
                    // The upper bound of 5 keeps intCurrent within the six pages.
                    if(intCurrent <5)
                    {
                        intCurrent++;
                        showHelpScene();
                    }

                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
            }
        };
        // Sized to the shared button size from MyApp, whatever the texture size.
        sptBtnNext.setWidth(MyApp.COMMON_WIDTH);
        sptBtnNext.setHeight(MyApp.COMMON_HEIGHT);
        registerTouchArea(sptBtnNext);
        attachChild(sptBtnNext);
        // Right edge on the camera's right edge; Y is half the camera height minus half the button
        // width, for example 480 and 60 give 210.
        sptBtnNext.setPosition(playSceneActivity.CAMERA_WIDTH -sptBtnNext.getWidth() ,playSceneActivity.CAMERA_HEIGHT/2 - sptBtnNext.getWidth()/2);


        sptBtnPrevios = new Sprite(0, 0, preBtnTextureRegion,
                _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("Button ", "Taped");
                    // The lower bound of 0 keeps intCurrent on the first page at most.
                    if(intCurrent >0)
                    {
                        intCurrent--;
                        showHelpScene();
                    }

                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
            }
        };
        sptBtnPrevios.setWidth(MyApp.COMMON_WIDTH);
        sptBtnPrevios.setHeight(MyApp.COMMON_HEIGHT);
        registerTouchArea(sptBtnPrevios);
        attachChild(sptBtnPrevios);
        // Mirrors the next arrow on the left edge, using the same Y formula.
        sptBtnPrevios.setPosition(0 ,playSceneActivity.CAMERA_HEIGHT/2 - sptBtnPrevios.getWidth()/2);

        sptBtnOkGotIt = new Sprite(0, 0, okGotItBtnTextureRegion,
                _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("Button ", "Taped");
                    if (!isGotItTaped) {
                        // A run count of 0 calls removeHelpSceneFromMain; any other value calls
                        // removeHelpFromInfo.
                        if(playSceneActivity.getValueRuncount() == 0) {
                            playSceneActivity.removeHelpSceneFromMain();
                        }
                        else {
                            playSceneActivity.removeHelpFromInfo();
                        }
                        isGotItTaped = true;
                    }

                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
            }
        };

        registerTouchArea(sptBtnOkGotIt);
        attachChild(sptBtnOkGotIt);
        // Top-right corner of the camera.
        sptBtnOkGotIt.setPosition(playSceneActivity.CAMERA_WIDTH -sptBtnOkGotIt.getWidth() ,0);

        this.setOnAreaTouchTraversalBackToFront();

        // Shows page intCurrent, which is 0 right after loading, and sets the arrows to match.
        showHelpScene();

    }

    /**
     * Needs applyResources done, since it reads arrSprite and both arrow sprites.
     */
    public void showHelpScene() {
       
        for (int i = 0; i < 6; i++) {
            Sprite lvl = arrSprite[i];
            lvl.setVisible(i == intCurrent);
        }
        // At page 0 only the previous arrow is hidden, and at page 5 only the next one; the other
        // arrow keeps its last visibility, which the middle branch sets true. For example,
        // stepping back from page 1 to 0 hides the previous arrow while next stays visible.
        if (intCurrent == 0) {
            sptBtnPrevios.setVisible(false);

        } else if (intCurrent == 5 ) {
            sptBtnNext.setVisible(false);

        } else {
            sptBtnNext.setVisible(true);
            sptBtnPrevios.setVisible(true);
        }
    }

    /**
     * Maps the screen class to atlas sizes, with xlarge sharing the large values; a class not
     * listed keeps the field defaults.
     */
    public void setParameter() {
        switch (playSceneActivity.scnType) {
            case small:
                texSceneBGWidth = 720;
                texSceneBGHeight = 480;

                texNextBtnWidth = 720;
                texNextBtnHeight = 480;

                texPreBtnWidth = 720;
                texPreBtnHeight = 480;

                texOkGotItBtnWidth = 720;
                texOkGotItBtnHeight = 480;

                break;
            case normal:
                texSceneBGWidth = 720;
                texSceneBGHeight = 480;

                texNextBtnWidth = 720;
                texNextBtnHeight = 480;

                texPreBtnWidth = 720;
                texPreBtnHeight = 480;

                texOkGotItBtnWidth = 330;
                texOkGotItBtnHeight = 150;
                break;

            case xlarge:
            case large:

                texSceneBGWidth = 720;
                texSceneBGHeight = 480;

                texNextBtnWidth = 78;
                texNextBtnHeight = 63;

                texPreBtnWidth = 64;
                texPreBtnHeight = 63;

                texOkGotItBtnWidth = 454;
                texOkGotItBtnHeight = 204;

                break;
        }
    }


}
