/*
 * Keeps a set of media-entry listeners and sends prepared, completed and error events to each of
 * them in turn. Because the queue is concurrent, listeners can be added or removed while another
 * thread is sending an event, and that event may or may not reach them.
 */
package com.solveren.android.exerciselogging.tracking.voiceoutput;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MediaEntryStateNotifier {	
	protected ConcurrentLinkedQueue<OnMediaEntryStateChangedListener> listeners = 
		new ConcurrentLinkedQueue<OnMediaEntryStateChangedListener>();
	
	public void addOnMediaEntryStateChangedListener(
            OnMediaEntryStateChangedListener listener) {
		// The contains check makes a second add of the same listener do nothing, so each listener
		// is called once per event.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeOnMediaEntryStateChangedListener(
            OnMediaEntryStateChangedListener listener) {
		listeners.remove(listener);
	}

	public void triggerError(MediaEntry entry, OnMediaEntryStateChangedListener.ErrorDetails details) {
		for (OnMediaEntryStateChangedListener l : listeners) {
			l.onError(entry, details);
		}
	}

	public void triggerPlayComplete(MediaEntry entry) {
		for (OnMediaEntryStateChangedListener l : listeners) {
			l.onComplete(entry);
		}
	}

	public void triggerPrepareComplete(MediaEntry entry) {
		for (OnMediaEntryStateChangedListener l : listeners) {
			l.onPrepared(entry);
		}
	}
}
