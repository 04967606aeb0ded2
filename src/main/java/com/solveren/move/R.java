package com.solveren.move;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_settings_icon = 2131284070;
        public static int ic_head_circle = 2131284069;
        public static int ic_delete = 2131284068;
        public static int ic_back_arrow = 2131284065;
        public static int ic_arrow_back = 2131284064;
        public static int book_runner = 2131231057;
        public static int ic_activity_steps = 2131231529;
        public static int ic_checkmark = 2131231591;
        public static int ic_joyful_movement = 2131231675;
        public static int ic_move_arrow_left = 2131231727;
        public static int ic_move_arrow_right = 2131231728;
        public static int ic_move_checkbox_checked = 2131231730;
        public static int ic_move_checkbox_empty = 2131231731;
        public static int ic_move_in_app_card = 2131231732;
        public static int ic_move_noom_logo = 2131231733;
        public static int ic_move_thunder = 2131231734;

        private drawable() {
        }
    }

    public static final class id {
        public static int details = 2131427731;
        public static int player = 2131428515;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_workout_video_details = 2131623992;

        private layout() {
        }
    }

    public static final class plurals {
        public static int move_week_count = 2131886095;

        private plurals() {
        }
    }

    public static final class string {
        public static int move_dismiss_video_rec_header = 2132071161;
        public static int move_details_todays_activity = 2132071160;
        public static int move_details_title = 2132071159;
        public static int move_details_library_card_title = 2132071158;
        public static int move_details_dialog_remove = 2132071157;
        public static int move_details_current_goal = 2132071156;
        public static int move_details_add_activity_to_log_button_title = 2132071155;
        public static int move_details_add_activity_log_other_button_title = 2132071154;
        public static int move_continue = 2132071153;
        public static int move_back = 2132071152;
        public static int common_back = 2132071143;
        public static int activity_minutes_total = 2132017496;
        public static int calories_total = 2132018169;
        public static int completed_activity = 2132018378;
        public static int equipment_setup = 2132018765;
        public static int explore_videos = 2132019031;
        public static int intensity_and_duration = 2132019600;
        public static int intensity_high = 2132019601;
        public static int intensity_low = 2132019602;
        public static int intensity_medium = 2132019603;
        public static int key_create_a_movement_goal = 2132019620;
        public static int log_some_joyful_movement = 2132019883;
        public static int minutes = 2132020485;
        public static int move = 2132020574;
        public static int move_active_maintain = 2132020575;
        public static int move_active_step_up = 2132020576;
        public static int move_activity_duration = 2132020577;
        public static int move_activity_duration_description = 2132020578;
        public static int move_activity_duration_target = 2132020579;
        public static int move_activity_duration_title = 2132020580;
        public static int move_activity_duration_without_upper_target = 2132020581;
        public static int move_alone_time = 2132020583;
        public static int move_body = 2132020584;
        public static int move_calm_relaxed = 2132020585;
        public static int move_choose_more = 2132020586;
        public static int move_clearing_mind = 2132020587;
        public static int move_connecting = 2132020589;
        public static int move_cta_title = 2132020590;
        public static int move_details_add_activity = 2132020592;
        public static int move_details_cal = 2132020593;
        public static int move_details_daily_activity = 2132020594;
        public static int move_details_daily_target = 2132020595;
        public static int move_details_dialog_delete = 2132020596;
        public static int move_details_dialog_explanation = 2132020597;
        public static int move_details_dialog_keep = 2132020598;
        public static int move_details_dialog_title = 2132020599;
        public static int move_details_duration = 2132020600;
        public static int move_details_goal_duration = 2132020601;
        public static int move_details_moved_dashes = 2132020602;
        public static int move_details_moved_m = 2132020603;
        public static int move_details_my_current_goal = 2132020604;
        public static int move_details_my_favorites = 2132020605;
        public static int move_details_rest = 2132020606;
        public static int move_details_steps = 2132020607;
        public static int move_details_week = 2132020608;
        public static int move_details_week_of = 2132020609;
        public static int move_details_weekly_target = 2132020610;
        public static int move_details_x_steps = 2132020611;
        public static int move_details_you_moved = 2132020612;
        public static int move_discrete_progress_label = 2132020613;
        public static int move_discrete_progress_label_7days = 2132020614;
        public static int move_dismiss_video_rec_forever = 2132020615;
        public static int move_dismiss_video_rec_subtext = 2132020616;
        public static int move_dismiss_video_rec_title = 2132020617;
        public static int move_dismiss_video_rec_today = 2132020618;
        public static int move_dismiss_video_rec_week = 2132020619;
        public static int move_do_it_later = 2132020620;
        public static int move_done = 2132020621;
        public static int move_enjoy_description = 2132020622;
        public static int move_everyday = 2132020623;
        public static int move_feel_description = 2132020624;
        public static int move_goal_duration_description = 2132020625;
        public static int move_goal_duration_title = 2132020626;
        public static int move_goal_setting = 2132020631;
        public static int move_goals = 2132020632;
        public static int move_great_job = 2132020633;
        public static int move_group = 2132020634;
        public static int move_heart_health = 2132020635;
        public static int move_heart_pumping = 2132020636;
        public static int move_how_many_days_per_week = 2132020637;
        public static int move_in_app_card_action_label = 2132020638;
        public static int move_in_app_card_body = 2132020639;
        public static int move_in_app_card_title = 2132020640;
        public static int move_interest_description = 2132020641;
        public static int move_interested_confident = 2132020642;
        public static int move_interested_hesitant = 2132020643;
        public static int move_interested_support = 2132020644;
        public static int move_mental_health = 2132020645;
        public static int move_mobility = 2132020646;
        public static int move_motivation_description = 2132020647;
        public static int move_next = 2132020648;
        public static int move_not_interested = 2132020649;
        public static int move_ongoing = 2132020650;
        public static int move_out_of_breath = 2132020651;
        public static int move_quiz = 2132020652;
        public static int move_recreational = 2132020656;
        public static int move_schedule_description = 2132020657;
        public static int move_schedule_title = 2132020658;
        public static int move_select_fixed_weekdays = 2132020659;
        public static int move_select_flexible_days = 2132020660;
        public static int move_set_my_goal = 2132020661;
        public static int move_solo = 2132020662;
        public static int move_strenth = 2132020663;
        public static int move_stress = 2132020664;
        public static int move_training = 2132020665;
        public static int move_weight = 2132020667;
        public static int movement = 2132020668;
        public static int movement_cta_log_activity_empty = 2132020669;
        public static int movement_cta_log_activity_inline = 2132020670;
        public static int movement_title_log_activity = 2132020671;
        public static int noom_workout_library = 2132020818;
        public static int skill_level = 2132022024;
        public static int title_set_a_move_goal = 2132022279;
        public static int today_s_completed_activity = 2132022287;
        public static int workouts_for_all_levels_led_by_noom_coaches = 2132022990;

        private string() {
        }
    }

    public static final class xml {
        public static int move_settings_ext = 2132213771;

        private xml() {
        }
    }
}
