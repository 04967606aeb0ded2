package com.solveren.noomcoin;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int navigation_left = 2131267715;

    public static int navigation_right = 2131267716;
  }

  public static final class string {
    private string() {}

    public static int noomcoin_reminder_default_message = 2132020918;

    public static int noomcoin_reminder_seeds_message = 2132020920;
  }
}
