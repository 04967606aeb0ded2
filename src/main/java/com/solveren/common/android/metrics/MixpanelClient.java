/*
 * Sends analytics events, super properties and people properties to Mixpanel through one lazily
 * created MixpanelAPI, and caches remotely set string tweaks in a local preference file.
 * Builder.build creates the client and stores it as the static instance that getInstance returns.
 * Nothing is sent until identify has been called while enabled, because every sending path checks
 * the identified flag persisted in the "mixpanel" preference file. Events also need a validator
 * pass and an enabled MixpanelEvent. Sending calls lock on the MixpanelAPI object, and tweak names
 * and update listeners live in synchronized collections that are iterated under their own lock.
 */
package com.solveren.common.android.metrics;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.mpmetrics.OnMixpanelUpdatesReceivedListener;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

//
// An application-level singleton that handles sending events and properties to
// Mixpanel.
//
// To use it within an app, add the following in the application's onCreate():
//
//   MixpanelClient.initialize(context)
//           .enabled(BuildConfig.DEBUG ? false : true)
//           .verbose(BuildConfig.DEBUG ? true : false)
//           .apiToken(getString(R.string.mixpanel_api_token))
//           .notifyIdentified(new OnIdentified() {
//               public void onIdentified(String userId) { doStuff(); }
//           })
//           .eventValidator(new EventValidator() {
//               public boolean isValid(String eventName) { return true; }
//           })
//           .build();
//
public class MixpanelClient {

    /**
     * Preference key of the persisted identified flag; the flag survives restarts, so a user
     * identified once stays identified.
     */
    private static String KEY_MIXPANEL_IDENTIFIED = "KEY_MIXPANEL_IDENTIFIED";

    /**
     * isEnabled gates every send; isEventEnabled additionally filters tracked and timed events by
     * type.
     */
    public interface IsEnabled {
        boolean isEnabled();
        boolean isEventEnabled(@Nonnull MixpanelEvent mixpanelEvent);
    }


    public interface OnIdentified {
        void onIdentified(String userId);
    }

    /**
     * Extra per-name filter for events; with no validator every name passes.
     */
    public interface EventValidator {
        boolean isValid(@Nonnull String eventName);
    }

    /**
     * Notified after each Mixpanel update, once the tweaks have been stored.
     */
    public interface OnTweaksUpdatedListener {
        public void onTweaksUpdated();
    }

    private final @Nullable Context context;
    private final @Nullable String apiToken;
    private final @Nonnull IsEnabled isEnabledCallback;
    private final @Nullable OnIdentified onIdentifiedCallback;
    private final @Nullable EventValidator eventValidator;
    private final @Nonnull PreferenceFileHelper preferences;
    private final boolean verbose;
    private final @Nonnull Set<String> tweakNames;
    private final @Nonnull List<OnTweaksUpdatedListener> onTweaksUpdatedListeners;
    /**
     * Counts the events tracked by this instance, starting at 0 and never persisted, so it
     * restarts with each new client.
     */
    private int sessionEventCounter = 0;

    protected MixpanelClient(@Nonnull Context context, @Nullable String apiToken, @Nonnull IsEnabled isEnabledCallback,
                             @Nullable OnIdentified onIdentifiedCallback, @Nullable EventValidator eventValidator,
                             @Nonnull Set<String> tweakNames, boolean verbose) {

        this.context = context;
        this.apiToken = apiToken;
        this.isEnabledCallback = isEnabledCallback;
        this.onIdentifiedCallback = onIdentifiedCallback;
        this.eventValidator = eventValidator;
        this.preferences = new PreferenceFileHelper(context, "mixpanel");
        this.verbose = verbose;
        // Copies the given names into a synchronized set, so later changes to the caller's set
        // have no effect; it must be assigned before initializeTweaks reads it.
        this.tweakNames = Collections.synchronizedSet(new HashSet<>(tweakNames));
        initializeTweaks();
        this.onTweaksUpdatedListeners = Collections.synchronizedList(new ArrayList<OnTweaksUpdatedListener>());

        // Creates the MixpanelAPI during construction to register the update listener, which first
        // stores the tweaks and then notifies listeners, so they read fresh values through
        // getTweak.
        getMixpanelApi().getPeople().addOnMixpanelUpdatesReceivedListener(new OnMixpanelUpdatesReceivedListener() {
            @Override
            public void onMixpanelUpdatesReceived() {
                // persist the tweaks locally
                storeTweaks();
                // call the listeners
                synchronized(onTweaksUpdatedListeners) {
                    for (final OnTweaksUpdatedListener listener : onTweaksUpdatedListeners) {
                        listener.onTweaksUpdated();
                    }
                }
            }
        });
    }

    /**
     * Adds some default timestamp properties to any event emitted to Mixpanel.
     */

    private void addTimestampProperties(JSONObject props) {
        try {
            props.put("timestamp", ZonedDateTime.now());
            props.put("timeInMillis", Instant.now().toEpochMilli());
            // Post-increment: the first tracked event carries 0 and the next carries 1.
            props.put("sessionEventCounter", sessionEventCounter++);
        } catch (JSONException e) {
            CrashLogger.logException(e);
        }
    }

    public static MixpanelClient getInstance() {
        return instance;
    }

    @Nullable
    private MixpanelAPI mixpanelApi;

    private static @Nullable MixpanelClient instance;

    /**
     * Lazily creates the API once for this client's context and token; the method is synchronized
     * on the client, so concurrent first calls share one instance.
     */
    private synchronized MixpanelAPI getMixpanelApi() {
        if (mixpanelApi == null) {
            mixpanelApi = MixpanelAPI.getInstance(context, apiToken);
        }
        return mixpanelApi;
    }

    /**
     * The builder keeps the application context rather than the one passed in.
     */
    public static Builder initialize(@Nullable Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static class Builder {

        private @Nullable String apiToken;
        private @Nonnull IsEnabled isEnabledCallback;
        private @Nullable OnIdentified onIdentifiedCallback;
        private @Nullable EventValidator eventValidator;
        private boolean verbose;
        /**
         * Accumulates names across tweakNames calls; duplicates collapse in the set.
         */
        @Nonnull Set<String> tweakNames = new HashSet<>();

        private final @Nonnull Context context;

        @Nonnull
        public Builder apiToken(@Nonnull String apiToken) {
            this.apiToken = apiToken;
            return this;
        }

        @Nonnull
        public Builder enabled(@Nonnull final IsEnabled isEnabledCallback) {
            this.isEnabledCallback = isEnabledCallback;
            return this;
        }

        /**
         * Both checks return the same constant, so this form turns off per-event filtering.
         */
        @Nonnull
        public Builder enabled(final boolean isEnabled) {
            return enabled(new IsEnabled() {
                @Override
                public boolean isEnabled() {
                    return isEnabled;
                }

                @Override
                public boolean isEventEnabled(MixpanelEvent mixpanelEvent) {
                    return isEnabled;
                }
            });
        }

        @Nonnull
        public Builder eventValidator(@Nonnull EventValidator eventValidator) {
            this.eventValidator = eventValidator;
            return this;
        }

        @Nonnull
        public Builder notifyIdentified(@Nonnull OnIdentified onIdentifiedCallback) {
            this.onIdentifiedCallback = onIdentifiedCallback;
            return this;
        }

        @Nonnull
        public Builder tweakNames(Set<String> tweakNames) {
            this.tweakNames.addAll(tweakNames);
            return this;
        }

        @Nonnull
        public Builder verbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        /**
         * Defaults are enabled for all events and not verbose; apiToken stays null unless it is
         * set.
         */
        private Builder(@Nonnull Context context) {
            this.context = context;
            // default values
            enabled(true);
            verbose(false);
        }

        /**
         * Each build replaces the static instance, so getInstance returns the most recently built
         * client, or null before any build.
         */
        public MixpanelClient build() {
            instance = new MixpanelClient(context, apiToken, isEnabledCallback, onIdentifiedCallback,
                    eventValidator, tweakNames, verbose);
            return instance;
        }
    }

    /**
     * Registers all known tweaks with Mixpanel, defaulting to an empty string.
     */
    private void initializeTweaks() {
        synchronized(tweakNames) {
            for (final String tweakName : tweakNames) {
                MixpanelAPI.stringTweak(tweakName, "");
            }
        }
    }

    /**
     * Checks only the global switch and the persisted flag; event-level filtering is done
     * separately in isEventEnabled.
     */
    private boolean isEnabledAndIdentified() {
        return isEnabledCallback.isEnabled() && isIdentified();
    }

    /**
     * A name that MixpanelEvent.fromEventName maps to null is never sent, whatever
     * isEnabledCallback says.
     */
    private boolean isEventEnabled(@Nonnull String eventName) {
        final MixpanelEvent event = MixpanelEvent.fromEventName(eventName);

        if (event != null) {
            return isEnabledCallback.isEventEnabled(event);
        }

        return false;
    }

    private boolean isValid(@Nonnull String eventName) {
        return (eventValidator != null) ? eventValidator.isValid(eventName) : true;
    }

    /**
     * Logs only when verbose; for example, log("identify", "u1") writes "->identify->u1" at info
     * level, tagged with the class name.
     */
    private void log(Object... args) {
        if (verbose) {
            StringBuilder buffer = new StringBuilder();
            for (Object arg : args) {
                buffer.append("->");
                buffer.append(String.valueOf(arg));
            }
            Log.i(MixpanelClient.class.getSimpleName(), buffer.toString());
        }
    }

    /**
     * identify only ever writes true here, so once the flag is set it stays set.
     */
    private void setIdentified(boolean isIdentified) {
        this.preferences.setBoolean(KEY_MIXPANEL_IDENTIFIED, isIdentified);
    }

    /**
     * Registered after each tracked event, so the next event carries the name of the one before
     * it.
     */
    private void setPreviousEvent(String eventName) {
        registerSuperProperty("previousEvent", eventName, true);
    }

    /**
     * Reads all known tweaks and persists the non-empty ones locally.
     */
    private void storeTweaks() {
        synchronized(tweakNames) {
            for (final String tweakName : tweakNames) {
                String tweak = MixpanelAPI.stringTweak(tweakName, "").get();
                // Empty values are skipped, so an earlier stored value is kept when a tweak comes
                // back empty.
                if (!StringUtils.isEmpty(tweak)) {
                    preferences.setString(tweakName, tweak);
                }
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // Public API
    /////////////////////////////////////////////////////////////////////////

    public void addOnTweaksUpdatedListener(OnTweaksUpdatedListener listener) {
        onTweaksUpdatedListeners.add(listener);
    }

    public void removeOnTweaksUpdatedListener(OnTweaksUpdatedListener listener) {
        onTweaksUpdatedListeners.remove(listener);
    }

    public void alias(@Nullable String anonymousId) {

        if (anonymousId == null) {
            return;
        }

        // Links the given id to the current distinct id; skipped when the client is disabled or
        // not yet identified.
        if (anonymousId != null && isEnabledAndIdentified()) {
            MixpanelAPI mixpanelApi = getMixpanelApi();
            mixpanelApi.alias(anonymousId, mixpanelApi.getDistinctId());
        }
    }

    @NonNull
    public EventBuilder event(@Nonnull String eventName) {
        return new EventBuilder(eventName);
    }

    public void flush() {
        if (isEnabledAndIdentified()) {
            getMixpanelApi().flush();
        }
    }

    @Nullable
    public String getDistinctId() {
        // Null when the client is disabled or not identified, even though the API has a distinct
        // id.
        return isEnabledAndIdentified() ? getMixpanelApi().getDistinctId() : null;
    }

    public String getTweak(String tweakName, String fallback) {
        // Reads only the local copy written by storeTweaks, so the fallback is returned until a
        // non-empty value has arrived.
        return preferences.getString(tweakName, fallback);
    }

    /**
     * The distinct id is read before the enabled check, so the API is created even when the client
     * is disabled.
     */
    public void identify(@Nonnull String userId) {
        MixpanelAPI mixpanelApi = getMixpanelApi();
        String distinctID = mixpanelApi.getDistinctId();

        // Skipped when disabled. When userId is already the distinct id, only the flag is set and
        // the callback is not called.
        if (isEnabledCallback.isEnabled() && !distinctID.equals(userId)) {
            // The event identity and the People identity are both switched under the API lock, so
            // no send interleaves between them.
            synchronized (mixpanelApi) {
                mixpanelApi.identify(userId);
                mixpanelApi.getPeople().identify(userId);
                log("identify", userId);
            }
            setIdentified(true);
            if (onIdentifiedCallback != null) {
                onIdentifiedCallback.onIdentified(userId);
            }
        } else if (isEnabledCallback.isEnabled()) {
            setIdentified(true);
        }
    }

    public void identifyAndAlias(@Nonnull String userId, @Nullable String... aliases) {
        // identify runs first so the identified flag is set before alias checks it; alias skips
        // null entries.
        identify(userId);

        if (aliases != null) {
            for (String alias : aliases) {
                alias(alias);
            }
        }
    }

    public boolean isIdentified() {
        return preferences.getBoolean(KEY_MIXPANEL_IDENTIFIED, false);
    }

    // For registering props that are persistent or set-once for the lifetime of the Mixpanel user.

    public MixpanelClient registerSuperProperty(String key, Object value, boolean permanent) {
        // permanent selects registerSuperProperties, otherwise registerSuperPropertiesOnce is
        // used; a failing JSON put is logged and nothing is registered.
        if (isEnabledAndIdentified()) {
            MixpanelAPI mixpanelApi = getMixpanelApi();

            synchronized (mixpanelApi) {
                try {
                    JSONObject property = new JSONObject();
                    property.put(key, value);
                    if (permanent) {
                        getMixpanelApi().registerSuperProperties(property);
                        log("registerSuperProperty", property);
                    } else {
                        getMixpanelApi().registerSuperPropertiesOnce(property);
                        log("registerSuperPropertiesOnce", property);
                    }
                } catch (JSONException exception) {
                    CrashLogger.logException(exception);
                }
            }
        }
        // Returns this whether or not anything was sent, so calls can be chained.
        return this;
    }

    public MixpanelClient setPeopleProperty(String key, Object value) {
        // Sets the value on the People profile of the identified user.
        if (isEnabledAndIdentified()) {
            MixpanelAPI mixpanelApi = getMixpanelApi();
            synchronized(mixpanelApi) {
                mixpanelApi.getPeople()
                        .set(key, value);
                log("setPeopleProperty", key, value);
            }
        }
        return this;
    }

    public void timeEvent(@Nonnull String eventName) {
        // Uses the same three gates as track, so a timed event that would be dropped is never
        // started.
        if (isEnabledAndIdentified() && isValid(eventName) && isEventEnabled(eventName)) {
            MixpanelAPI mixpanelApi = getMixpanelApi();

            synchronized(mixpanelApi) {
                mixpanelApi.timeEvent(eventName);
                log("timeEvent", eventName);
            }
        }
    }

    protected void track(@Nonnull String eventName, @Nonnull JSONObject properties) {
        // Dropped unless the client is enabled and identified, the validator accepts the name, and
        // the name maps to an enabled MixpanelEvent.
        if (isEnabledAndIdentified() && isValid(eventName) && isEventEnabled(eventName)) {
            MixpanelAPI mixpanelApi = getMixpanelApi();

            synchronized(mixpanelApi) {
                // Order inside the lock: timestamp fields are written into the caller's
                // JSONObject, the event is sent and flushed at once, then previousEvent is updated
                // for the next event.
                addTimestampProperties(properties);
                getMixpanelApi().track(eventName, properties);
                getMixpanelApi().flush();
                log("trackWithProperties", eventName, properties);
                setPreviousEvent(eventName);
            }
        }
    }

    /**
     * Inner class tied to the client that created it; properties accumulate until track, and
     * putting an existing name replaces its value.
     */
    public class EventBuilder {
        @Nonnull protected JSONObject properties = new JSONObject();
        private final @Nonnull String eventName;

        public EventBuilder(@Nonnull String eventName) {
            this.eventName = eventName;
        }

        /**
         * A failing put is logged and skipped; the builder is still returned for chaining.
         */
        public EventBuilder property(@Nonnull String name, Object value) {
            try {
                properties.put(name, value);
            } catch (JSONException exception) {
                CrashLogger.logException(exception);
            }
            return this;
        }

        public void track() {
            // Passes the builder's own JSONObject, which track fills with timestamp fields; a
            // second call sends the same properties with those fields overwritten.
            MixpanelClient.this.track(eventName, properties);
        }
    }
}
