package com.solveren.tapering;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_scientifically_proven = 2131267637;

    public static int ic_tapering_support_community = 2131267647;

    public static int ic_tapering_support_nutrition = 2131267648;

    public static int ic_tapering_support_weight_graph = 2131267649;

    public static int ic_tapering_support_weight_loss = 2131267650;
  }

  public static final class string {
    private string() {}

    public static int tapering_error_message = 2132054374;

    public static int tapering_pop_up_cancel_button = 2132054375;

    public static int tapering_pop_up_description = 2132054376;

    public static int tapering_pop_up_enable_button = 2132054377;

    public static int tapering_pop_up_headline = 2132054378;

    public static int tapering_pop_up_title = 2132054379;

    public static int tapering_question_cancel = 2132054380;

    public static int tapering_question_confirm = 2132054381;

    public static int tapering_question_description = 2132054382;

    public static int tapering_question_title = 2132054383;

    public static int tapering_support_community = 2132054384;

    public static int tapering_support_nutrition = 2132054385;

    public static int tapering_support_weight_graph = 2132054386;

    public static int tapering_support_weight_loss = 2132054387;
  }
}
