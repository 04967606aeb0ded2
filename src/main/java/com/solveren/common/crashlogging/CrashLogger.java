package com.solveren.common.crashlogging;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Provides global, static access to non-fatal exception-logging functionality.
 * If CrashLogger.LISTENER is null, calls that would otherwise be delivered to the listener have no effect.
 */
public class CrashLogger
{
  public interface OnCrashLoggedListener {
    void setKeyValuePair(@Nonnull String key, @Nonnull String value);
    void onNonFatalException(@Nonnull Throwable t);
    void logEvent(String name, Map<String, String> params);
  }

  @Nullable private static OnCrashLoggedListener LISTENER;

  public static void setKeyValuePair(@Nonnull String key, @Nonnull String value) {
    // Read into a local so a concurrent setOnCrashLoggedListener(null) between the check and the
    // call cannot cause a NullPointerException.
    OnCrashLoggedListener listener = LISTENER;
    if (listener != null) {
      listener.setKeyValuePair(key, value);
    }
  }

  public static void logException(@Nonnull Throwable t) {
    OnCrashLoggedListener listener = LISTENER;
    if (listener != null) {
      listener.onNonFatalException(t);
    }
  }

  /**
   * Passing null turns off delivery. Later calls then do nothing.
   */
  public static void setOnCrashLoggedListener(OnCrashLoggedListener listener) {
    LISTENER = listener;
  }
}
