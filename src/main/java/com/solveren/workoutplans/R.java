package com.solveren.workoutplans;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int workout_pdf_title = 2132054527;
  }
}
