package com.solveren.android.settings;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int icon_for_shealth = 2131231974;
        public static int modal_weigh_in_icon = 2131232230;
        public static int modal_weigh_in_icon_white = 2131232231;
    }

    public static final class id {
        private id() {}

        public static int adjust_weight_info_text = 2131427415;
        public static int calorie_goal = 2131427564;
        public static int calorie_goal_info = 2131427565;
        public static int calorie_goal_title = 2131427566;
        public static int preference_value = 2131428536;
        public static int progressIndicator = 2131428565;
        public static int settingsItemSubtitle = 2131428773;
        public static int settingsItemTitle = 2131428774;
        public static int settingsView = 2131428775;
        public static int weight_picker = 2131429132;
    }

    public static final class layout {
        private layout() {}

        public static int adjust_weight_setting_modal = 2131623996;
        public static int fragment_settings = 2131624110;
        public static int preference_calorie_goal_info = 2131624273;
        public static int preference_widget_value = 2131624289;
        public static int preferences_layout = 2131624290;
        public static int settings_item = 2131624470;
    }

    public static final class string {
        private string() {}

        public static int access_code_label = 2132017188;
        public static int account_linked_title = 2132017205;
        public static int body_scan_reminders_key = 2132017968;
        public static int clear_content_db_dialog_text = 2132018229;
        public static int clear_content_db_dialog_title = 2132018230;
        public static int clear_food_db_dialog_text = 2132018231;
        public static int clear_food_db_dialog_title = 2132018232;
        public static int clear_food_db_key = 2132018233;
        public static int clear_food_db_title = 2132018234;
        public static int curriculum_default_value = 2132018439;
        public static int curriculum_last_updated_label = 2132018440;
        public static int curriculum_name_label = 2132018441;
        public static int curriculum_reset_dialog_content = 2132018445;
        public static int curriculum_reset_dialog_title = 2132018446;
        public static int curriculum_reset_error_content = 2132018447;
        public static int curriculum_reset_error_title = 2132018448;
        public static int curriculum_reset_success_content = 2132018449;
        public static int curriculum_reset_success_title = 2132018450;
        public static int curriculum_start_date_label = 2132018451;
        public static int enable_reminders_summary = 2132018752;
        public static int enable_reminders_title = 2132018753;
        public static int enable_step_goal_reminders_summary = 2132018754;
        public static int enable_step_goal_reminders_title = 2132018755;
        public static int food_logger_enable_reminders_key = 2132019256;
        public static int food_logging_preference_screen = 2132019268;
        public static int food_logging_preferences_log_afternoon_snack_key = 2132019269;
        public static int food_logging_preferences_log_afternoon_snack_title = 2132019270;
        public static int food_logging_preferences_log_breakfast_key = 2132019271;
        public static int food_logging_preferences_log_breakfast_title = 2132019272;
        public static int food_logging_preferences_log_dinner_key = 2132019273;
        public static int food_logging_preferences_log_dinner_title = 2132019274;
        public static int food_logging_preferences_log_lunch_key = 2132019275;
        public static int food_logging_preferences_log_lunch_title = 2132019276;
        public static int food_logging_preferences_log_morning_snack_key = 2132019277;
        public static int food_logging_preferences_log_morning_snack_title = 2132019278;
        public static int food_logging_preferences_meal_notifications = 2132019279;
        public static int food_logging_preferences_meals_to_log_key = 2132019280;
        public static int food_logging_preferences_meals_to_log_title = 2132019281;
        public static int food_logging_preferences_miscellaneous_key = 2132019282;
        public static int food_logging_preferences_miscellaneous_title = 2132019283;
        public static int goal_enable_notification_key = 2132019416;
        public static int goal_enable_notification_summary = 2132019417;
        public static int goal_enable_notification_title = 2132019418;
        public static int groups_notifications_alert_on_comments_summary = 2132019444;
        public static int groups_notifications_alert_on_comments_title = 2132019445;
        public static int groups_notifications_alert_on_posts = 2132019446;
        public static int groups_notifications_checkbox_alert_on_comments = 2132019447;
        public static int groups_notifications_checkbox_alert_on_posts = 2132019448;
        public static int groups_notifications_checkbox_phone_light = 2132019449;
        public static int groups_notifications_checkbox_play_sound = 2132019450;
        public static int groups_notifications_checkbox_show_notifications = 2132019451;
        public static int groups_notifications_checkbox_vibrate = 2132019452;
        public static int groups_notifications_phone_light = 2132019453;
        public static int groups_notifications_play_sound = 2132019454;
        public static int groups_notifications_show_notifications = 2132019455;
        public static int groups_notifications_vibrate = 2132019456;
        public static int home_menu_workout_schedule = 2132019502;
        public static int key_exercise_steps = 2132019623;
        public static int key_exercise_type = 2132019624;
        public static int key_is_7_day_summary_enabled = 2132019625;
        public static int key_preference_access_code = 2132019627;
        public static int key_preference_additional_devices = 2132019628;
        public static int key_preference_age = 2132019629;
        public static int key_preference_calorie_goal_info = 2132019630;
        public static int key_preference_gender = 2132019631;
        public static int key_preference_height = 2132019632;
        public static int key_preference_linked_email = 2132019633;
        public static int key_preference_manual_calorie_adjustment = 2132019634;
        public static int key_preference_screen_accounts = 2132019635;
        public static int key_preference_screen_curriculum = 2132019636;
        public static int key_preference_screen_notifications = 2132019637;
        public static int key_preference_screen_weight_loss = 2132019638;
        public static int key_preference_start_weight = 2132019639;
        public static int key_preference_subscribe_to_email = 2132019640;
        public static int key_preference_sync_curriculum_data = 2132019641;
        public static int key_preference_sync_curriculum_last_updated = 2132019642;
        public static int key_preference_sync_curriculum_name = 2132019643;
        public static int key_preference_sync_curriculum_start_date = 2132019644;
        public static int key_preference_sync_user_data = 2132019645;
        public static int key_preference_target_weight = 2132019646;
        public static int key_preference_upid_activation = 2132019647;
        public static int key_preference_weekly_loss = 2132019648;
        public static int key_preferences_units_imperial = 2132019649;
        public static int key_preferences_weight_unit = 2132019650;
        public static int key_show_recommended_workout_videos = 2132019651;
        public static int key_smart_noom_walk_preference = 2132019652;
        public static int key_use_miles = 2132019653;
        public static int key_version = 2132019654;
        public static int key_workout_schedule = 2132019655;
        public static int new_content_enable_notification_key = 2132020738;
        public static int new_content_enable_notification_summary = 2132020739;
        public static int new_content_enable_notification_title = 2132020740;
        public static int noom_health_data_privacy_title = 2132020774;
        public static int noom_privacy_choices_title = 2132020776;
        public static int noom_privacy_policy_title = 2132020777;
        public static int noom_setup_recommended_steps_title_param = 2132020782;
        public static int noom_version_title = 2132020807;
        public static int noomcoin_reminder_key = 2132020919;
        public static int notification_preferences_community = 2132020952;
        public static int notification_preferences_community_section_key = 2132020953;
        public static int notification_preferences_reminders = 2132020954;
        public static int notification_preferences_reminders_category_key = 2132020955;
        public static int notification_preferences_visualizations = 2132020956;
        public static int preference_curriculum_reset_title = 2132021158;
        public static int preference_screen_title_account = 2132021159;
        public static int preference_screen_title_blood_glucose_alerts = 2132021160;
        public static int preference_screen_title_body_scan = 2132021161;
        public static int preference_screen_title_curriculum = 2132021162;
        public static int preference_screen_title_exercise_tracking = 2132021163;
        public static int preference_screen_title_food_logging = 2132021164;
        public static int preference_screen_title_group_profile = 2132021165;
        public static int preference_screen_title_meal_reminders = 2132021166;
        public static int preference_screen_title_medication_companion = 2132021167;
        public static int preference_screen_title_medication_reminders = 2132021168;
        public static int preference_screen_title_notifications = 2132021169;
        public static int preference_screen_title_subscriptions = 2132021170;
        public static int preference_screen_title_units = 2132021171;
        public static int preferences_account_email = 2132021172;
        public static int preferences_account_facebook = 2132021173;
        public static int preferences_account_google = 2132021174;
        public static int preferences_calorie_goal_info = 2132021175;
        public static int preferences_calorie_goal_info_nursing = 2132021176;
        public static int preferences_calories = 2132021177;
        public static int preferences_length_centimeters = 2132021178;
        public static int preferences_length_feet_inches = 2132021179;
        public static int preferences_screen_calorie_settings = 2132021180;
        public static int preferences_screen_macro_settings = 2132021181;
        public static int preferences_screen_profile = 2132021182;
        public static int preferences_screen_weight = 2132021183;
        public static int preferences_title_account = 2132021184;
        public static int preferences_title_age = 2132021185;
        public static int preferences_title_apps_and_devices = 2132021186;
        public static int preferences_title_calorie_goal = 2132021187;
        public static int preferences_title_curriculum = 2132021188;
        public static int preferences_title_exercise_tracking = 2132021189;
        public static int preferences_title_food_logging = 2132021190;
        public static int preferences_title_gender = 2132021191;
        public static int preferences_title_height = 2132021192;
        public static int preferences_title_initial_weight = 2132021193;
        public static int preferences_title_manual_calorie_adjustment = 2132021194;
        public static int preferences_title_notifications = 2132021195;
        public static int preferences_title_profile = 2132021196;
        public static int preferences_title_target_weight = 2132021197;
        public static int preferences_title_units = 2132021198;
        public static int preferences_title_weekly_loss = 2132021199;
        public static int preferences_title_weight_loss_zone = 2132021200;
        public static int preferences_weight_loss_zone_info = 2132021201;
        public static int settings_body_scan_reminders_summary = 2132021939;
        public static int settings_body_scan_reminders_title = 2132021940;
        public static int settings_community_key = 2132021941;
        public static int settings_community_summary = 2132021942;
        public static int settings_community_title = 2132021943;
        public static int settings_exercise_notifications_key = 2132021944;
        public static int settings_noomcoin_reminder_summary = 2132021947;
        public static int settings_noomcoin_reminder_title = 2132021948;
        public static int settings_widgets_key = 2132021949;
        public static int settings_widgets_summary = 2132021950;
        public static int settings_widgets_title = 2132021951;
        public static int shealth_tasks_tile_id = 2132021984;
        public static int shealth_tasks_tile_manifest = 2132021985;
        public static int shealth_tasks_tile_no_tasks_button = 2132021986;
        public static int shealth_tasks_tile_tasks_done_button = 2132021987;
        public static int shealth_tasks_tile_tasks_done_format = 2132021988;
        public static int shealth_tasks_tile_title = 2132021989;
        public static int step_goal_enable_reminders_key = 2132022077;
        public static int subscribe_to_email_dialog_negative = 2132022138;
        public static int subscribe_to_email_dialog_text = 2132022139;
        public static int subscribe_to_email_dialog_title = 2132022140;
        public static int subscribe_to_email_preference_summary_subscribe = 2132022141;
        public static int subscribe_to_email_preference_summary_unsubscribe = 2132022142;
        public static int subscribe_to_email_preference_title = 2132022143;
        public static int summary_smart_noom_walk_preference = 2132022153;
        public static int support_url = 2132022171;
        public static int switch_smart_noom_walk_off = 2132022180;
        public static int switch_smart_noom_walk_on = 2132022181;
        public static int sync_curriculum_data_preference_summary = 2132022186;
        public static int sync_curriculum_data_preference_title = 2132022187;
        public static int sync_curriculum_refresh_body = 2132022188;
        public static int sync_curriculum_refresh_title = 2132022189;
        public static int sync_user_data_preference_summary = 2132022193;
        public static int sync_user_data_preference_title = 2132022194;
        public static int title_show_recommended_workout_videos = 2132022280;
        public static int title_smart_noom_walk_preference = 2132022282;
        public static int units_toggle_summary_imperial = 2132022658;
        public static int units_toggle_summary_metric = 2132022659;
        public static int units_toggle_title = 2132022660;
        public static int upid_activation_headline = 2132022679;
        public static int upid_activation_help_button = 2132022680;
        public static int upid_activation_placeholder = 2132022681;
        public static int upid_activation_preference_headline = 2132022682;
        public static int upid_activation_preference_summary = 2132022683;
        public static int wakeup_time_key = 2132022779;
        public static int wakeup_time_summary = 2132022780;
        public static int wakeup_time_title = 2132022781;
        public static int weigh_in_enable_notification_key = 2132022888;
        public static int weigh_in_enable_notification_summary = 2132022889;
        public static int weigh_in_enable_notification_title = 2132022890;
        public static int weight_unit_toggle_title = 2132022947;
        public static int widget_howto_header_noom = 2132022964;
        public static int widget_howto_p4_noom = 2132022972;
    }

    public static final class xml {
        private xml() {}

        public static int account_preferences = 2132213760;
        public static int curriculum_preferences = 2132213764;
        public static int exercise_tracker_preferences = 2132213765;
        public static int food_logger_preferences = 2132213767;
        public static int groups_notification_preferences = 2132213769;
        public static int profile_preferences = 2132213776;
        public static int units_preferences = 2132213779;
    }

}
