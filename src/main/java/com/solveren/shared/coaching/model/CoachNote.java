/*
 * Holds one coach's note about a user with its last update time; only the four-argument
 * constructor sets the fields, since the no-argument one leaves them null and there are no
 * setters.
 */
package com.solveren.shared.coaching.model;

import java.util.Calendar;

/**
 * This class contains information of a note a coach makes on a particular user
 */
public class CoachNote {
  private String userAccessCode;
  private String coachAccessCode;
  private String note;
  /**
   * Stored and returned as the same mutable Calendar object, so a caller's changes show through.
   */
  private Calendar timeUpdated;

  public CoachNote() {
  }

  public CoachNote(String userAccessCode, String coachAccessCode, String note, Calendar timeUpdated) {
    this.userAccessCode = userAccessCode;
    this.coachAccessCode = coachAccessCode;
    this.note = note;
    this.timeUpdated = timeUpdated;
  }

  public String getCoachAccessCode() {
    return coachAccessCode;
  }

  public String getNote() {
    return note;
  }

  public Calendar getTimeUpdated() {
    return timeUpdated;
  }

  public String getUserAccessCode() {
    return userAccessCode;
  }
}
