package com.lorbebex.common.android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.crashlytics.android.Crashlytics;
import com.solveren.common.utils.Flag;
import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.promo.AndroidDeterministicCoinFlipFactory;
import com.solveren.android.common.InternetUtils;
import com.lorbebex.common.android.file.FileDownloadUtils;
import com.lorbebex.noom.communication.ReadContentFromUrlTask;
import com.lorbebex.noomserver.shared.LoggingPriority;

/**
 * Utility tool for sending an event to the Noom Tomcat Server. The event will be in
 * the form action=<type>_<action>&info=<info string>.
 */
public class WslEventTracker {
	
	/** Indicates what happened to an event that logging attempts to send. */
	public enum EventSentStatus {
		/** 
		 * The event was sent to the server.
		 * */
		SENT,
		
		/**
		 * The event could not be sent because the {@link LoggingPriority}
		 * for event was set higher than the priority the user is allowed 
		 * to log at.
		 */
		PRIORITY_TOO_LOW,
		
		/**
		 * The event could not be sent because the user is offline (as far as we can determine).
		 */
		USER_OFFLINE,
		
		/**
		 * There was an error sending the event.
		 */
		ERROR,
	}
	
	/** Used to receive the status of Event Tracking. */
	public static interface OnEventSendCompleteListener {
		/**
		 * Notifies the listener than event tracking has been completed.
		 * @param status Indicates what happened to the event.
		 */
		public void onComplete(EventSentStatus status);
	}
	
	/**
	 * Simple value object used for constructing an event to log
	 * and then passing it into sendEventToServer.
	 */
	public static class Event {
		/**
		 * A mutable value object: setters change this instance and return it for chaining.
		 */
		private String type;
		private String action;
		private String info;

		private LoggingPriority priority;


		/**
		 * Initializes the event value object with an event type and action.
		 * An event will require an event type and action to be construed correctly.
		 * "Info" parameter are totally optional and not necessary to properly log
		 * an event.
		 * 
		 * @param type The event type; used in conjunction with an action parameter to create
		 * an event string like so: &action=<type>_<action>.
		 * @param action
		 */
		public Event(String type, String action) {
			this.type = type;
			this.action= action;
			// Without a priority set, the event is logged for every user.
			this.priority = LoggingPriority.EVERYONE;
		}
		
		public String getType() {
			return type;
		}
		public String getAction() {
			return action;
		}
		public String getInfo() {
			return info;
		}
		
		public LoggingPriority getPriority() {
			return priority;
		}

		// -------------------------------------------------------------------------
		// Setters and Mutators to prepare the value object before sending it 
		// to the logging method.

		/**
		 * Sets the Info string for the event.
		 * 
		 * @param info
		 *            The info string for the event.
		 * @return The same value object to allow setters to be chained fluently.
		 */
		public Event setInfo(String info) {
			this.info = info;
			return this;
		}

		public Event setPriority(LoggingPriority priority) {
			this.priority = priority;
			return this;
		}
	}

    /**
     * Evaluated once when the class loads, from the server URL flag.
     */
    private static Flag<String> LOG_EVENT_URL = Flag.setValue(ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/NoomServer/logEvent");
    /**
     * For example, type "meal" and action "logged" give the action "meal_logged".
     */
    private static String ACTION_TEMPLATE = "%s_%s";
    
    public static void sendEventToServer( Context context,
									    		String type, 
									    		String action ) {
    		sendEventToServer(context, new Event(type, action));
    }
    
    public static void sendEventToServer(Context context,
    		String type, 
    		String action,
    		OnEventSendCompleteListener listener) {
    	sendEventToServer(context, new Event(type, action), listener);
    }
    
    public static void sendEventToServer( Context context,
							    		String type, 
							    		String action,
							    		LoggingPriority priority ) {
		sendEventToServer(context, new Event(type, action).setPriority(priority));
    }
    
    public static void sendEventToServer(Context context,
    		String type, 
    		String action,
    		LoggingPriority priority,
    		OnEventSendCompleteListener listener) {
    	sendEventToServer(context, new Event(type, action).setPriority(priority), listener);
    }
    
    public static void sendEventToServer( Context context,
							    		String type, 
							    		String action, 
							    		String eventExtraInfo ) {
		sendEventToServer( context, new Event(type, action).setInfo(eventExtraInfo) );
    }
    
    public static void sendEventToServer(Context context,
    		String type, 
    		String action, 
    		String eventExtraInfo, 
    		OnEventSendCompleteListener listener) {
    	sendEventToServer( context, new Event(type, action).setInfo(eventExtraInfo), listener );
    }
    
    public static void sendEventToServer( Context context,
							    		String type, 
							    		String action, 
							    		String eventExtraInfo,
							    		LoggingPriority priority ) {
		sendEventToServer( context, new Event(type, action).setInfo(eventExtraInfo).setPriority(priority) );
    }
    
    public static void sendEventToServer( Context context,
	    												Event event ) {
    		sendEventToServer(context, event, null);
    }
    
    /**
     * Checks run in order: online, then priority, then package info. Each early exit reports its
     * status right away on the calling thread. SENT or ERROR from the request itself arrives later
     * through the callback.
     */
    public static void sendEventToServer(Context context,
    		Event event,
    		final OnEventSendCompleteListener listener) {
    	if (!InternetUtils.isOnline(context)) {
    		notifyListenerIfProvided(listener, EventSentStatus.USER_OFFLINE);
    		return;
    	}
    	
    		// Checked after connectivity, so an offline user gets USER_OFFLINE even when the
    		// priority would also block the event.
    		if (!canLogForUser(context, event.getPriority())) {
    			notifyListenerIfProvided(listener, EventSentStatus.PRIORITY_TOO_LOW);
    			return;
    		}
    		
    		String packageName;
        String version;
    		try {
	    		PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
	    		packageName = pInfo.packageName;
	    		version = pInfo.versionName;
	    } catch ( Exception e ) {
	    		Crashlytics.logException(e);
	    		notifyListenerIfProvided(listener, EventSentStatus.ERROR);
	    		return;
	    }
    		
    		// Build the final formed Action.
    		String action = String.format(ACTION_TEMPLATE, event.getType(), event.getAction());

    		String accessCode = new AccessCodeSettings( context ).getAccessCode();

        	FileDownloadUtils.ParameterBuilder parameters = FileDownloadUtils.ParameterBuilder.createAndAdd( "accessCode", accessCode ).add( "packageName", packageName ).add( "version", version ).add( "action", action );

        	// Tag on the 'info' string if available.
        if (!StringUtils.isEmpty(event.getInfo() ) ) {
    			parameters.add( "info", event.getInfo() );
        }
        ReadContentFromUrlTask.OnReadContentFromUrlRequestCompletedListener callback = null;
        // The callback is built only when a listener exists; otherwise the request's outcome is
        // ignored.
        if (listener != null) {
        		callback = new ReadContentFromUrlTask.OnReadContentFromUrlRequestCompletedListener() {
				@Override
				public void onReadContentFromUrlRequestCompletedListener(String url, String content) {
					// Null content is reported as ERROR. Any non-null content, even an empty
					// string, counts as SENT.
					if( content == null ) {
						notifyListenerIfProvided(listener, EventSentStatus.ERROR);
					} else {
						notifyListenerIfProvided(listener, EventSentStatus.SENT);
					}
				}};
        }
		ReadContentFromUrlTask logEventTask = new ReadContentFromUrlTask(context, 
					LOG_EVENT_URL.value(), 
					parameters.getParameters(), 
					callback);
		logEventTask.executeInParallel();
    	
    }
    
    /**
     * Does nothing when the listener is null, so callers may pass null freely.
     */
    private static void notifyListenerIfProvided(OnEventSendCompleteListener listener, 
    		EventSentStatus status) {
    	if (listener != null) {
    		listener.onComplete(status);
    	}
    		
    }
    
    /** Returns true if this event can be logged for this user, false otherwise. */
    private static boolean canLogForUser(Context context, LoggingPriority priority) {
    	// The user's percent comes from getDcf; the priority decides whether that percent allows
    	// logging.
    	int percentAllowedForUser = AndroidDeterministicCoinFlipFactory.getDcf(context).getPercent();
    		return priority.canLog(percentAllowedForUser);
    }
}
