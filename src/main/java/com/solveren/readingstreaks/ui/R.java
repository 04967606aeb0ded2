package com.solveren.readingstreaks.ui;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int calendar_friday_active = 2131267726;

    public static int calendar_friday_inactive = 2131267727;

    public static int calendar_monday_active = 2131267718;

    public static int calendar_monday_inactive = 2131267719;

    public static int calendar_sat_sun_active = 2131267728;

    public static int calendar_sat_sun_inactive = 2131267729;

    public static int calendar_thursday_active = 2131267724;

    public static int calendar_thursday_inactive = 2131267725;

    public static int calendar_tuesday_active = 2131267720;

    public static int calendar_tuesday_inactive = 2131267721;

    public static int calendar_wednesday_active = 2131267722;

    public static int calendar_wednesday_inactive = 2131267723;

    public static int reading_goal_interstitial_illustration = 0x7f089095;
  }

  public static final class id {
    private id() {}

    public static int reading_streak_ongoing_interstitial_cta_message = 2131464217;

    public static int reading_streak_ongoing_interstitial_divider = 2131464218;

    public static int reading_streak_ongoing_interstitial_header = 2131464219;

    public static int reading_streak_ongoing_interstitial_header_image = 2131464220;

    public static int reading_streak_ongoing_interstitial_header_text = 2131464221;

    public static int reading_streak_ongoing_interstitial_lottie_anim = 2131464222;

    public static int reading_streak_ongoing_interstitial_message = 2131464223;

    public static int reading_streak_ongoing_interstitial_negative_btn = 2131464224;

    public static int reading_streak_ongoing_interstitial_positive_btn = 2131464225;

    public static int reading_streak_ongoing_interstitial_week_icons = 2131464226;
  }

  public static final class layout {
    private layout() {}

    public static int reading_streak_ongoing_interstitial = 2131660814;

    public static int reading_streak_week_icons_layout = 2131660815;
  }

  public static final class raw {
    private raw() {}

    public static int reading_streak_1_day_anim = 2131988504;

    public static int reading_streak_2_to_4_days_anim = 2131988505;

    public static int reading_streak_5_to_7_days_anim = 2131988506;

    public static int reading_streak_8_or_more_days_anim = 2131988507;
  }

  public static final class string {
    private string() {}

    public static int reading_streak_interstitial_15_plus_days_msg = 2132054500;

    public static int reading_streak_interstitial_15_plus_days_title = 2132054495;

    public static int reading_streak_interstitial_1_day_msg = 2132054496;

    public static int reading_streak_interstitial_1_day_title = 2132054491;

    public static int reading_streak_interstitial_2_to_4_days_msg = 2132054497;

    public static int reading_streak_interstitial_2_to_4_days_title = 2132054492;

    public static int reading_streak_interstitial_5_to_7_days_msg = 2132054498;

    public static int reading_streak_interstitial_5_to_7_days_title = 2132054493;

    public static int reading_streak_interstitial_8_to_14_days_msg = 2132054499;

    public static int reading_streak_interstitial_8_to_14_days_title = 2132054494;

    public static int reading_streak_interstitial_button_negative = 2132054504;

    public static int reading_streak_interstitial_button_positive = 2132054502;

    public static int reading_streak_interstitial_button_positive_mini = 2132054503;

    public static int reading_streak_interstitial_cta_message = 2132054505;

    public static int reading_streak_interstitial_universal_msg = 2132054501;
  }
}
