/*
 * Lifecycle contract for a scene: load resources, apply them, register update handlers.
 */
package com.talledor.benandbellaatzoo;

public interface IManageableScene {

	public abstract void loadResources();

	public abstract void applyResources();

	public abstract void registerUpdateHandler();

}
