/*
 * Base scene for the game's screens: each of its three constructors stores the context it is given
 * and a back-reference to its owner, then calls loadResources, applyResources and
 * registerUpdateHandler in that order. Subclasses override these empty hooks; since they run
 * inside the base constructor, subclass field initializers and constructor bodies have not run
 * yet.
 */
package com.talledor.benandbellaatzoo;

import android.app.Activity;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class ManageableScene extends Scene implements IManageableScene {

    protected BaseGameActivity _context;
    protected Activity _context_activity;

    protected Camera _camera;
    HomeScene homeScene;
    public PlaySceneActivity playSceneActivity;
    HomeScreenActivity homeScreenActivity;

    /**
     * This constructor sets neither _context nor _camera, so hooks reached through it find both
     * null.
     */
    public ManageableScene(final Activity context, HomeScreenActivity homeScreenActivity) {
        _context_activity = context;
        this.homeScreenActivity=homeScreenActivity;
        this.loadResources();
        this.applyResources();
        this.registerUpdateHandler();
    }

    public ManageableScene(BaseGameActivity pContext,PlaySceneActivity _context) {
        super();
        this._context = pContext;
        this._camera = pContext.getEngine().getCamera();
        playSceneActivity=_context;
        this.loadResources();
        this.applyResources();
        this.registerUpdateHandler();
    }

    public ManageableScene(BaseGameActivity pContext, HomeScene _context) {
        super();
        this._context = pContext;
        this._camera = pContext.getEngine().getCamera();
        homeScene=_context;
        this.loadResources();
        this.applyResources();
        this.registerUpdateHandler();
    }

    @Override
    public void loadResources() {
    }

    @Override
    public void applyResources() {
    }

    @Override
    public void registerUpdateHandler() {
    }
}
