package com.solveren.android.events;

import com.solveren.common.utils.StringUtils;
import com.lorbebex.noomserver.shared.LoggingPriority;

import io.reactivex.functions.Consumer;

import java.util.Calendar;

import retrofit2.Response;

/**
 * Sends event calls to applicable servers. {@link #create(AbstractEventSender, String...)}
 * returns an {@link EventTracker} instance that can then {@link #send()} an event to the server.
 *
 */
public class EventTracker {

    public interface OnEventSendCompleteListener {
        public void onComplete(EventSentStatus status);
    }

    // Only allow the event to be logged if it has not been attempted recently. Though the event was
    // not successfully sent, we must track these attempts to avoid flooding the logging servers.
    private static final long ONCE_DAILY_MINIMUM_RETRY_INTERVAL = 60 * 1000;   // 1 minute

    /**
     * Describes the outcome of an asychronous <code>EventTracker</code> {@link EventTracker#send()} operation.
     *
     */
    public enum EventSentStatus {
        SENT,
        PRIORITY_TOO_LOW,
        USER_OFFLINE,
        ERROR,
        QUEUED_FOR_DELAYED_SEND
    }

    private AbstractEventSender eventSender;
    private Event.Builder eventBuilder;

    private OnEventSendCompleteListener listener;

    /**
     * Creates a new EventTracker with the corresponding event name.
     */
    public static EventTracker create(AbstractEventSender eventSender, String... nameParts) {
        // Parts are joined with "_", so ("meal", "logged") names the event "meal_logged".
        String name = StringUtils.join("_", nameParts);
        Event.Builder builder = new Event.Builder(name);
        return new EventTracker(eventSender, builder);
    }

    public static EventTracker create(AbstractEventSender eventSender, Event baseEvent) {
        return new EventTracker(eventSender, baseEvent.copy());
    }

    private EventTracker(AbstractEventSender eventSender, Event.Builder eventBuilder) {
        this.eventSender = eventSender;
        this.eventBuilder = eventBuilder;
    }

    /**
     * Sends the event through the event sender.
     *
     * @param event The event to send to the API.
     * @param listener An optional listener to listen on the event being completed. If <code>null</code>,
     *                 then no listening will occur.
     */
    private void send(final Event event, final OnEventSendCompleteListener listener) {
        // Offline is checked before priority. Either way no request is made and the listener is
        // notified once.
        if (!eventSender.isOnline()) {
            notifyListenerIfProvided(listener, EventSentStatus.USER_OFFLINE);
            return;
        }
        if (!eventSender.shouldLogForUser(event)) {
            notifyListenerIfProvided(listener, EventSentStatus.PRIORITY_TOO_LOW);
            return;
        }

        Consumer<Response<Void>> done = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> response) {
                // A completed request with a non-2xx status still counts as ERROR.
                if (response.isSuccessful()) {
                    notifyListenerIfProvided(listener, EventSentStatus.SENT);
                } else {
                    notifyListenerIfProvided(listener, EventSentStatus.ERROR);
                }
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                notifyListenerIfProvided(listener, EventSentStatus.ERROR);
            }
        };

        boolean sentEvent = this.eventSender.sendEvent(event, done, error);
        // False means the request was never started, so neither callback above will fire and ERROR
        // is reported here instead.
        if (!sentEvent) {
            notifyListenerIfProvided(listener, EventSentStatus.ERROR);
        }
    }

    private static void notifyListenerIfProvided(OnEventSendCompleteListener listener, EventSentStatus status) {
        if (listener != null) {
            listener.onComplete(status);
        }
    }

    /**
     * Sends the event to the server.
     */
    public void send() {
        // The event is built at send time, so info and priority set after create() are included.
        Event event = getEvent();
        send(event, listener);
    }

    public void sendDelayed() {
        Event event = getEvent();
        eventSender.sendDelayed(event);
        // The listener learns only that the event was queued. The later send uses a new tracker
        // without it, so the final outcome never reaches it.
        notifyListenerIfProvided(listener, EventSentStatus.QUEUED_FOR_DELAYED_SEND);
    }

    public void sendDelayed(long maximumDelayInSeconds) {
        Event event = getEvent();
        eventSender.sendDelayed(event, maximumDelayInSeconds);
        notifyListenerIfProvided(listener, EventSentStatus.QUEUED_FOR_DELAYED_SEND);
    }

    /**
     * Use {@code sendOnlyOnceDaily} when an event should not be logged more than once per day.
     * Attempts are recorded, and the sent timestamp is recorded once the event has been sent.
     */
    public void sendOnlyOnceDaily() {
        Event event = getEvent();
        final SentEventTracking sentEventTracking = eventSender.getSentEventTracking();
        // When the event is not allowed yet, this returns without notifying the listener.
        if (!sentEventTracking.canSendOnceDailyEvent(event, ONCE_DAILY_MINIMUM_RETRY_INTERVAL)) {
            return;
        }

        // The attempt is recorded before sending, so failed or offline attempts also wait out the
        // retry interval.
        sentEventTracking.setLastAttemptTimestamp(event, Calendar.getInstance());

        final OnEventSendCompleteListener existingListener = this.listener;
        // Wraps the caller's listener: the sent timestamp is stored only on SENT, and every status
        // is still passed on.
        OnEventSendCompleteListener once = new OnEventSendCompleteListener() {
            @Override
            public void onComplete(EventSentStatus status) {
                if (status == EventSentStatus.SENT) {
                    sentEventTracking.setLastSentTimestamp(event, Calendar.getInstance());
                }
                notifyListenerIfProvided(existingListener, status);
            }
        };
        send(event, once);
    }

    /**
     * Simple getter to return the current event.
     */
    public Event getEvent() {
        // Each call builds a new Event from the builder's current state.
        return eventBuilder.build();
    }

    /**
     * Add additional info to the event.
     */
    public EventTracker withInfo(String info) {
        eventBuilder.withInfo(info);
        return this;
    }

    /**
     * Add an additional piece to the info (or if none exists, start it.) The info is just a string
     * so the primary goal of this method is to allow differentiation between request breakdowns.
     */
    public EventTracker withInfoComponent(String key, String value) {
        eventBuilder.withInfoComponent(key, value);
        return this;
    }

    public EventTracker withListener(OnEventSendCompleteListener listener) {
        this.listener = listener;
        return this;
    }

    public EventTracker withPriority(LoggingPriority priority) {
        eventBuilder.withPriority(priority);
        return this;
    }

}
