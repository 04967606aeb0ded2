package com.solveren.programswitching;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int healthy_mind = 2131267588;

    public static int healthy_weight = 2131267589;
  }

  public static final class string {
    private string() {}

    public static int program_switch_my_profile = 2132054248;

    public static int program_switch_to_mood = 2132054249;

    public static int program_switch_to_mood_description = 2132054250;

    public static int program_switch_to_weight = 2132054251;

    public static int program_switch_to_weight_description = 2132054252;

    public static int program_switch_weight_setup = 2132054253;

    public static int program_switch_weight_setup_height = 2132054254;

    public static int program_switch_weight_setup_starting_weight = 2132054255;
  }
}
