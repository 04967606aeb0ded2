/*
 * Tags the three kinds of IHistoryItem; CoachHistoryNote and CoachTask each return their own
 * constant from getType.
 */
package com.solveren.shared.coaching.model;

import com.lorbebex.common.utils.EnumUtils;

public enum HistoryItemType {
  COACH_HISTORY_NOTE,
  COACH_TASK,
  INBOX_EVENT;

  public static String safeNameOf(CoachActionType value) {
    return EnumUtils.safeName(value);
  }
  public static CoachActionType safeValueOf(String name) {
    return EnumUtils.safeValueOf(CoachActionType.class, name);
  }
}
