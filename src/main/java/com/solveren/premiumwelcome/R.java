package com.solveren.premiumwelcome;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_noom_premium = 2131267731;
  }

  public static final class string {
    private string() {}

    public static int welcome_to_premium_title = 2132054526;
  }
}
