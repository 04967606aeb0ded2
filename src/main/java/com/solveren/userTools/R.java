package com.solveren.userTools;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_error = 2131267601;

    public static int ic_insurance = 2131267605;

    public static int ic_labs = 2131267610;

    public static int ic_med_plus = 2131267617;

    public static int ic_noomcoin_selected = 2131267626;

    public static int ic_noomcoin_unselected = 2131267627;

    public static int ic_pin = 2131267628;

    public static int ic_pin_disabled = 2131267629;

    public static int ic_pin_selected = 2131267630;

    public static int ic_schedule_visit = 2131267636;

    public static int ic_tool_bodyscan = 2131267651;

    public static int ic_tool_glucose_monitor = 2131267652;

    public static int ic_tool_lessons = 2131267653;

    public static int ic_tool_meals = 2131267654;

    public static int ic_tool_medication = 2131267655;

    public static int ic_tool_mood = 2131267656;

    public static int ic_tool_move = 2131267657;

    public static int ic_tool_stress = 2131267658;

    public static int ic_tool_water = 2131267659;

    public static int ic_tool_weight = 2131267660;

    public static int tool_noomcoin_pinned_bg = 2131267714;
  }

  public static final class string {
    private string() {}

    public static int got_it = 2132035897;

    public static int all_tools = 2132054016;

    public static int body_scan_unlocked_title = 2132054018;

    public static int cannot_noomcoin_unpin_dialog_description = 2132054022;

    public static int cannot_noomcoin_unpin_dialog_title = 2132054023;

    public static int food_logging_unlocked_title = 2132054058;

    public static int glucose_monitor_unlocked_title = 2132054059;

    public static int lessons_unlocked_title = 2132054070;

    public static int locked_tool_action_use_glucose_monitor = 2132054073;

    public static int locked_tool_action_use_meals = 2132054074;

    public static int locked_tool_action_use_mood = 2132054075;

    public static int locked_tool_action_use_move = 2132054076;

    public static int locked_tool_action_use_stress = 2132054077;

    public static int locked_tool_action_use_water = 2132054078;

    public static int locked_tool_action_use_weight = 2132054079;

    public static int locked_tool_description_glucose_monitor = 2132054080;

    public static int locked_tool_description_meals = 2132054081;

    public static int locked_tool_description_mood = 2132054082;

    public static int locked_tool_description_move = 2132054083;

    public static int locked_tool_description_stress = 2132054084;

    public static int locked_tool_description_water = 2132054085;

    public static int locked_tool_description_weight = 2132054086;

    public static int medication_unlocked_title = 2132054090;

    public static int mood_unlocked_title = 2132054110;

    public static int move_unlocked_title = 2132054111;

    public static int noomcoin_pinning_description = 2132054201;

    public static int noomcoin_pinning_description_bold = 2132054202;

    public static int pinning_description = 2132054242;

    public static int remove_noomcoin_pin_dialog_description = 2132054264;

    public static int remove_noomcoin_pin_dialog_title = 2132054265;

    public static int save = 2132054275;

    public static int saving_error = 2132054276;

    public static int sounds_good = 2132054302;

    public static int stress_unlocked_title = 2132054358;

    public static int tool_description_body_scan = 2132054389;

    public static int tool_description_glucose_monitor = 2132054390;

    public static int tool_description_lessons = 2132054391;

    public static int tool_description_meals = 2132054392;

    public static int tool_description_mood = 2132054393;

    public static int tool_description_move = 2132054394;

    public static int tool_description_stress = 2132054395;

    public static int tool_description_water = 2132054396;

    public static int tool_description_weigh_in = 2132054397;

    public static int tool_glucose_monitor = 2132054398;

    public static int tool_lessons = 2132054399;

    public static int tool_meals = 2132054400;

    public static int tool_medication = 2132054401;

    public static int tool_mood = 2132054402;

    public static int tool_move = 2132054403;

    public static int tool_stress = 2132054404;

    public static int tool_title_body_scan = 2132054405;

    public static int tool_title_glucose_monitor = 2132054406;

    public static int tool_title_lessons = 2132054407;

    public static int tool_title_meals = 2132054408;

    public static int tool_title_mood = 2132054409;

    public static int tool_title_move = 2132054410;

    public static int tool_title_stress = 2132054411;

    public static int tool_title_water = 2132054412;

    public static int tool_title_weigh_in = 2132054413;

    public static int tool_unlocked_pinned_description = 2132054414;

    public static int tool_unlocked_unpinnable_description = 2132054415;

    public static int tool_water = 2132054416;

    public static int tool_weight = 2132054417;

    public static int water_tracking_unlocked_title = 2132054423;

    public static int weigh_ins_unlocked_title = 2132054477;
  }
}
