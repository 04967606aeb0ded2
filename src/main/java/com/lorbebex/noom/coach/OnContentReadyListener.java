/*
 * Callback that the coach controller calls each time it reveals the screen content.
 */
package com.lorbebex.noom.coach;

@FunctionalInterface
public interface OnContentReadyListener {
	void contentReady();
}
