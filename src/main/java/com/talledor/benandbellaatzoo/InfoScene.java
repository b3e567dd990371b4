/*
 * Builds an information screen for the game: loadResources loads a background image and a
 * close-button image, and applyResources lays out three touchable sprites. The background sprite
 * acts as a hit map, testing each finger release against fixed rectangles chosen by the activity's
 * screen-size bucket and turning a hit into a selectedType value. showExternal then switches on
 * that value to fire an Android intent for a store page, a web page or an email chooser, while
 * policy, help and close taps are handed back to playSceneActivity. Both hooks run from the base
 * constructor, so all of this is built during construction.
 */
package com.talledor.benandbellaatzoo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;

/**
 * Scene whose links are hard-coded pixel rectangles on its background image rather than separate
 * button sprites.
 */
public class InfoScene extends ManageableScene implements IManageableScene {
    /**
     * Region cut from sceneBackgroudTexture at (0, 0); it becomes the background and hit-map
     * sprite in applyResources.
     */
    ITextureRegion sceneBackgroudTexureRegion;
    BitmapTextureAtlas sceneBackgroudTexture;

    /**
     * Close-button image, loaded into an atlas whose size comes from texCloseBtnWidth and
     * texCloseBtnHeight.
     */
    ITextureRegion closeBtnTextureRegion;
    BitmapTextureAtlas closeBtnTexture;
    // ===========================================================
    // Fields
    // ===========================================================
    int texSceneBGWidth = 720, texSceneBGHeight = 480;
    /**
     * These initializers run only after the base constructor returns, which is after loadResources
     * and setParameter have already used and assigned these fields, so they overwrite whatever
     * setParameter chose.
     */
    int texCloseBtnWidth = 720, texCloseBtnHeight = 480;
    Sprite sptBtnHelp;
    Sprite sptBtnClose;
    /**
     * No initializer, so it stays null until the first hit; every touch branch assigns it right
     * before showExternal or addDragToInfo, which read it.
     */
    ExternalType selectedType;
    /**
     * Read at touch time, after the base constructor and this initializer have both run; true
     * sends a link tap straight to showExternal, false calls playSceneActivity.addDragToInfo
     * instead.
     */
    boolean isGrowsUPShown = true;

    /**
     * Each constant has exactly one case in showExternal; MAIL builds a share message with an HTML
     * link, while CONTACUSEMAIL writes to a fixed recipient with a feedback subject.
     */
    public enum ExternalType {
        MAIL, APPRATER, BNBSITE, CONTACUSEMAIL, PUBLISHERSITE, COPYRICHTSITE, MOREAPPS
    }

    // ===========================================================
    // Constructors
    // ===========================================================
    public InfoScene(BaseGameActivity pContext, PlaySceneActivity _context) {
        // The base constructor has already run loadResources, applyResources and
        // registerUpdateHandler by the time this log line executes, so the sprites exist here.
        super(pContext, _context);
        Log.d("Scene", "Info");

    }

    /**
     * Loads and uploads both atlases; it must finish before applyResources, which builds sprites
     * from the regions created here.
     */
    public void loadInfoResources() {
        // Must run first because the close-button atlas below is sized from the fields it sets,
        // e.g. 68 by 64 for the small bucket.
        setParameter();
        // The factory's base path is static and shared, so it also prefixes later createFromAsset
        // calls elsewhere; the full path here is "gfx/" plus strBasePath plus the Help file name.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        // The atlas is sized to the camera, so the background image placed at (0, 0) must fit
        // within the camera width and height.
        sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(),
                playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
        sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                sceneBackgroudTexture, _context, PlaySceneActivity.strBasePath + "Help/CreditScreen.png", 0, 0);

        // Uploads the atlas through the engine's texture manager; without it the region has no
        // texture to draw.
        sceneBackgroudTexture.load();

        closeBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texCloseBtnWidth, texCloseBtnHeight);
        closeBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                closeBtnTexture, _context, PlaySceneActivity.strBasePath + "Help/BNBClose.png", 0, 0);
        closeBtnTexture.load();
    }

    @Override
    public void loadResources() {
        // Called from the base constructor, before this class's own field initializers run.
        loadInfoResources();
    }

    @Override
    public void applyResources() {
        System.out.println("apply resources 1");

        // A transparent scene background leaves only the attached sprites visible.
        this.getBackground().setColor(Color.TRANSPARENT);
        // The touch handler works in sprite-local coordinates, so the rectangles below stay valid
        // wherever the sprite is later positioned.
        Sprite backSpt = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                Log.d("X Y", "X " + pTouchAreaLocalX + " Y " + pTouchAreaLocalY);
                // Only the release triggers an action, so a press or a drag across a link does
                // nothing until the finger lifts.
                if (pSceneTouchEvent.isActionUp()) {

                    System.out.println("apply action up");

                    // Each screen-size bucket has its own rectangles because the image loaded from
                    // strBasePath differs in pixel size per bucket; a bucket not listed here
                    // matches nothing. Each region is tested with its own if, so a tap inside two
                    // rectangles fires both actions in the order written.
                    switch (playSceneActivity.scnType) {
                        case small:
                            System.out.println("apply small");

                            // Example: a release at (200, 100) lies inside x 150 to 320 and y 90
                            // to 115, so MAIL is selected.
                            if (pTouchAreaLocalX >= 150 && pTouchAreaLocalX <= 320 && pTouchAreaLocalY >= 90 && pTouchAreaLocalY <= 115) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.MAIL;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.MAIL;
                                    showExternal();
                                }
                            }
                            if (pTouchAreaLocalX >= 150 && pTouchAreaLocalX <= 340 && pTouchAreaLocalY >= 125 && pTouchAreaLocalY <= 155) {

                                // The rater branch hands its work to the activity's UI thread;
                                // showExternal then posts the store intent to that thread once
                                // more.
                                playSceneActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isGrowsUPShown) {
                                            selectedType = ExternalType.APPRATER;
                                            playSceneActivity.addDragToInfo();
                                        } else {
                                            selectedType = ExternalType.APPRATER;
                                            showExternal();
                                        }
                                    }
                                });
                            }

                            // The policy region ignores isGrowsUPShown and always calls addPolicy.
                            if (pTouchAreaLocalX >= 115 && pTouchAreaLocalX <= 200 && pTouchAreaLocalY >= 270 && pTouchAreaLocalY <= 315) {
                                playSceneActivity.addPolicy();
                            }

                            if (pTouchAreaLocalX >= 200 && pTouchAreaLocalX <= 320 && pTouchAreaLocalY >= 215 && pTouchAreaLocalY <= 250) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.BNBSITE;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.BNBSITE;
                                    showExternal();
                                }
                            }

                            if (pTouchAreaLocalX >= 215 && pTouchAreaLocalX <= 315 && pTouchAreaLocalY >= 260 && pTouchAreaLocalY <= 275) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.CONTACUSEMAIL;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.CONTACUSEMAIL;
                                    showExternal();
                                }
                            }

                            if (pTouchAreaLocalX >= 130 && pTouchAreaLocalX <= 240 && pTouchAreaLocalY >= 180 && pTouchAreaLocalY <= 215) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.PUBLISHERSITE;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.PUBLISHERSITE;
                                    showExternal();
                                }
                            }

                            if (pTouchAreaLocalX >= 280 && pTouchAreaLocalX <= 360 && pTouchAreaLocalY >= 180 && pTouchAreaLocalY <= 215) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.COPYRICHTSITE;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.COPYRICHTSITE;
                                    showExternal();
                                }
                            }

                            if (pTouchAreaLocalX >= 345 && pTouchAreaLocalX <= 400 && pTouchAreaLocalY >= 245 && pTouchAreaLocalY <= 280) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.MOREAPPS;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.MOREAPPS;
                                    showExternal();
                                }
                            }

                            // Without this break the small bucket would also run the normal
                            // bucket's rectangles against the same coordinates.
                            break;
                        case normal:
                            System.out.println("apply normal");

                            // Example: a release at (400, 150) lies inside x 298 to 508 and y 135
                            // to 165, so MAIL is selected.
                            if (pTouchAreaLocalX >= 298 && pTouchAreaLocalX <= 508 && pTouchAreaLocalY >= 135 && pTouchAreaLocalY <= 165) {
                                if (!isGrowsUPShown) {
                                    System.out.println("apply normal action up shown!");

                                    selectedType = ExternalType.MAIL;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    System.out.println("apply normal action up shown");

                                    selectedType = ExternalType.MAIL;
                                    showExternal();
                                }
                            }
                            if (pTouchAreaLocalX >= 296 && pTouchAreaLocalX <= 496 && pTouchAreaLocalY >= 180 && pTouchAreaLocalY <= 228) {

                                playSceneActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isGrowsUPShown) {
                                            selectedType = ExternalType.APPRATER;
                                            playSceneActivity.addDragToInfo();
                                        } else {
                                            selectedType = ExternalType.APPRATER;
                                            showExternal();
                                        }
                                    }
                                });
                            }

                            // Same policy action as the small bucket, at this bucket's
                            // coordinates.
                            if (pTouchAreaLocalX >= 170 && pTouchAreaLocalX <= 316 && pTouchAreaLocalY >= 404 && pTouchAreaLocalY <= 477) {
                                playSceneActivity.addPolicy();
                            }


                            if (pTouchAreaLocalX >= 336 && pTouchAreaLocalX <= 535 && pTouchAreaLocalY >= 350 && pTouchAreaLocalY <= 380) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.BNBSITE;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.BNBSITE;
                                    showExternal();
                                }
                            }

                            if (pTouchAreaLocalX >= 370 && pTouchAreaLocalX <= 507 && pTouchAreaLocalY >= 390 && pTouchAreaLocalY <= 440) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.CONTACUSEMAIL;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.CONTACUSEMAIL;
                                    showExternal();
                                }
                            }

                            if (pTouchAreaLocalX >= 230 && pTouchAreaLocalX <= 400 && pTouchAreaLocalY >= 280 && pTouchAreaLocalY <= 320) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.PUBLISHERSITE;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.PUBLISHERSITE;
                                    showExternal();
                                }
                            }

                            if (pTouchAreaLocalX >= 460 && pTouchAreaLocalX <= 580 && pTouchAreaLocalY >= 280 && pTouchAreaLocalY <= 320) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.COPYRICHTSITE;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.COPYRICHTSITE;
                                    showExternal();
                                }
                            }

                            if (pTouchAreaLocalX >= 545 && pTouchAreaLocalX <= 630 && pTouchAreaLocalY >= 385 && pTouchAreaLocalY <= 410) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.MOREAPPS;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.MOREAPPS;
                                    showExternal();
                                }
                            }

                            break;
                        // Large and xlarge fall through to one shared set of rectangles.
                        case large:
                        case xlarge:

                            // Example: a release at (600, 250) lies inside x 452 to 816 and y 215
                            // to 283, so MAIL is selected.
                            if (pTouchAreaLocalX >= 452 && pTouchAreaLocalX <= 816 && pTouchAreaLocalY >= 215 && pTouchAreaLocalY <= 283) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.MAIL;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.MAIL;
                                    showExternal();
                                }
                            }
                            if (pTouchAreaLocalX >= 476 && pTouchAreaLocalX <= 821 && pTouchAreaLocalY >= 324 && pTouchAreaLocalY <= 391) {

                                playSceneActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isGrowsUPShown) {
                                            selectedType = ExternalType.APPRATER;
                                            playSceneActivity.addDragToInfo();
                                        } else {
                                            selectedType = ExternalType.APPRATER;
                                            showExternal();
                                        }
                                    }
                                });
                            }

                            // Policy region for the large buckets, again independent of
                            // isGrowsUPShown.
                            if (pTouchAreaLocalX >= 296 && pTouchAreaLocalX <= 464 && pTouchAreaLocalY >= 706 && pTouchAreaLocalY <= 793) {
                                playSceneActivity.addPolicy();
                            }


                            if (pTouchAreaLocalX >= 555 && pTouchAreaLocalX <= 855 && pTouchAreaLocalY >= 601 && pTouchAreaLocalY <= 640) {

                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.BNBSITE;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.BNBSITE;
                                    showExternal();
                                }
                            }

                            if (pTouchAreaLocalX >= 584 && pTouchAreaLocalX <= 807 && pTouchAreaLocalY >= 666 && pTouchAreaLocalY <= 716) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.CONTACUSEMAIL;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.CONTACUSEMAIL;
                                    showExternal();
                                }
                            }

                            if (pTouchAreaLocalX >= 380 && pTouchAreaLocalX <= 620 && pTouchAreaLocalY >= 440 && pTouchAreaLocalY <= 530) {

                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.PUBLISHERSITE;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.PUBLISHERSITE;
                                    showExternal();
                                }
                            }

                            if (pTouchAreaLocalX >= 700 && pTouchAreaLocalX <= 950 && pTouchAreaLocalY >= 440 && pTouchAreaLocalY <= 530) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.COPYRICHTSITE;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.COPYRICHTSITE;
                                    showExternal();
                                }
                            }

                            if (pTouchAreaLocalX >= 895 && pTouchAreaLocalX <= 1020 && pTouchAreaLocalY >= 625 && pTouchAreaLocalY <= 670) {
                                if (!isGrowsUPShown) {
                                    selectedType = ExternalType.MOREAPPS;
                                    playSceneActivity.addDragToInfo();
                                } else {
                                    selectedType = ExternalType.MOREAPPS;
                                    showExternal();
                                }
                            }

                            break;


                    }
                }

                // The return value comes from Sprite's default handling, so this handler does not
                // decide on its own whether the touch is consumed.
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        // Registering the touch area is what makes onAreaTouched fire; attaching alone only draws
        // the sprite.
        registerTouchArea(backSpt);
        attachChild(backSpt);
        // Centres the image horizontally: with a camera width of 800 and an image 720 wide, x is
        // 400 minus 360, which is 40.
        backSpt.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - backSpt.getWidth() / 2, 0);

        // Uses a texture region owned by playSceneActivity, so that region must already be loaded
        // before this scene is built.
        sptBtnHelp = new Sprite(0, 0, playSceneActivity.helpBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Unlike the background, this button acts on the press, not the release.
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("Button ", "Taped");
                    playSceneActivity.addHelpToInfo();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        registerTouchArea(sptBtnHelp);
        attachChild(sptBtnHelp);
        // Places the button flush with the top-right corner of the camera.
        sptBtnHelp.setPosition(playSceneActivity.CAMERA_WIDTH - sptBtnHelp.getWidth(), 0);

        // Built from the region loaded in loadInfoResources.
        sptBtnClose = new Sprite(0, 0, closeBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("Button ", "Taped");
                    // Acts on the press and hands closing the screen to the activity.
                    playSceneActivity.removeInfo();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        registerTouchArea(sptBtnClose);
        attachChild(sptBtnClose);
        // Pins the close button to the top-left corner.
        sptBtnClose.setPosition(0, 0);

    }

    /**
     * Sets texture sizes per screen-size bucket; loadInfoResources calls it before creating the
     * close-button atlas.
     */
    public void setParameter() {
        // A bucket not matched below leaves all four fields at their current values.
        switch (playSceneActivity.scnType) {
            case small:
                texSceneBGWidth = 480;
                texSceneBGHeight = 320;

                // Small screens get a 68 by 64 close atlas; large and xlarge get one twice that
                // size, 136 by 128.
                texCloseBtnWidth = 68;
                texCloseBtnHeight = 64;
                break;
            case normal:
                texSceneBGWidth = 720;
                texSceneBGHeight = 480;

                texCloseBtnWidth = 720;
                texCloseBtnHeight = 480;
                break;
            case large:
            case xlarge:
                texSceneBGWidth = 720;
                texSceneBGHeight = 480;

                texCloseBtnWidth = 136;
                texCloseBtnHeight = 128;
                break;


        }
    }

    /**
     * Requires selectedType to be set, since a switch on a null enum throws NullPointerException;
     * every caller in this class assigns it first.
     */
    public void showExternal() {

        switch (selectedType) {
            case APPRATER:
                // The store intent is started on the UI thread, even though the caller may already
                // be on it.
                playSceneActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If no app can open the store link, the ActivityNotFoundException is
                        // logged and nothing else happens.
                        try {
                            playSceneActivity.startActivity(new Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("market://details?id=com.talledor.benandbellaatzoo")));
                        } catch (ActivityNotFoundException e) {
                            Log.e("InfoScene", "No activity to open store link", e);
                        }
                    }
                });
                break;
            case CONTACUSEMAIL:
                // The variable i is declared in this case, but its scope is the whole switch
                // block, so later cases reuse it by assigning it first; moving this case below
                // them would stop them compiling.
                Intent i = new Intent(Intent.ACTION_SEND);
                // Declaring HTML content narrows the chooser to apps that accept that type.
                i.setType("text/html");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@studio.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "Feedback Android App: Ben & Bella Games");
                // The body is left empty, so the user writes the whole message.
                String body = "";
                i.putExtra(Intent.EXTRA_TEXT, body);
                playSceneActivity.startActivity(Intent.createChooser(i, "Send Email"));
                break;
            case BNBSITE:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studio.example/kids"));
                playSceneActivity.startActivity(i);
                break;
            case COPYRICHTSITE:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.brand.example"));
                playSceneActivity.startActivity(i);
                break;
            case MAIL:
                // The text embeds an HTML anchor whose address and visible text are the same store
                // link.
                String strAppShareText = "'Ben and Bella Games' App is the new way of easy learning, developed for kids. The idea is to create a fun yet informative and easy to understand app, which children can relate to. Recommend this amazing app to your friends and experience the fun together. Download the app from the following link: <a href=\"" + "http://play.google.com/store/apps/details?id=com.talledor.benandbellaatzoo" + "\">" + "http://play.google.com/store/apps/details?id=com.talledor.benandbellaatzoo" + "</a>";

                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/html");
                email.putExtra(Intent.EXTRA_EMAIL, "");
                email.putExtra(Intent.EXTRA_SUBJECT, "Ben & Bella Games");
                // Html.fromHtml turns the markup into styled text, so the anchor arrives as a link
                // span rather than raw tags.
                email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(strAppShareText));
                // Wrapping the intent in a chooser makes the user pick a sending app each time.
                playSceneActivity.startActivity(Intent.createChooser(email, "Send Email"));
                break;
            case MOREAPPS:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                playSceneActivity.startActivity(i);
                break;
            case PUBLISHERSITE:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studio.example"));
                playSceneActivity.startActivity(i);
                break;

        }
    }

    /**
     * The info screen needs no per-frame work, so no update handler is registered.
     */
    @Override
    public void registerUpdateHandler() {


    }

}
