package com.talledor.benandbellaatzoo;

/**
 * Type of the transition passed to ITransitionListener.onTransitionFinished.
 */
public abstract class AbstractTransition {
}
