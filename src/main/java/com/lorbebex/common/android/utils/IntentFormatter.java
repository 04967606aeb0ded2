/*
 * Renders an Android Intent as a multi-line debug string and logs it when debug output is enabled.
 * The string holds a header, the Intent's own summary, its action and data URI, the flags as a
 * number followed by the names of recognised flag bits, and each extra as key=value. The static
 * entry points check the debug flag, build a formatter, and log its toString under a tag.
 * Exceptions raised while building the string are caught and logged as a one-line message instead.
 * IntentFlagFormatter keeps a static table from flag bits to names, filled once when the class
 * loads.
 */
package com.lorbebex.common.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import com.solveren.logger.NoomLogger;

import java.util.HashMap;
import java.util.Map;

public class IntentFormatter {

  private final Intent intent;

  /**
   * The flag is checked before getIntent and the class name are read, so nothing is computed when
   * output is off; the log tag is the activity's simple class name.
   */
  public static void maybeDebugLogTheIntent(Activity activity) {
    if (!DebugUtils.FLAG_IS_DEBUG_OUTPUT_ENABLED.value()) {
      return;
    }
    maybeDebugLogTheIntent(activity.getClass().getSimpleName(), activity.getIntent());
  }

  public static void maybeDebugLogTheIntent(String tag, Intent intent) {
    if (DebugUtils.FLAG_IS_DEBUG_OUTPUT_ENABLED.value()) {
      // The try covers only building the string; a failure, for example while reading extras, logs
      // the exception's getMessage under the same tag instead of propagating.
      try {
        final String intentToString = new IntentFormatter(intent).toString();
        NoomLogger.INSTANCE.d(tag, intentToString);
      } catch (Exception e) {
        NoomLogger.INSTANCE.d(tag, "Exception when attempting to print intent extras: " + e.getMessage());
      }
    }
  }

  public IntentFormatter(Intent intent) {
    this.intent = intent;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    appendTheIntentValues(sb);
    return sb.toString();
  }

  private void appendTheIntentValues(StringBuilder builder) {

    builder.append("================[ INTENT ]======================");
    builder.append("\n");
    builder.append("intentStr=").append(intent.toString());
    builder.append("\n");
    builder.append("action=").append(intent.getAction());
    builder.append("\n");
    builder.append("data=").append(intent.getDataString());
    builder.append("\n");
    // appendFlags already ends each line with a newline, so the newline that follows leaves a
    // blank line before the extras section.
    appendFlags(builder);
    builder.append("\n");
    appendExtras(builder);
    builder.append("=================[ END ]=================\n\n");
    builder.append("\n");
  }

  private void appendFlags(StringBuilder builder) {
    // The raw bitmap is printed in decimal, which keeps flags that have no entry in the name table
    // visible.
    builder.append("flags=").append(intent.getFlags()).append("\n");
    builder.append(IntentFlagFormatter.formatIntentFlags(intent.getFlags()));
  }

  private void appendExtras(StringBuilder builder) {
    builder.append(" extras ...");
    builder.append("\n");
    final BaseBundle extras = intent.getExtras();
    // getExtras returns null when the intent carries no extras, and an empty bundle is reported
    // the same way.
    if (extras == null || extras.size() == 0) {
      builder.append("No extras.").append("\n");
    } else {
      for (String key : extras.keySet()) {
        // StringBuilder.append(Object) prints a null value as "null", and any other value through
        // its toString.
        builder.append(key).append("=").append(extras.get(key)).append("\n");
      }
    }
  }

  public static class IntentFlagFormatter {
    /**
     * HashMap iteration order is unspecified, so matched flag names may appear in any order; the
     * map is written only in the static block.
     */
    private static Map<Integer, String> flags = new HashMap<>();

    static {
      flags.put(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT, "FLAG_ACTIVITY_BROUGHT_TO_FRONT");
      flags.put(Intent.FLAG_ACTIVITY_CLEAR_TOP, "FLAG_ACTIVITY_CLEAR_TOP");
      flags.put(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, "FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET");
      flags.put(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, "FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS");
      flags.put(Intent.FLAG_ACTIVITY_FORWARD_RESULT, "FLAG_ACTIVITY_FORWARD_RESULT");
      flags.put(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY, "FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY");
      flags.put(Intent.FLAG_ACTIVITY_MULTIPLE_TASK, "FLAG_ACTIVITY_MULTIPLE_TASK");
      flags.put(Intent.FLAG_ACTIVITY_NEW_TASK, "FLAG_ACTIVITY_NEW_TASK");
      flags.put(Intent.FLAG_ACTIVITY_NO_ANIMATION, "FLAG_ACTIVITY_NO_ANIMATION");
      flags.put(Intent.FLAG_ACTIVITY_NO_HISTORY, "FLAG_ACTIVITY_NO_HISTORY");
      flags.put(Intent.FLAG_ACTIVITY_NO_USER_ACTION, "FLAG_ACTIVITY_NO_USER_ACTION");
      flags.put(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP, "FLAG_ACTIVITY_PREVIOUS_IS_TOP");
      flags.put(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, "FLAG_ACTIVITY_REORDER_TO_FRONT");
      flags.put(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, "FLAG_ACTIVITY_RESET_TASK_IF_NEEDED");
      flags.put(Intent.FLAG_ACTIVITY_SINGLE_TOP, "FLAG_ACTIVITY_SINGLE_TOP");
    }

    public static String formatIntentFlags(int flagBitmap) {
      StringBuilder flagString = new StringBuilder();
      for (Map.Entry<Integer, String> flagAndName : flags.entrySet()) {
        int flag = flagAndName.getKey();
        String flagName = flagAndName.getValue();
        // A name is emitted only when every bit of its constant is set; for NEW_TASK | CLEAR_TOP
        // the output is exactly those two names.
        if ((flagBitmap & flag) == flag) {
          flagString.append(flagName).append("\n");
        }
      }
      return flagString.toString();
    }
  }

}
