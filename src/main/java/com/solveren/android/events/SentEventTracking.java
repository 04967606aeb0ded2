/*
 * Keeps, for each event action, the time of the last successful send and of the last send attempt
 * in the global preference file. It uses them to decide whether an event meant to go out at most
 * once a day may be sent now. Callers record both timestamps through the setters, while
 * canSendOnceDailyEvent only reads them.
 */
package com.solveren.android.events;

import android.content.Context;

import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.util.Calendar;

public class SentEventTracking {
  private static final String KEY_LAST_SENT_TEMPLATE = "EVENT_LAST_SENT_%s";
  private static final String KEY_LAST_ATTEMPT_TEMPLATE = "EVENT_LAST_ATTEMPT_%s";

  private PreferenceFileHelper preferences;

  public SentEventTracking(Context context) {
    this.preferences = PreferenceFileHelper.getGlobalPreferenceHelper(context);
  }

  /**
   * Only the action goes into the key, so events that share an action share one pair of stored
   * timestamps.
   */
  private String getEventFingerprint(Event event) {
    return event.action;
  }

  /**
   * Fills the template's single %s, so an action "open" gives the key EVENT_LAST_SENT_open.
   */
  private String keyWithFingerprint(String keyTemplate, Event event) {
    return String.format(keyTemplate, getEventFingerprint(event));
  }

  /**
   * Refuses if a send already succeeded on the current calendar day. Otherwise it allows the send
   * when no attempt is stored or the last attempt is strictly older than the gap. For example, a
   * 60000 ms gap blocks a retry at exactly 60000 ms after the attempt but allows it at 60001.
   */
  public boolean canSendOnceDailyEvent(Event event, long minimalGapBetweenTwoAttemptsMs) {
    Calendar now = Calendar.getInstance();
    Calendar lastAttempt = getLastSentTimestamp(event);
    if (lastAttempt != null && SqlDateUtils.timestampsAreOnTheSameDay(now, lastAttempt)) {
      return false;
    }

    lastAttempt = getLastAttemptTimestamp(event);
    return lastAttempt == null ||
           now.getTimeInMillis() - lastAttempt.getTimeInMillis() > minimalGapBetweenTwoAttemptsMs;
  }

  public Calendar getLastAttemptTimestamp(Event event) {
    String key = keyWithFingerprint(KEY_LAST_ATTEMPT_TEMPLATE, event);
    // The null default makes a missing key read as never attempted.
    return preferences.getCalendar(key, null);
  }

  public Calendar getLastSentTimestamp(Event event) {
    String key = keyWithFingerprint(KEY_LAST_SENT_TEMPLATE, event);
    return preferences.getCalendar(key, null);
  }

  public void setLastAttemptTimestamp(Event event, Calendar value) {
    String key = keyWithFingerprint(KEY_LAST_ATTEMPT_TEMPLATE, event);
    preferences.setCalendar(key, value);
  }

  public void setLastSentTimestamp(Event event, Calendar value) {
    String key = keyWithFingerprint(KEY_LAST_SENT_TEMPLATE, event);
    preferences.setCalendar(key, value);
  }
}
