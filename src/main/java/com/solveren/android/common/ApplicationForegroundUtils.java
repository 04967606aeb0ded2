/*
 * Tracks whether any activity is visible, using a count raised and lowered by callers. Listeners
 * hear only when the visible flag flips, not on every count change. All state is static and shared
 * across the process.
 */
package com.solveren.android.common;

import android.app.Activity;

import java.util.EventListener;
import java.util.concurrent.ConcurrentLinkedQueue;

@Deprecated
public class ApplicationForegroundUtils {
	private static ConcurrentLinkedQueue<VisibilityChangedListener> visibilityChangedListeners = new ConcurrentLinkedQueue<VisibilityChangedListener>();
	private static int visibleActivitiesCount;
	private static boolean isVisible;

	public static interface VisibilityChangedListener extends EventListener {
		void onVisibilityChanged(boolean visible);
	}

	public static void addVisibilityChangedListener(VisibilityChangedListener listener) {
		// A listener already registered is ignored; a new one at once receives the current state.
		if (!visibilityChangedListeners.contains(listener)) {
			visibilityChangedListeners.add(listener);
			listener.onVisibilityChanged(isVisible());
		}
	}

	public static void decreaseVisibleActivities(Activity activity) {
		visibleActivitiesCount--;
		// Visibility turns off only when the count reaches exactly zero while still marked
		// visible.
		if (visibleActivitiesCount == 0 && isVisible) {
			isVisible = false;
			triggerOnVisibilityChanged(isVisible);
		}
	}

	public static void increaseVisibleActivities(Activity activity) {
		visibleActivitiesCount++;
		if (!isVisible) {
			isVisible = true;
			triggerOnVisibilityChanged(isVisible);
		}
	}

	public static boolean isVisible() {
		return isVisible;
	}

	public static void removeVisibilityChangedListener(VisibilityChangedListener listener) {
		visibilityChangedListeners.remove(listener);
	}

	private static void triggerOnVisibilityChanged(boolean visible) {
		for (VisibilityChangedListener listener : visibilityChangedListeners) {
			listener.onVisibilityChanged(visible);
		}
	}
}
