/*
 * Process-wide singleton that records sampled food-logging sessions and sends them to the server.
 * A caller marks an Intent with setStartFoodLoggingSession, and the receiving screen calls
 * startSessionIfRequested with its extras to open a session. addEvent then records events against
 * that session. A session ends when ITEM_LOGGED is added, when it has been idle past the expiry
 * time, or when it is forced; ending moves it to a queue. flushSessions empties that queue and
 * sends each session as a FOOD_LOGGING_SESSION event. releaseResources flushes with force and
 * drops the singleton.
 */
package com.solveren.android.foodlogging.sessions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.LocationUtils;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.promo.AndroidDeterministicCoinFlipFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FoodLoggingSessionManager {
    private static final FoodLoggingEvent.EventType SESSION_ENDED_EVENT_TYPE = FoodLoggingEvent.EventType.ITEM_LOGGED;
    /**
     * 5 * 60 * 1000 = 300,000 ms of inactivity, measured from the latest event rather than from
     * the session start.
     */
    private static final long SESSION_EXPIRATION_TIME_IN_MILLIS = 5 * 60 * 1000L;
    private static final String INTENT_EXTRA_START_FOOD_LOGGING_SESSION = "INTENT_EXTRA_START_FOOD_LOGGING_SESSION";

    private static final int SAMPLING_FREQUENCY_PERCENTAGE = 5;

    private FoodLoggingSession currentSession;
    private static FoodLoggingSessionManager instance;
    /**
     * Ended sessions wait here until flushSessions sends them.
     */
    private List<FoodLoggingSession> sessionsToSend;

    private FoodLoggingSessionManager() {
        sessionsToSend = Collections.synchronizedList(new ArrayList<FoodLoggingSession>());
    }

    /**
     * The next getInstance call builds a new, empty manager, so any queued sessions that were not
     * flushed beforehand are no longer reachable.
     */
    public static synchronized void clearInstance() {
        instance = null;
    }

    public static synchronized FoodLoggingSessionManager getInstance() {
        if (instance == null) {
            instance = new FoodLoggingSessionManager();
        }
        return instance;
    }

    private void maybeEndCurrentSession(boolean force) {
        if (currentSession == null) {
            return;
        }

        // For example, a latest event 301,000 ms ago is past the 300,000 ms limit and ends the
        // session; exactly 300,000 ms does not.
        long sessionAgeInMillis = System.currentTimeMillis() - currentSession.getLatestEventTime();
        boolean isExpired = sessionAgeInMillis > SESSION_EXPIRATION_TIME_IN_MILLIS;
        boolean isEndingEvent = currentSession.getLatestEventType() == SESSION_ENDED_EVENT_TYPE;

        if (force || isExpired || isEndingEvent) {
            sessionsToSend.add(currentSession);
            currentSession = null;
        }
    }

    private synchronized void startSession(Context context, PreloadedDatabase<MasterFoodsDatabaseDefinition> fooddDb) {
        // Opening a new session always pushes the current one into the send queue first.
        if (currentSession != null) {
            maybeEndCurrentSession(true);
        }

        // The bucket bound here is 5 * 4 = 20; when the check fails no session is created, so
        // later addEvent calls are ignored until the next start.
        if (!AndroidDeterministicCoinFlipFactory.getInstance(context).getDcf().isInBucket(0, SAMPLING_FREQUENCY_PERCENTAGE * 4)) {
            return;
        }

        // The location can be null; FoodLoggingSession then leaves it out of the JSON.
        CompactLocation lastKnownLocation = LocationUtils.getLastKnownLocation(context, null);
        currentSession = new FoodLoggingSession(System.currentTimeMillis(), fooddDb.getCurrentFilename(), lastKnownLocation);
    }

    public void addEvent(FoodLoggingEvent.EventType eventType) {
        addEvent(eventType, Collections.<String, String>emptyMap());
    }

    /**
     * When force is true, the current session is ended whatever its state, so it is sent in this
     * flush.
     */
    public void flushSessions(Context context, boolean force) {
        FoodLoggingSession[] sessionsToSend;
        synchronized (this) {
            maybeEndCurrentSession(force);
            // Copying and clearing inside the same lock means each queued session is sent exactly
            // once; the sends then run outside the lock.
            sessionsToSend = this.sessionsToSend.toArray(new FoodLoggingSession[this.sessionsToSend.size()]);
            this.sessionsToSend.clear();
        }

        for (FoodLoggingSession session : sessionsToSend) {
            String jsonForServer = session.asJsonString();
            CoachBaseApi.eventTracker("FOOD_LOGGING_SESSION").withInfo(jsonForServer).send();
        }
    }

    public void releaseResources(Context context) {
        flushSessions(context, true);
        clearInstance();
    }

    public void setStartFoodLoggingSession(final Intent intent) {
        intent.putExtra(INTENT_EXTRA_START_FOOD_LOGGING_SESSION, true);
    }

    /**
     * Returns false for a null bundle or one without the flag.
     */
    public boolean shouldStartFoodLoggingSession(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        return bundle.getBoolean(INTENT_EXTRA_START_FOOD_LOGGING_SESSION, false);
    }

    public void startSessionIfRequested(Context context, Bundle bundle, PreloadedDatabase<MasterFoodsDatabaseDefinition> db) {
        if (shouldStartFoodLoggingSession(bundle)) {
            startSession(context, db);
        }
    }

    public void addEvent(FoodLoggingEvent.EventType eventType, String key, String value) {
        addEvent(eventType, Collections.singletonMap(key, value));
    }

    public void addEvent(FoodLoggingEvent.EventType eventType, Map<String, String> extras) {
        // Events are dropped when no session is open, either because the device was not sampled or
        // because the last session already ended.
        if (currentSession == null) {
            return;
        }

        // The offset is counted from the session start and stored as an int of milliseconds.
        int sessionAgeInMillis = (int) (System.currentTimeMillis() - currentSession.getStartTime());
        FoodLoggingEvent event = new FoodLoggingEvent(eventType, sessionAgeInMillis).addExtraData(extras);
        // An ITEM_LOGGED event ends the session as soon as it is added.
        currentSession.addEvent(event);
        // The latest event time was just set to about now, so this check cannot find the session
        // expired; only the ending event type can close it here.
        maybeEndCurrentSession(false);
    }
}
