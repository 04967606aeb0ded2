package com.solveren.weighinreminders;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_scale = 2131267730;
  }

  public static final class string {
    private string() {}

    public static int weigh_in_reminders_interstitial_ok_button = 2132054511;

    public static int weigh_in_reminders_interstitial_settings_note = 2132054510;

    public static int weigh_in_reminders_interstitial_subtitle_part1 = 2132054507;

    public static int weigh_in_reminders_interstitial_subtitle_part2 = 2132054508;

    public static int weigh_in_reminders_interstitial_switch_label = 2132054509;

    public static int weigh_in_reminders_interstitial_title = 2132054506;

    public static int weigh_in_reminders_notification_body_1 = 2132054513;

    public static int weigh_in_reminders_notification_body_10 = 2132054522;

    public static int weigh_in_reminders_notification_body_2 = 2132054514;

    public static int weigh_in_reminders_notification_body_3 = 2132054515;

    public static int weigh_in_reminders_notification_body_4 = 2132054516;

    public static int weigh_in_reminders_notification_body_5 = 2132054517;

    public static int weigh_in_reminders_notification_body_6 = 2132054518;

    public static int weigh_in_reminders_notification_body_7 = 2132054519;

    public static int weigh_in_reminders_notification_body_8 = 2132054520;

    public static int weigh_in_reminders_notification_body_9 = 2132054521;

    public static int weigh_in_reminders_scale_content_description = 2132054512;
  }
}
