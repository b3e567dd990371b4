/*
 * Scene lifecycle: load textures, build entities, then register input handling.
 */
package com.talledor.goingplaces;

public interface IManageableSceneGoingShoping {
	public void loadResources();
	public void applyResources();	
	public void registerUpdateHandler();

}
