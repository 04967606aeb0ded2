package com.solveren.home.ui;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int tracker_meal_subtitle_day_finished = 2130944000;
  }

  public static final class color {
    private color() {}

    public static int white = 2131100655;
  }

  public static final class drawable {
    private drawable() {}

    public static int article_icon_completed = 2131271682;

    public static int article_icon_locked = 2131271683;

    public static int coins = 2131271684;

    public static int drawer_icon_debug = 2131271685;

    public static int drawer_icon_help = 2131271686;

    public static int drawer_icon_history = 2131271687;

    public static int drawer_icon_home = 2131271688;

    public static int drawer_icon_library = 2131271689;

    public static int drawer_icon_meal_plans = 2131271690;

    public static int drawer_icon_messages = 2131271691;

    public static int drawer_icon_muscle_defense = 2131271692;

    public static int drawer_icon_noom_move = 2131271693;

    public static int drawer_icon_recipes = 2131271694;

    public static int drawer_icon_refer_black = 2131271695;

    public static int drawer_icon_saved_lessons = 2131271696;

    public static int drawer_icon_settings = 2131271697;

    public static int drawer_icon_weight_graph = 2131271698;

    public static int family_plan_interstitial_image = 2131271699;

    public static int home_im_stickman_2 = 2131271700;

    public static int ic_article_listen = 2131271701;

    public static int ic_article_read = 2131271702;

    public static int ic_article_replay = 2131271703;

    public static int ic_checkmark = 2131231591;

    public static int ic_education = 2131271704;

    public static int ic_meme_of_the_day = 2131271705;

    public static int ic_noom_vibe = 2131271706;

    public static int ic_refresh = 2131271707;

    public static int ic_tip_of_the_day = 2131249238;

    public static int ic_tracker_completed = 2131271708;

    public static int ic_upsell = 2131271709;

    public static int icon_noom_together = 2131271710;

    public static int icon_program_progress = 2131271711;

    public static int img_active_treat_day_stars = 2131271712;

    public static int img_capability_unlocked_noomcoin_pinning = 2131271713;

    public static int img_capability_unlocked_select_module = 2131271714;

    public static int img_capability_unlocked_tool_pinning = 2131271715;

    public static int img_ellipse_arc = 2131271716;

    public static int img_ellipse_arc_fill = 2131271717;

    public static int img_food_plate = 2131271718;

    public static int img_kickstart_completed = 2131271719;

    public static int img_seed = 2131271720;

    public static int logo_crown = 2131271721;

    public static int no_articles_read_image = 2131271722;

    public static int noomcoin = 2131271723;

    public static int pin_something = 2131271724;

    public static int reading_goal_achieved_item_icon_left = 2131271725;

    public static int reading_goal_achieved_item_icon_right = 2131271726;

    public static int tracker_icon_do_more = 2131271727;

    public static int tracker_icon_exercise = 2131271728;

    public static int tracker_icon_steps = 2131271729;

    public static int tracker_mood_activity = 2131271730;

    public static int weekly_insights_report_progress = 2131271731;
  }

  public static final class id {
    private id() {}

    public static int arrowLeft = 2131468288;

    public static int arrowRight = 2131468289;

    public static int noomcoin = 2131468290;

    public static int weekDayTitle = 2131468291;
  }

  public static final class layout {
    private layout() {}

    public static int date_navigation = 2131664896;

    public static int upsell_overlay_view = 2131664897;
  }

  public static final class plurals {
    private plurals() {}

    public static int article_duration = 2131927040;

    public static int tracker_meal_subtitle_logged_meal_count_neo = 2131927041;

    public static int tracker_water_title = 2131927042;
  }

  public static final class raw {
    private raw() {}

    public static int completion_confetti = 2131992576;

    public static int noomcoin_piece_earned_1_of_2 = 2131992577;

    public static int noomcoin_piece_earned_1_of_3 = 2131992578;

    public static int noomcoin_piece_earned_2_of_3 = 2131992579;

    public static int tool_unlocked_thumbs_up = 2131992580;

    public static int trophy_animation = 2131992581;

    public static int trophy_animation_yellow_circle = 2131992582;
  }

  public static final class string {
    private string() {}

    public static int article_duration_neo = 2132058112;

    public static int article_extra_credit_available = 2132058113;

    public static int article_extra_credit_completed = 2132058114;

    public static int article_extra_credit_locked = 2132058115;

    public static int articles_header = 2132058116;

    public static int blood_pressure_label_bp = 2132058117;

    public static int blood_pressure_label_hr = 2132058118;

    public static int capability_onboarding_dynamic_noomcoin_action_button = 2132058119;

    public static int capability_onboarding_dynamic_noomcoin_content_neonav = 2132058120;

    public static int capability_onboarding_module_select_action_button = 2132058121;

    public static int capability_onboarding_module_select_content = 2132058122;

    public static int capability_onboarding_negative_button = 2132058123;

    public static int capability_onboarding_tool_pinning_action_button = 2132058124;

    public static int capability_onboarding_tool_pinning_content = 2132058125;

    public static int capability_unlocked_module_select_description = 2132058126;

    public static int capability_unlocked_module_select_title = 2132058127;

    public static int capability_unlocked_noomcoin_requirements_description = 2132058128;

    public static int capability_unlocked_noomcoin_requirements_title = 2132058129;

    public static int capability_unlocked_title = 2132058130;

    public static int capability_unlocked_tool_pinning_description = 2132058131;

    public static int capability_unlocked_tool_pinning_title = 2132058132;

    public static int choose_three_lessons_from_recommendations = 2132058133;

    public static int close = 2132035810;

    public static int come_back_tomorrow = 2132058134;

    public static int complete_job_free_f = 2132058135;

    public static int daily_highlight_meme_title = 2132058136;

    public static int daily_highlight_tip_title = 2132058137;

    public static int day1_fork_body = 2132058138;

    public static int day1_fork_prompt = 2132058139;

    public static int do_more_title = 2132058140;

    public static int edit_my_tools = 2132058141;

    public static int got_it = 2132035897;

    public static int home_tasks_reading_article_card_show_extra_credit_cta = 2132058142;

    public static int home_today = 2132058143;

    public static int keep_going = 2132019615;

    public static int keep_nooming = 2132058144;

    public static int kickstart_completed_body = 2132058145;

    public static int kickstart_completed_button = 2132058146;

    public static int kickstart_completed_title = 2132058147;

    public static int learn_more = 2132058148;

    public static int lessons_header = 2132058149;

    public static int listen = 2132058150;

    public static int locked_article_interstitial_button = 2132058151;

    public static int locked_article_interstitial_text = 2132058152;

    public static int move_activity_plus_more = 2132058153;

    public static int move_completed_activities_header = 2132058154;

    public static int move_daily_progress_toast = 2132058155;

    public static int move_goal_finished_do_it_later = 2132058156;

    public static int move_goal_finished_new_goal = 2132058157;

    public static int move_goal_finished_note = 2132058158;

    public static int move_goal_finished_title = 2132058159;

    public static int move_recommendation_daily_video = 2132058160;

    public static int move_recommendation_daily_video_from_pack = 2132058161;

    public static int move_recommendation_header = 2132058162;

    public static int nav_drawer_handle_description = 2132058163;

    public static int nice_work = 2132058164;

    public static int no_articles_read_body = 2132058165;

    public static int no_articles_read_single_lesson_card = 2132058166;

    public static int no_articles_read_single_lesson_card_subtitle_neo = 2132058167;

    public static int no_articles_read_single_lesson_card_title_neo = 2132058168;

    public static int no_articles_read_title = 2132058169;

    public static int no_thanks = 2132020763;

    public static int noom_branding_free = 2132058170;

    public static int onboarding_banner_title_curriculum = 2132058171;

    public static int onboarding_banner_title_tools = 2132058172;

    public static int pin_a_lesson_group = 2132058173;

    public static int pin_a_trusted_tool = 2132058174;

    public static int pin_any_tool_to_move_up = 2132058175;

    public static int pin_lesson_group_to_move_up = 2132058176;

    public static int practice_weekly_tool = 2132058177;

    public static int read = 2132058178;

    public static int reading_goal_achieved_animated_cta = 2132058179;

    public static int reading_goal_achieved_animated_text = 2132058180;

    public static int reading_goal_achieved_item_text = 2132058181;

    public static int reading_goal_interstitial_body = 2132058182;

    public static int reading_goal_interstitial_button = 2132058183;

    public static int reading_goal_interstitial_by_user_button = 2132058184;

    public static int reading_goal_interstitial_title = 2132058185;

    public static int replay = 2132058186;

    public static int set_up_your_activity = 2132058187;

    public static int tracker_blood_pressure_subtitle_done = 2132058188;

    public static int tracker_blood_pressure_subtitle_done_neo_both = 2132058189;

    public static int tracker_blood_pressure_subtitle_done_neo_single = 2132058190;

    public static int tracker_blood_pressure_title_done = 2132058191;

    public static int tracker_blood_pressure_title_done_neo = 2132058192;

    public static int tracker_blood_pressure_title_not_done_past = 2132058193;

    public static int tracker_blood_pressure_title_not_done_today = 2132058194;

    public static int tracker_exercise_subtitle_calories = 2132058195;

    public static int tracker_exercise_subtitle_duration = 2132058196;

    public static int tracker_exercise_title = 2132058197;

    public static int tracker_exercise_title_default = 2132058198;

    public static int tracker_meal_calories = 2132058199;

    public static int tracker_meal_cals = 2132058200;

    public static int tracker_meal_green_calories = 2132058201;

    public static int tracker_meal_onboarding_card_cta = 2132058202;

    public static int tracker_meal_onboarding_card_subtitle = 2132058203;

    public static int tracker_meal_onboarding_card_title = 2132058204;

    public static int tracker_meal_onboarding_green_cals = 2132058205;

    public static int tracker_meal_progress_bar_green_calories_amount = 2132058206;

    public static int tracker_meal_subtitle_logged_all_meals = 2132058207;

    public static int tracker_meal_subtitle_logged_meal = 2132058208;

    public static int tracker_meal_subtitle_logged_no_meals = 2132058209;

    public static int tracker_meal_subtitle_remaining_meal = 2132058210;

    public static int tracker_meal_title_day_finished = 2132058211;

    public static int tracker_meal_title_day_finished_neo = 2132058212;

    public static int tracker_meal_title_free_user = 2132058213;

    public static int tracker_meal_title_goal_achieved = 2132058214;

    public static int tracker_meal_title_logged_all_meals = 2132058215;

    public static int tracker_meal_title_logged_meal = 2132058216;

    public static int tracker_meal_title_neo = 2132058217;

    public static int tracker_meal_title_not_done = 2132058218;

    public static int tracker_meal_title_remaining_meal = 2132058219;

    public static int tracker_mood_level_bad = 2132058220;

    public static int tracker_mood_level_good = 2132058221;

    public static int tracker_mood_level_great = 2132058222;

    public static int tracker_mood_level_neutral = 2132058223;

    public static int tracker_mood_level_not_great = 2132058224;

    public static int tracker_mood_level_okay = 2132058225;

    public static int tracker_mood_level_terrible = 2132058226;

    public static int tracker_mood_subtitle_logged = 2132058227;

    public static int tracker_mood_subtitle_new = 2132058228;

    public static int tracker_mood_title = 2132058229;

    public static int tracker_mood_title_logged = 2132058230;

    public static int tracker_mood_title_logged_neo = 2132058231;

    public static int tracker_mood_title_neo = 2132058232;

    public static int tracker_movement_steps_met = 2132058233;

    public static int tracker_movement_steps_not_met = 2132058234;

    public static int tracker_movement_title_neo = 2132058235;

    public static int tracker_movement_title_no_step_goal = 2132058236;

    public static int tracker_movement_unit_steps = 2132058237;

    public static int tracker_steps_progress_bar_message = 2132058238;

    public static int tracker_steps_progress_label = 2132058239;

    public static int tracker_steps_title = 2132058240;

    public static int tracker_steps_title_new = 2132058241;

    public static int tracker_stress_title = 2132058242;

    public static int tracker_stress_title_logged = 2132058243;

    public static int tracker_stress_title_logged_neo = 2132058244;

    public static int tracker_stress_title_neo = 2132058245;

    public static int tracker_water_progress_bar_message = 2132058246;

    public static int tracker_water_title_completed = 2132058247;

    public static int tracker_water_title_completed_neo = 2132058248;

    public static int tracker_water_title_neo = 2132058249;

    public static int tracker_water_title_overachieved = 2132058250;

    public static int tracker_weight_title_done_external = 2132058251;

    public static int tracker_weight_title_done_external_neo = 2132058252;

    public static int tracker_weight_title_done_internal = 2132058253;

    public static int tracker_weight_title_done_internal_neo = 2132058254;

    public static int tracker_weight_title_not_done = 2132058255;

    public static int tracker_weight_title_not_done_neo = 2132058256;

    public static int trackers_header = 2132058257;

    public static int unified_progress_header_past_day = 2132058258;

    public static int unified_progress_header_today = 2132058259;

    public static int unified_progress_header_yesterday = 2132058260;

    public static int up_next = 2132058261;

    public static int weekly_insights_interstitial_keep_going = 2132058262;

    public static int weekly_insights_interstitial_keep_logging = 2132058263;

    public static int weekly_insights_interstitial_progress = 2132058264;

    public static int weekly_move_goal_active_minutes = 2132058265;

    public static int weekly_move_goal_activities_completed = 2132058266;

    public static int weekly_move_goal_cta = 2132058267;

    public static int weekly_move_goal_keep_going = 2132058268;

    public static int weekly_move_goal_title = 2132058269;

    public static int what_type_of_eater_are_you = 2132058270;

    public static int you_earned_a_noomcoin = 2132058271;
  }
}
