package com.solveren.model.program;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int trial_kickout_final_warning_body = 2132062239;

    public static int trial_kickout_final_warning_cancel = 2132062240;

    public static int trial_kickout_final_warning_continue = 2132062241;

    public static int trial_kickout_final_warning_title = 2132062242;

    public static int trial_kickout_first_warning_body = 2132062243;

    public static int trial_kickout_first_warning_continue = 2132062244;

    public static int trial_kickout_first_warning_title = 2132062245;

    public static int trial_kickout_second_warning_body = 2132062246;

    public static int trial_kickout_second_warning_continue = 2132062247;

    public static int trial_kickout_second_warning_title = 2132062248;
  }
}
