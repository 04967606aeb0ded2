package com.solveren.noomcoin.ui;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_y_filled = 2131267732;

    public static int arrow_coin_orange = 2131267584;

    public static int ic_coin_full = 2131267599;

    public static int ic_gift_circle = 2131267602;

    public static int ic_gift_package = 2131267603;

    public static int ic_noom_apprentice = 2131267618;

    public static int ic_noom_expert = 2131267619;

    public static int ic_noom_guru = 2131267620;

    public static int ic_noom_novice = 2131267621;

    public static int ic_noom_scholar = 2131267622;

    public static int ic_noom_wizard = 2131267623;

    public static int ic_total_lessons = 2131267661;

    public static int ic_total_meals = 2131267662;

    public static int ic_total_weigh_ins = 2131267663;

    public static int ic_treat_day = 2131267664;

    public static int ic_y = 2131267668;

    public static int img_coin_blur_left = 2131267669;

    public static int img_coin_blur_right = 2131267670;

    public static int img_dialog_background = 2131267671;

    public static int img_gift_background = 2131267672;

    public static int img_level_apprentice = 2131267673;

    public static int img_level_expert = 2131267674;

    public static int img_level_guru = 2131267675;

    public static int img_level_lock_icon = 2131267676;

    public static int img_level_novice = 2131267677;

    public static int img_level_scholar = 2131267678;

    public static int img_level_wizard = 2131267679;

    public static int img_noomcoin_book_part = 2131267680;

    public static int img_noomcoin_empty = 2131267681;

    public static int img_noomcoin_fork_part = 2131267682;

    public static int img_noomcoin_part_meals = 2131267683;

    public static int img_noomcoin_part_mood = 2131267684;

    public static int img_noomcoin_part_move = 2131267685;

    public static int img_noomcoin_part_reading = 2131267686;

    public static int img_noomcoin_part_share = 2131267687;

    public static int img_noomcoin_part_stress = 2131267688;

    public static int img_noomcoin_part_water = 2131267689;

    public static int img_noomcoin_part_weight = 2131267690;

    public static int img_noomcoin_scale_part = 2131267691;
  }

  public static final class layout {
    private layout() {}

    public static int activity_noomcoin_levels = 2131660800;

    public static int activity_noomcoin_rewards = 2131660801;

    public static int fragment_program_progress = 2131660804;
  }

  public static final class string {
    private string() {}

    public static int noomcoin_level_up = 2132054530;

    public static int feature_progress_screen_title = 2132054054;

    public static int great_job_youll_go_up_one_level_tomorrow = 2132054061;

    public static int noomcoin_button_create_my_reward = 2132054119;

    public static int noomcoin_button_lets_celebrate = 2132054120;

    public static int noomcoin_button_lets_do_it = 2132054121;

    public static int noomcoin_button_return_home = 2132054122;

    public static int noomcoin_celebration_screen_body = 2132054123;

    public static int noomcoin_celebration_screen_button_set_next_reward = 2132054124;

    public static int noomcoin_celebration_screen_healthy_habbits_one = 2132054125;

    public static int noomcoin_celebration_screen_healthy_habbits_three = 2132054126;

    public static int noomcoin_celebration_screen_healthy_habbits_two = 2132054127;

    public static int noomcoin_celebration_screen_title = 2132054128;

    public static int noomcoin_celebration_screen_total_weight_loss = 2132054129;

    public static int noomcoin_celebration_screen_treat_yourself_one = 2132054130;

    public static int noomcoin_celebration_screen_treat_yourself_three = 2132054131;

    public static int noomcoin_celebration_screen_treat_yourself_two = 2132054132;

    public static int noomcoin_create_initial_reward_body_part_one = 2132054133;

    public static int noomcoin_create_initial_reward_body_part_two = 2132054134;

    public static int noomcoin_create_initial_reward_title = 2132054135;

    public static int noomcoin_create_reward_body_ea1 = 2132054136;

    public static int noomcoin_create_reward_body_ea2 = 2132054137;

    public static int noomcoin_create_reward_custom_placeholder = 2132054138;

    public static int noomcoin_create_reward_goal_explanation_one = 2132054139;

    public static int noomcoin_create_reward_goal_explanation_three = 2132054140;

    public static int noomcoin_create_reward_goal_explanation_two = 2132054141;

    public static int noomcoin_create_reward_title = 2132054142;

    public static int noomcoin_first_goal = 2132054143;

    public static int noomcoin_interstitial_can_earn = 2132054144;

    public static int noomcoin_interstitial_earned = 2132054145;

    public static int noomcoin_interstitial_first_piece = 2132054146;

    public static int noomcoin_interstitial_just_log_meal = 2132054147;

    public static int noomcoin_interstitial_just_mood = 2132054148;

    public static int noomcoin_interstitial_just_move = 2132054149;

    public static int noomcoin_interstitial_just_reading_goal = 2132054150;

    public static int noomcoin_interstitial_just_stress = 2132054151;

    public static int noomcoin_interstitial_just_water = 2132054152;

    public static int noomcoin_interstitial_just_weigh_in = 2132054153;

    public static int noomcoin_interstitial_meals = 2132054154;

    public static int noomcoin_interstitial_mood = 2132054155;

    public static int noomcoin_interstitial_move = 2132054156;

    public static int noomcoin_interstitial_progress = 2132054157;

    public static int noomcoin_interstitial_reading_goal = 2132054158;

    public static int noomcoin_interstitial_stress = 2132054159;

    public static int noomcoin_interstitial_water = 2132054160;

    public static int noomcoin_interstitial_weigh_in = 2132054161;

    public static int noomcoin_level_apprentice = 2132054162;

    public static int noomcoin_level_apprentice_description = 2132054163;

    public static int noomcoin_level_expert = 2132054164;

    public static int noomcoin_level_expert_description = 2132054165;

    public static int noomcoin_level_guru = 2132054166;

    public static int noomcoin_level_guru_description = 2132054167;

    public static int noomcoin_level_lessons = 2132054168;

    public static int noomcoin_level_meals = 2132054169;

    public static int noomcoin_level_novice = 2132054170;

    public static int noomcoin_level_scholar = 2132054171;

    public static int noomcoin_level_scholar_description = 2132054172;

    public static int noomcoin_level_up_lowest_weight = 2132054173;

    public static int noomcoin_level_up_message_part_one = 2132054174;

    public static int noomcoin_level_up_message_part_one_apprentice = 2132054175;

    public static int noomcoin_level_up_message_part_one_expert = 2132054176;

    public static int noomcoin_level_up_message_part_one_guru = 2132054177;

    public static int noomcoin_level_up_message_part_one_scholar = 2132054178;

    public static int noomcoin_level_up_message_part_three_apprentice = 2132054179;

    public static int noomcoin_level_up_message_part_three_expert = 2132054180;

    public static int noomcoin_level_up_message_part_three_guru = 2132054181;

    public static int noomcoin_level_up_message_part_three_scholar = 2132054182;

    public static int noomcoin_level_up_message_part_two = 2132054183;

    public static int noomcoin_level_up_message_part_two_apprentice = 2132054184;

    public static int noomcoin_level_up_message_part_two_expert = 2132054185;

    public static int noomcoin_level_up_message_part_two_guru = 2132054186;

    public static int noomcoin_level_up_message_part_two_scholar = 2132054187;

    public static int noomcoin_level_up_message_wizard = 2132054188;

    public static int noomcoin_level_up_total_weight_lost = 2132054189;

    public static int noomcoin_level_weigh_ins = 2132054190;

    public static int noomcoin_level_wizard = 2132054191;

    public static int noomcoin_level_wizard_description = 2132054192;

    public static int noomcoin_levels_explanation = 2132054193;

    public static int noomcoin_levels_explanation_level_state = 2132054194;

    public static int noomcoin_levels_explanation_title = 2132054195;

    public static int noomcoin_levels_explanation_wizard_body = 2132054196;

    public static int noomcoin_levels_explanation_wizard_title = 2132054197;

    public static int noomcoin_levels_upcoming_levels_noomcoins = 2132054198;

    public static int noomcoin_levels_upcoming_levels_title = 2132054199;

    public static int noomcoin_partial_goal_met = 2132054200;

    public static int noomcoin_reward_explanation_how_to_earn_part_one = 2132054203;

    public static int noomcoin_reward_explanation_how_to_earn_part_two = 2132054204;

    public static int noomcoin_reward_explanation_importance_part_one = 2132054205;

    public static int noomcoin_reward_explanation_importance_part_two = 2132054206;

    public static int noomcoin_reward_explanation_progress_tracking = 2132054207;

    public static int noomcoin_reward_explanation_title = 2132054208;

    public static int noomcoin_reward_explanation_your_reward = 2132054209;

    public static int noomcoin_unlocked_message_part_one = 2132054210;

    public static int noomcoin_unlocked_message_part_three = 2132054211;

    public static int noomcoin_unlocked_message_part_two = 2132054212;

    public static int noomcoin_weekly_calendar_part_earned = 2132054213;

    public static int program_progress_mini_courses = 2132054245;

    public static int you_earn_a_part_of_a_noom_coin = 2132054483;

    public static int you_earned_a_new_part_of_your_noom_coin = 2132054484;
  }
}
