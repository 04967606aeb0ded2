/*
 * Classifies one blood glucose reading against a range in mg/dL that depends on the time slot of
 * the reading. The two checks are separate static functions that share no state.
 */
package com.solveren.shared.datastore.utils;

import com.solveren.shared.datastore.actions.BloodGlucoseAction;

public class BloodGlucoseUtils {

  public static boolean isGlucoseTooHigh(BloodGlucoseAction bloodGlucoseAction) {
    boolean isTooHigh = false;
    switch (bloodGlucoseAction.getTimeSlot()) {
    case FASTING:
    case PRE_MEAL:
    case OTHER:
      // The bounds are strict, so a fasting reading of exactly 130 is not too high but 131 is.
      isTooHigh = bloodGlucoseAction.getGlucoseMgDl() > 130;
      break;
    case POST_MEAL:
      isTooHigh = bloodGlucoseAction.getGlucoseMgDl() > 180;
      break;
    case PRE_SLEEP:
      isTooHigh = bloodGlucoseAction.getGlucoseMgDl() > 150;
      break;
    // A slot not listed here leaves the result false.
    default:
    }

    return isTooHigh;
  }

  public static boolean isGlucoseTooLow(BloodGlucoseAction bloodGlucoseAction) {
    boolean isTooHigh = false;
    switch (bloodGlucoseAction.getTimeSlot()) {
    case FASTING:
    case PRE_MEAL:
    case OTHER:
    case POST_MEAL:
      isTooHigh = bloodGlucoseAction.getGlucoseMgDl() < 70;
      break;
    case PRE_SLEEP:
      // Before sleep the low bound rises to 90, so a reading of 85 counts as too low here but not
      // in the other slots.
      isTooHigh = bloodGlucoseAction.getGlucoseMgDl() < 90;
      break;
    default:
    }

    return isTooHigh;
  }

}
