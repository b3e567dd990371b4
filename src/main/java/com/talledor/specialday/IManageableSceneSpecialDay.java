/*
 * Lifecycle a special-day scene implements: load resources, build the scene, register handlers.
 */
package com.talledor.specialday;

public interface IManageableSceneSpecialDay {
    public abstract void loadResources();

    public abstract void applyResources();

    public abstract void registerUpdateHandler();


}
