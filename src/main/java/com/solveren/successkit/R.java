package com.solveren.successkit;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_success_kit_error_placeholder = 2131267644;

    public static int ic_success_kit_intro = 2131267645;

    public static int ic_success_kit_retry = 2131267646;
  }

  public static final class string {
    private string() {}

    public static int introducing_success_kit = 2132054068;

    public static int let_s_go = 2132054072;

    public static int on_demand_tools_for_in_the_moment_challenges = 2132054238;

    public static int please_try_again_support = 2132054244;

    public static int retry = 2132054267;

    public static int success_kit = 2132054359;

    public static int success_kit_description = 2132054360;

    public static int unable_to_connect = 2132054420;
  }
}
