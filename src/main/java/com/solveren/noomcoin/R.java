package com.solveren.noomcoin;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int noomcoin_reminder_default_message = 2132020918;

    public static int noomcoin_reminder_seeds_message = 2132020920;
  }
}
