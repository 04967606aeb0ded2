package com.lorbebex.common.android.utils;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * One Flurry analytics event: built with its parameters, then logged, or tracked as a timed span
 * between startEventTrack and stopEventTrack.
 */
public class FlurryEvent {

    private final String name;
    private final Map<String, String> params = new HashMap<>();
    private boolean timed = false;

    public FlurryEvent(String name) {
        this.name = name;
    }

    public FlurryEvent withParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * Logs the event as timed; it ends when FlurryAgent.endTimedEvent is called with its name.
     */
    public FlurryEvent withTiming() {
        timed = true;
        return this;
    }

    public void log() {
        FlurryAgent.logEvent(name, params, timed);
    }

    public void startEventTrack() {
        FlurryAgent.logEvent(name, params, true);
    }

    public void stopEventTrack() {
        FlurryAgent.endTimedEvent(name);
    }
}
