package com.solveren.caloriesettings;

public final class R {

    public static final class drawable {
        public static int ic_body_scan = 2131279962;
        public static int warning_sign = 2131279961;

        private drawable() {
        }
    }

    public static final class string {
        public static int activity_level_dynamic_body = 2132066783;
        public static int activity_level_dynamic_title = 2132066782;
        public static int activity_level_somewhat_active_body = 2132066779;
        public static int activity_level_somewhat_active_title = 2132066778;
        public static int activity_level_title = 2132066739;
        public static int activity_level_very_active_body = 2132066781;
        public static int activity_level_very_active_title = 2132066780;
        public static int calorie_settings_calorie_adjustment = 2132066748;
        public static int calorie_settings_calorie_budget = 2132066759;
        public static int calorie_settings_calorie_range = 2132066761;
        public static int calorie_settings_calorie_range_description = 2132066762;
        public static int calorie_settings_calorie_single_value = 2132066760;
        public static int calorie_settings_card_mode_off = 2132066754;
        public static int calorie_settings_card_mode_on = 2132066753;
        public static int calorie_settings_dialog_description_men = 2132066741;
        public static int calorie_settings_dialog_description_women_and_other = 2132066742;
        public static int calorie_settings_dialog_negative_button_text = 2132066740;
        public static int calorie_settings_dialog_positive_button_one_text = 2132066745;
        public static int calorie_settings_dialog_positive_button_two_text = 2132066746;
        public static int calorie_settings_goal_weight = 2132066770;
        public static int calorie_settings_low_calorie_budget_alert = 2132066749;
        public static int calorie_settings_maintenance_calories = 2132066743;
        public static int calorie_settings_maintenance_calories_description = 2132066744;
        public static int calorie_settings_manual_calorie_adjustment = 2132066747;
        public static int calorie_settings_manual_calorie_adjustment_description = 2132066751;
        public static int calorie_settings_picker_expanded_warning_text = 2132066774;
        public static int calorie_settings_revisit_recommended_calories_button = 2132066750;
        public static int calorie_settings_starting_weight = 2132066766;
        public static int calorie_settings_sustainability_weight_graph = 2132066752;
        public static int calorie_settings_target_weight_imperial = 2132066768;
        public static int calorie_settings_target_weight_metric = 2132066767;
        public static int calorie_settings_title = 2132066738;
        public static int calorie_settings_title_freemium = 2132066737;
        public static int calorie_settings_warning = 2132066775;
        public static int calorie_settings_warning_button_text = 2132066777;
        public static int calorie_settings_warning_text = 2132066776;
        public static int calorie_settings_weight_goal_lose = 2132066772;
        public static int calorie_settings_weight_goal_sustain = 2132066773;
        public static int calorie_settings_weight_goal_title = 2132066771;
        public static int calorie_settings_weight_to_sustain = 2132066769;
        public static int calorie_weight_settings_calorie_range = 2132066757;
        public static int calorie_weight_settings_calorie_single_value = 2132066756;
        public static int calorie_weight_settings_title = 2132066736;
        public static int current_calorie_budget = 2132066758;
        public static int scan_body_primary_cta = 2132066765;
        public static int start_body_scan_body = 2132066764;
        public static int start_body_scan_title = 2132066763;
        public static int sync_with_body_scan_toggle = 2132066755;

        private string() {
        }
    }
}
