package com.solveren.policy;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int terms_and_conditions = 2131267713;
  }

  public static final class string {
    private string() {}

    public static int b2b_privacy_policy_url = 2132017814;

    public static int med_privacy_url = 2132020294;

    public static int privacy_policy_url = 2132021204;

    public static int review_privacy_policy = 2132054268;
  }
}
