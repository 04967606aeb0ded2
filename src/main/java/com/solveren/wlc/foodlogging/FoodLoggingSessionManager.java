/*
 * A single shared manager that records sampled food logging sessions and sends finished ones to
 * the server as events. The launching screen marks its Intent with setStartFoodLoggingSession. The
 * receiving screen then calls startSessionIfRequested, which opens a session when the flag is set
 * and the sampling check passes. Events go into the current session; a session closes when its
 * latest event is ITEM_LOGGED, when it has been idle past the expiry at a check, or when a new
 * session or a forced flush replaces it. Closed sessions queue until flushSessions sends them, and
 * releaseResources sends everything and drops the singleton.
 */
package com.solveren.wlc.foodlogging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.promo.AndroidDeterministicCoinFlipFactory;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.LocationUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FoodLoggingSessionManager {

	/**
	 * Created lazily by getInstance; after clearInstance, the next getInstance call builds a new
	 * manager with an empty queue.
	 */
	private static FoodLoggingSessionManager instance = null;

	private static final String INTENT_EXTRA_START_FOOD_LOGGING_SESSION = "INTENT_EXTRA_START_FOOD_LOGGING_SESSION";
	private static final int SAMPLING_FREQUENCY_PERCENTAGE = 5;
    /**
     * 300000 ms, which is five minutes, without an event makes a non-forced check treat the
     * session as expired.
     */
    private static final long SESSION_EXPIRATION_TIME_IN_MILLIS = 300000L;
    private static final FoodLoggingEvent.EventType SESSION_ENDED_EVENT_TYPE = FoodLoggingEvent.EventType.ITEM_LOGGED;
	private FoodLoggingSession currentSession;
	/**
	 * Closed sessions wait here until flushSessions drains them; the list is synchronized because
	 * addEvent can append to it outside the manager's lock.
	 */
	private List<FoodLoggingSession> sessionsToSend;

	private FoodLoggingSessionManager() {
		this.sessionsToSend = Collections.synchronizedList(new ArrayList<FoodLoggingSession>());
	}

	public static synchronized FoodLoggingSessionManager getInstance() {
		if (instance == null) {
			instance = new FoodLoggingSessionManager();
		}
		return instance;
	}
	
	public static synchronized void clearInstance() {
		instance = null;
	}
	
	public void startSessionIfRequested(Context appContext, Bundle extras, PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
		if (shouldStartFoodLoggingSession(extras)) {
			startSession(appContext, database);
		}
			
	}
	
	/**
	 * Any open session is closed and queued first, so a second start never drops the earlier
	 * session's events. A new session is created only when isInBucket(0, 20) is true for this
	 * device; otherwise currentSession stays null and later events are ignored.
	 */
	private synchronized void startSession(Context appContext, PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
		if (this.currentSession != null) {
			maybeEndCurrentSession(true);
		}
		// Only a sampled subset of users records sessions.
		if (AndroidDeterministicCoinFlipFactory.getDcf(appContext).isInBucket(0, 20)) {
			CompactLocation lastKnownLocation = LocationUtils.getLastKnownLocation(appContext, null);
			this.currentSession = new FoodLoggingSession(System.currentTimeMillis(), database.getCurrentFilename(), lastKnownLocation);
		}
	}

	/**
	 * With ignorePreviousSession true, the session is always queued. Otherwise it is queued only
	 * if its latest event is ITEM_LOGGED or more than the expiry has passed since that event. For
	 * example, with the last event at t=0, a check at t=300001 queues it, while a check at
	 * t=300000 leaves it open.
	 */
	private void maybeEndCurrentSession(boolean ignorePreviousSession) {
		if (this.currentSession != null) {
			boolean lastEventTypeIsQualifyingEventType = false;
		    boolean hasSessionExpired = (System.currentTimeMillis() - this.currentSession.getLatestEventTime() > 
		    SESSION_EXPIRATION_TIME_IN_MILLIS);
            if (this.currentSession.getLatestEventType() == SESSION_ENDED_EVENT_TYPE) {
					lastEventTypeIsQualifyingEventType = true;
			}
			if (ignorePreviousSession || hasSessionExpired || lastEventTypeIsQualifyingEventType) {
				this.sessionsToSend.add(this.currentSession);
	            this.currentSession = null;
			}
		}
	}

	public void addEvent(FoodLoggingEvent.EventType type) {
		Map<String, String> emptyExtras = Collections.emptyMap();
		addEvent(type, emptyExtras);
	}
	
	public void addEvent(FoodLoggingEvent.EventType type, String extraKey, String extraValue) {
		addEvent(type, Collections.singletonMap(extraKey, extraValue));
	}
	
	public void addEvent(FoodLoggingEvent.EventType type, Map<String, String> extraValues) {
		if (this.currentSession != null) {
			// The offset in milliseconds since the session start is narrowed to int.
			int timeFromStartOfSessionInMillis = (int)(System.currentTimeMillis() - this.currentSession.getStartTime());
			FoodLoggingEvent event = new FoodLoggingEvent(type, timeFromStartOfSessionInMillis).addExtraData(extraValues);
			this.currentSession.addEvent(event);
			// Checked after every event, so an ITEM_LOGGED event closes the session at once and
			// further events are ignored until a new session starts.
			maybeEndCurrentSession(false);
		}		
	}
	
	public void releaseResources(Context appContext) {
		flushSessions(appContext, true);
		clearInstance();
	}
	
	/**
	 * The queue is copied and cleared under the lock, and serialising and sending happen outside
	 * it, so other synchronized calls are not held up while sessions are sent.
	 */
	public void flushSessions(Context appContext, boolean ignorePreviousSession ) {
		FoodLoggingSession[] sessionsToSend;
		synchronized(this) {
			maybeEndCurrentSession(ignorePreviousSession);
			sessionsToSend = this.sessionsToSend.toArray(new FoodLoggingSession[this.sessionsToSend.size()]);
			this.sessionsToSend.clear();
		}
		
		for (FoodLoggingSession session : sessionsToSend) {
			String sessionJsonAsString = session.asJsonString();
			WslEventTracker.sendEventToServer(appContext, "FOOD_LOGGING", "SESSION", sessionJsonAsString);
		}
	}
	
	public void setStartFoodLoggingSession(Intent intent) {
		intent.putExtra(INTENT_EXTRA_START_FOOD_LOGGING_SESSION, true);		
	}
	
	public boolean shouldStartFoodLoggingSession(Bundle extras) {
		// A null Bundle and a missing key both mean no session is started.
		return extras != null ? extras.getBoolean(INTENT_EXTRA_START_FOOD_LOGGING_SESSION, false) : false;
	}
}
