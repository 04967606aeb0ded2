/*
 * Bundles what a user logged on one calendar day (meals, exercises, step count, web tasks,
 * weigh-ins, blood pressure and blood glucose) with that day's calorie budget, as one object for
 * JSON. The full constructor sets every field and the getters read them back; there are no
 * setters, and the no-argument constructor leaves every field null.
 */
package com.solveren.shared.coaching.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.solveren.shared.bloodglucose.model.BloodGlucoseLogEntry;
import com.solveren.shared.bloodpressure.model.BloodPressureLogEntry;
import com.solveren.shared.loggedExercises.model.LoggedExercise;
import com.solveren.shared.loggedFoods.model.LoggedMealDay;
import com.solveren.shared.loggedStepCounts.model.LoggedStepCount;
import com.solveren.shared.loggedWebTasks.model.LoggedWebTask;
import com.solveren.shared.profiles.model.UserWeighIn;

import java.util.Calendar;
import java.util.List;

public class LoggedDay {
  /**
   * Only year, month and day are written, so any time of day is dropped; reading it back yields
   * the start of that day in the mapper's time zone.
   */
  @JsonFormat(shape= JsonFormat.Shape.STRING, pattern="yyyy-MM-dd")
  private Calendar date;
  /**
   * Integer rather than int, so a day without a budget can carry null.
   */
  private Integer calorieBudget;

  private LoggedMealDay mealData;
  private List<LoggedExercise> exercises;
  private LoggedStepCount stepCountData;
  private List<LoggedWebTask> webTasks;
  /**
   * A single earlier entry, kept apart from the weighIns list for this day.
   */
  private UserWeighIn previousWeighIn;
  private List<UserWeighIn> weighIns;
  private List<BloodPressureLogEntry> bloodPressureLog;
  private List<BloodGlucoseLogEntry> bloodGlucoseLog;

  public LoggedDay(){

  }
  /**
   * Arguments are stored as given, with no null checks or copies.
   */
  public LoggedDay(
      Calendar date,
      Integer calorieBudget,
      LoggedMealDay mealData,
      List<LoggedExercise> exercises,
      LoggedStepCount stepCountData,
      List<LoggedWebTask> webTasks,
      UserWeighIn previousWeighIn,
      List<UserWeighIn> weighIns,
      List<BloodPressureLogEntry> bloodPressureLog,
      List<BloodGlucoseLogEntry> bloodGlucoseLog
  ) {
    this.date = date;
    this.calorieBudget = calorieBudget;
    this.mealData = mealData;
    this.exercises = exercises;
    this.stepCountData = stepCountData;
    this.webTasks = webTasks;
    this.previousWeighIn = previousWeighIn;
    this.weighIns = weighIns;
    this.bloodPressureLog = bloodPressureLog;
    this.bloodGlucoseLog = bloodGlucoseLog;
  }

  public List<BloodGlucoseLogEntry> getBloodGlucoseLog() {
    return bloodGlucoseLog;
  }

  public List<BloodPressureLogEntry> getBloodPressureLog() {
    return bloodPressureLog;
  }

  public Integer getCalorieBudget() {
    return calorieBudget;
  }

  public Calendar getDate() {
    return date;
  }

  public List<LoggedExercise> getExercises() {
    return exercises;
  }

  public LoggedMealDay getMealData() {
    return mealData;
  }

  public UserWeighIn getPreviousWeighIn() {
    return previousWeighIn;
  }

  public LoggedStepCount getStepCountData() {
    return stepCountData;
  }

  public List<LoggedWebTask> getWebTasks() {
    return webTasks;
  }

  public List<UserWeighIn> getWeighIns() {
    return weighIns;
  }
}
