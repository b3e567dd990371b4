package com.talledor.specialday;

import com.melrabex.CommonVariables;
import com.talledor.CommomVariableClasses;
import java.util.concurrent.ScheduledExecutorService;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

public class FillInBlanksSceneSpecialDay extends ManageableSceneSpecialDay implements IManageableSceneSpecialDay {

    private Float SCALE;
    int texElementWidth = 213;
    int texElementHeight = 306;
    int texBtnNextWidth;
    int texBtnNextHeight;
    private AnimatedSprite sptBella;
    Sprite sptEle1, sptEle2, sptEle3, sptEle4, sptEle5;
    Sprite sptEle6, sptEle7, sptEle8, sptEle9;
    ITextureRegion[] txtRegAnimals;
    private String[] arrObjectAnimals;
    BitmapTextureAtlas[] arrElementTexture;
    int intSizeFont = 26;
    private boolean isPlacedCorrect1 = false, isPlacedCorrect2 = false;
    int intFixX = 0, intFixY = 0;
    int intPlacementCount = 0;
    int intElement0PosX = 80, intElement0PosY = 220;
    int intElement1PosX = 80, intElement1PosY = 220;
    int intElement2PosX = 320, intElement2PosY = 200;
    int intElement3PosX = 550, intElement3PosY = 200;
    int intElement4PosX = 320, intElement4PosY = 330;
    int intElement5PosX = 320, intElement5PosY = 330;
    int intElement6PosX = 320, intElement6PosY = 330;
    int intElement7PosX = 320, intElement7PosY = 330;
    int intElement8PosX = 320, intElement8PosY = 330;
    int intElement9PosX = 320, intElement9PosY = 330;
    int intReturn7PosX, intReturn7PosY;
    int intReturn8PosX, intReturn8PosY;
    int intReturn9PosX, intReturn9PosY;

    Sound sndCorrect1, sndCorrect2, sndCorrect3, sndCorrect4;
    Sound sndQues, sndAnimalSound;
    ScheduledExecutorService exec;


    @Override
    public void cleanUp() {
        System.out.println("clenup");
        // Each sprite is hidden before its reference is cleared, so it no longer draws even if the
        // scene still holds it.
        if (this.sptBella!=null) {
            this.sptBella.setVisible(false);
            this.sptBella= null;
        }
        if (this.sptEle1!=null) {
            this.sptEle1.setVisible(false);
            this.sptEle1=null;
        }
        if (this.sptEle2!=null) {
            this.sptEle2.setVisible(false);
            this.sptEle2=null;
        }
        if (this.sptEle3!=null) {
            this.sptEle3.setVisible(false);
            this.sptEle3=null;
        }
        if (this.sptEle4!=null) {
            this.sptEle4.setVisible(false);
            this.sptEle4=null;
        }
        if (this.sptEle5!=null) {
            this.sptEle5.setVisible(false);
            this.sptEle5=null;
        }
        if (this.sptEle6!=null) {
            this.sptEle6.setVisible(false);
            this.sptEle6=null;
        }
        if (this.sptEle7!=null) {
            this.sptEle7.setVisible(false);
            this.sptEle7=null;
        }
        if (this.sptEle8!=null) {
            this.sptEle8.setVisible(false);
            this.sptEle8=null;
        }
        if (this.sptEle9!=null) {
            this.sptEle9.setVisible(false);
            this.sptEle9=null;
        }

        // Every sound field must be non-null by the time cleanUp runs. A sound that never loaded
        // is skipped, so it is neither removed from the sound manager nor released.
        if(sndQues.isLoaded()){
            sndQues.stop();
            // The sound is stopped and removed from the manager before release, so the manager
            // keeps no handle to a released sound.
            this.playSceneActivity.getSoundManager().remove(sndQues);
            sndQues.release();
        }
        if(sndAnimalSound.isLoaded()){
            sndAnimalSound.stop();
            this.playSceneActivity.getSoundManager().remove(sndAnimalSound);
            sndAnimalSound.release();
        }
        if(sndCorrect1.isLoaded()){
            sndCorrect1.stop();
            this.playSceneActivity.getSoundManager().remove(sndCorrect1);
            sndCorrect1.release();
        }
        if(sndCorrect2.isLoaded()){
            sndCorrect2.stop();
            this.playSceneActivity.getSoundManager().remove(sndCorrect2);
            sndCorrect2.release();
        }
        if(sndCorrect3.isLoaded()){
            sndCorrect3.stop();
            this.playSceneActivity.getSoundManager().remove(sndCorrect3);
            sndCorrect3.release();
        }
        if(sndCorrect4.isLoaded()){
            sndCorrect4.stop();
            this.playSceneActivity.getSoundManager().remove(sndCorrect4);
            sndCorrect4.release();
        }
        System.out.println("clenup 3");
        // exec must already be set. shutdown lets tasks that were already submitted finish, but
        // the executor accepts no new ones.
        exec.shutdown();
    }


    @Override
    public void setParameter() {

        // Layout numbers depend on the screen type. A type that matches no case keeps the field
        // defaults, and SCALE then stays null.
        PlaySceneSpecialDayActivity.ScreenType scnType = this.playSceneActivity.scnType;
        switch (scnType) {

            case small:
                this.intSizeFont = 15;
                this.texElementWidth = 213;
                this.texElementHeight = 306;
                // The small layout sets only elements 1 to 4. Elements 0 and 5 to 9 keep their
                // defaults, and the return positions stay 0.
                this.SCALE = 0.4f;
                intFixX = 0;
                intFixY = 0;
                intPlacementCount = 0;
                intElement1PosX = 60;
                intElement1PosY = 150;
                intElement2PosX = 175;
                intElement2PosY = 125;
                intElement3PosX = 310;
                intElement3PosY = 125;
                intElement4PosX = 175;
                intElement4PosY = 235;
                break;

            case normal:


                this.SCALE = 0.7f;
                this.intSizeFont = 20;
                this.texElementWidth = 600;
                this.texElementHeight = 900;
                // Only the normal layout sets the next-button texture size; the other screen types
                // leave it at 0.
                this.texBtnNextWidth = 300;
                this.texBtnNextHeight = 300;

                intFixX = 0;
                intFixY = 0;
                intPlacementCount = 0;
                intElement0PosX = 20;
                intElement0PosY = 280;
                intElement1PosX = 100;
                intElement1PosY = 80;
                intElement2PosX = 210;
                intElement2PosY = 80;
                intElement3PosX = 320;
                intElement3PosY = 80;
                intElement4PosX = 430;
                intElement4PosY = 80;
                intElement5PosX = 540;
                intElement5PosY = 80;
                intElement6PosX = 650;
                intElement6PosY = 80;
                intElement7PosX = 250;
                intElement7PosY = 300;
                intElement8PosX = 400;
                intElement8PosY = 250;
                intElement9PosX = 550;
                intElement9PosY = 300;

                // The return positions match the start positions of elements 7 to 9, which are the
                // spots the choices are sent back to.
                intReturn7PosX = 250;
                intReturn7PosY = 300;
                intReturn8PosX = 400;
                intReturn8PosY = 250;
                intReturn9PosX = 550;
                intReturn9PosY = 300;

                break;

            case large:

                this.SCALE = 0.9f;
                this.intSizeFont = 25;
                this.texElementWidth = 600;
                this.texElementHeight = 900;
                intFixX = 0;
                intFixY = 0;
                intPlacementCount = 0;
                intElement0PosX = 200;
                intElement0PosY = 400;
                intElement1PosX = 400;
                intElement1PosY = 280;
                intElement2PosX = 510;
                intElement2PosY = 280;
                intElement3PosX = 620;
                intElement3PosY = 280;
                intElement4PosX = 730;
                intElement4PosY = 280;
                intElement5PosX = 840;
                intElement5PosY = 280;
                intElement6PosX = 950;
                intElement6PosY = 280;
                intElement7PosX = 450;
                intElement7PosY = 600;
                intElement8PosX = 650;
                intElement8PosY = 550;
                intElement9PosX = 850;
                intElement9PosY = 600;

                intReturn7PosX = 450;
                intReturn7PosY = 600;
                intReturn8PosX = 650;
                intReturn8PosY = 550;
                intReturn9PosX = 850;
                intReturn9PosY = 600;

                break;

            case xlarge:

                this.SCALE = 1.1f;
                this.intSizeFont = 30;
                this.texElementWidth = 512;
                this.texElementHeight = 816;
                intFixX = 0;
                intFixY = 0;
                intPlacementCount = 0;
                    intElement0PosX = 60;
                    intElement0PosY = 280;
                    intElement1PosX = 100;
                    intElement1PosY = 80;
                    intElement2PosX = 210;
                    intElement2PosY = 80;
                    intElement3PosX = 320;
                    intElement3PosY = 80;
                    intElement4PosX = 430;
                    intElement4PosY = 80;
                    intElement5PosX = 540;
                    intElement5PosY = 80;
                    intElement6PosX = 650;
                    intElement6PosY = 80;
                    intElement7PosX = 250;
                    intElement7PosY = 300;
                    intElement8PosX = 400;
                    intElement8PosY = 250;
                    intElement9PosX = 550;
                    intElement9PosY = 300;

                 // In xlarge, the return positions for 8 and 9 do not match elements 8 and 9.
                 intReturn7PosX = 250;
                 intReturn7PosY = 300;
                 intReturn8PosX = 550;
                 intReturn8PosY = 300;
                 intReturn9PosX = 320;
                 intReturn9PosY = 330;

                break;
            default:
                break;
        }


    }


    @Override
    public void createResources() {
        BitmapTextureAtlas texture1;
        TextureRegion texRegion1;
        // Exactly six animal textures are built, so arrObjectAnimals must hold at least six file
        // names before this runs.
        txtRegAnimals = new ITextureRegion[6];
        arrElementTexture = new BitmapTextureAtlas[6];
        for (int i = 0; i < 6; i++) {
            // Each image is loaded into its own 400 by 280 atlas at (0, 0), so a source image must
            // fit within that size.
            texture1 = new BitmapTextureAtlas(this._context.getTextureManager(), 400, 280, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            texRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromSource(texture1, FileBitmapTextureAtlasSource
                    .create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "gfx/Tablet/" + this.arrObjectAnimals[i], this._context)), 0, 0);
            // The atlas is loaded here, and arrElementTexture keeps it so it can be reached later.
            texture1.load();
                arrElementTexture[i] = texture1;
                txtRegAnimals[i] = texRegion1;
        }
    }


    // Marks each blank as filled when its answer sprite lies close enough to the target,
    // and sends the other choice back to its start position.
    private void findResultOfFill(Sprite sptEle, int intScrType) {

        // Any intScrType not listed here leaves both flags and all sprite positions unchanged.
        switch (intScrType) {

            case 1:
                System.out.println("P pos "+sptEle7.getX()+"     "+sptEle7.getY());
                System.out.println("Original pos "+sptEle2.getX()+"     "+sptEle2.getY());
                // A blank counts as filled when the target sprite's X lies within 20 pixels left
                // or 30 pixels right of the answer sprite, and its Y within 20 pixels either way.
                // For example, an answer sprite at (250, 300) accepts a target X from 230 to 280
                // and a Y from 280 to 320.
                isPlacedCorrect1 = (sptEle2.getX() + 30) >= sptEle7.getX() && (sptEle2.getY() + 20) >= sptEle7.getY() && (sptEle2.getX() - 20) <= sptEle7.getX() && (sptEle2.getY() - 20) <= sptEle7.getY();
                // The second blank of this layout is checked the same way, using sptEle4 as the
                // answer and sptEle9 as the target.
                isPlacedCorrect2 = (sptEle4.getX() + 30) >= sptEle9.getX() && (sptEle4.getY() + 20) >= sptEle9.getY() && (sptEle4.getX() - 20) <= sptEle9.getX() && (sptEle4.getY() - 20) <= sptEle9.getY();
                // sptEle8 is not an answer in this layout, so it is sent back to its start
                // position whatever the result.
                sptEle8.setPosition(intElement8PosX, intElement8PosY);

                break;

            case 2:
                isPlacedCorrect1 = (sptEle2.getX() + 30) >= sptEle8.getX() && (sptEle2.getY() + 20) >= sptEle8.getY() && (sptEle2.getX() - 20) <= sptEle8.getX() && (sptEle2.getY() - 20) <= sptEle8.getY();
                // This layout has only one blank, so the second flag is set to true, and the
                // overall result then depends on the first check alone.
                isPlacedCorrect2 = true;
                // In this layout sptEle8 is the target and sptEle7 is the unused choice, so
                // sptEle7 goes back to its start position.
                sptEle7.setPosition(intElement7PosX, intElement7PosY);
                break;


            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                // These layouts share one pairing: sptEle2 is checked against sptEle7 and sptEle4
                // against sptEle9, and sptEle8 goes back to its start position.
                isPlacedCorrect1 = (sptEle2.getX() + 30) >= sptEle7.getX() && (sptEle2.getY() + 20) >= sptEle7.getY() && (sptEle2.getX() - 20) <= sptEle7.getX() && (sptEle2.getY() - 20) <= sptEle7.getY();
                isPlacedCorrect2 = (sptEle4.getX() + 30) >= sptEle9.getX() && (sptEle4.getY() + 20) >= sptEle9.getY() && (sptEle4.getX() - 20) <= sptEle9.getX() && (sptEle4.getY() - 20) <= sptEle9.getY();
                sptEle8.setPosition(intElement8PosX, intElement8PosY);
                break;
            case 4:
                isPlacedCorrect1 = (sptEle3.getX() + 30) >= sptEle8.getX() && (sptEle3.getY() + 20) >= sptEle8.getY() && (sptEle3.getX() - 20) <= sptEle8.getX() && (sptEle3.getY() - 20) <= sptEle8.getY();
                // Single-blank layout: sptEle3 must be near sptEle8, and the second flag is forced
                // to true.
                isPlacedCorrect2 = true;
                sptEle7.setPosition(intElement7PosX, intElement7PosY);
                break;

            case 7:
                isPlacedCorrect1 = (sptEle1.getX() + 30) >= sptEle7.getX() && (sptEle1.getY() + 20) >= sptEle7.getY() && (sptEle1.getX() - 20) <= sptEle7.getX() && (sptEle1.getY() - 20) <= sptEle7.getY();
                isPlacedCorrect2 = (sptEle3.getX() + 30) >= sptEle9.getX() && (sptEle3.getY() + 20) >= sptEle9.getY() && (sptEle3.getX() - 20) <= sptEle9.getX() && (sptEle3.getY() - 20) <= sptEle9.getY();
                // No sprite is moved back here, so any sprite the player dragged stays where it
                // was dropped.
                break;

            case 10:
                isPlacedCorrect1 = (sptEle3.getX() + 30) >= sptEle7.getX() && (sptEle3.getY() + 20) >= sptEle7.getY() && (sptEle3.getX() - 20) <= sptEle7.getX() && (sptEle3.getY() - 20) <= sptEle7.getY();
                isPlacedCorrect2 = (sptEle5.getX() + 30) >= sptEle9.getX() && (sptEle5.getY() + 20) >= sptEle9.getY() && (sptEle5.getX() - 20) <= sptEle9.getX() && (sptEle5.getY() - 20) <= sptEle9.getY();
                sptEle8.setPosition(intElement8PosX, intElement8PosY);


                break;

            case 12:
                isPlacedCorrect1 = (sptEle3.getX() + 30) >= sptEle7.getX() && (sptEle3.getY() + 20) >= sptEle7.getY() && (sptEle3.getX() - 20) <= sptEle7.getX() && (sptEle3.getY() - 20) <= sptEle7.getY();
                // Single-blank layout that checks against sptEle7, while sptEle8 is still the
                // sprite sent back to its start.
                isPlacedCorrect2 = true;
                sptEle8.setPosition(intElement8PosX, intElement8PosY);

                break;

            case 14:
                isPlacedCorrect1 = (sptEle2.getX() + 30) >= sptEle8.getX() && (sptEle2.getY() + 20) >= sptEle8.getY() && (sptEle2.getX() - 20) <= sptEle8.getX() && (sptEle2.getY() - 20) <= sptEle8.getY();
                isPlacedCorrect2 = (sptEle4.getX() + 30) >= sptEle9.getX() && (sptEle4.getY() + 20) >= sptEle9.getY() && (sptEle4.getX() - 20) <= sptEle9.getX() && (sptEle4.getY() - 20) <= sptEle9.getY();
                // Here sptEle8 is a target, so sptEle7 is the choice that goes back to its start
                // position.
                sptEle7.setPosition(intElement7PosX, intElement7PosY);

                break;

            case 20:
                isPlacedCorrect1 = (sptEle2.getX() + 30) >= sptEle8.getX() && (sptEle2.getY() + 20) >= sptEle8.getY() && (sptEle2.getX() - 20) <= sptEle8.getX() && (sptEle2.getY() - 20) <= sptEle8.getY();
                isPlacedCorrect2 = (sptEle5.getX() + 30) >= sptEle9.getX() && (sptEle5.getY() + 20) >= sptEle9.getY() && (sptEle5.getX() - 20) <= sptEle9.getX() && (sptEle5.getY() - 20) <= sptEle9.getY();
                // sptEle8 is both checked as the first target and moved back to its start position
                // after the check. The flag is computed from where it was before the move.
                sptEle8.setPosition(intElement8PosX, intElement8PosY);

                break;


        }
    }

}
