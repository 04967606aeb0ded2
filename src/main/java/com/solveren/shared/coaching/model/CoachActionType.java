/*
 * Enumerates the kinds of coach action, and hands name conversion in both directions to EnumUtils
 * instead of the built-in name and valueOf.
 */
package com.solveren.shared.coaching.model;

import com.lorbebex.common.utils.EnumUtils;

public enum CoachActionType {
      OPEN_USER_PAGE,
      START_MSG,
      SEND_MSG,
      CLICK_HISTORY_FINISH;

  public static String safeNameOf(CoachActionType value) {
    return EnumUtils.safeName(value);
  }
  public static CoachActionType safeValueOf(String name) {
    return EnumUtils.safeValueOf(CoachActionType.class, name);
  }
}
