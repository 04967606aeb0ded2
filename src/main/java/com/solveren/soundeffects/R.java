package com.solveren.soundeffects;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int key_enable_sound_effects = 2132054069;

    public static int sound_settings = 2132054301;
  }

  public static final class xml {
    private xml() {}

    public static int sound_settings_preferences = 2132250624;
  }
}
