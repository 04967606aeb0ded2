package com.solveren.macros;

public final class R {

    public static final class string {
        public static int back_button_content_description = 2132066702;
        public static int macro_carbs = 2132066669;
        public static int macro_fats = 2132066670;
        public static int macro_food_color_green = 2132066674;
        public static int macro_food_color_orange = 2132066676;
        public static int macro_food_color_yellow = 2132066675;
        public static int macro_g = 2132066672;
        public static int macro_kcal = 2132066673;
        public static int macro_min = 2132066671;
        public static int macro_monitoring_carbohydrates = 2132066695;
        public static int macro_monitoring_fat = 2132066696;
        public static int macro_monitoring_protein = 2132066694;
        public static int macro_monitoring_widget_cta = 2132066699;
        public static int macro_protein = 2132066668;
        public static int macro_settings_card_mode_off = 2132066693;
        public static int macro_settings_card_mode_on = 2132066692;
        public static int macro_settings_percentage = 2132066690;
        public static int macro_settings_switch_title = 2132066691;
        public static int macro_settings_target_values = 2132066689;
        public static int macro_settings_title = 2132066687;
        public static int macro_settings_total = 2132066681;
        public static int macro_settings_update = 2132066684;
        public static int macro_settings_update_failed_description = 2132066698;
        public static int macro_settings_update_failed_title = 2132066697;
        public static int macros = 2132066701;
        public static int macros_description = 2132066688;
        public static int percentage_char = 2132066680;
        public static int picker_macro_carbs = 2132066678;
        public static int picker_macro_fat = 2132066679;
        public static int picker_macro_protein = 2132066677;
        public static int picker_macro_target = 2132066685;
        public static int picker_macro_target_range = 2132066686;
        public static int picker_macro_total = 2132066682;
        public static int picker_macro_total_message = 2132066683;
        public static int protein_trends_average = 2132066700;

        private string() {
        }
    }
}
