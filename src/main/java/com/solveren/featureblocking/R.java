package com.solveren.featureblocking;

public final class R {
  private R() {}

  public static final class plurals {
    private plurals() {}

    public static int soft_block_dialog_description = 2131931136;
  }

  public static final class string {
    private string() {}

    public static int soft_block_dialog_button_back = 2132062229;

    public static int soft_block_dialog_button_explore_now = 2132062230;

    public static int soft_block_dialog_description_unknown = 2132062231;

    public static int soft_block_dialog_title = 2132062232;

    public static int soft_block_feature_log_meals = 2132062233;

    public static int soft_block_feature_log_water = 2132062234;

    public static int soft_block_feature_log_weight = 2132062235;

    public static int soft_block_feature_noomcoin = 2132062236;

    public static int soft_block_feature_recipes = 2132062237;

    public static int soft_block_feature_welcome = 2132062238;
  }
}
