package com.solveren.meal.breakdown;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int breakdown_icon_green = 2131249241;
        public static int breakdown_icon_nutrient_free = 2131249242;
        public static int breakdown_icon_orange = 2131249243;
        public static int breakdown_icon_yellow = 2131249244;
        public static int breakdown_warning_orange = 2131249245;
        public static int breakdown_warning_yellow = 2131249246;

        private drawable() {
        }
    }

    public static final class string {
        public static int breakdown_cal_budget = 2132035885;
        public static int breakdown_cal_left = 2132035850;
        public static int breakdown_cal_over = 2132035851;
        public static int breakdown_heading_green = 2132035852;
        public static int breakdown_heading_orange = 2132035853;
        public static int breakdown_heading_other = 2132035854;
        public static int breakdown_heading_yellow = 2132035855;
        public static int breakdown_item_label_format_calorie = 2132035856;
        public static int breakdown_item_label_format_calorie_with_protein_divider = 2132035857;
        public static int breakdown_item_label_format_calorie_with_protein_end = 2132035858;
        public static int breakdown_item_label_format_calorie_with_protein_start = 2132035859;
        public static int breakdown_item_label_format_macronutrient_g = 2132035895;
        public static int breakdown_item_label_format_macronutrient_mg = 2132035894;
        public static int breakdown_macronutrient_budget_g = 2132035889;
        public static int breakdown_macronutrient_budget_mg = 2132035888;
        public static int breakdown_share_string = 2132035860;
        public static int calorie_free_food_description = 2132035886;
        public static int calorie_free_food_title = 2132035887;
        public static int carbohydrates_free_food_description = 2132035892;
        public static int carbohydrates_free_food_title = 2132035893;
        public static int log_meal_calories = 2132035861;
        public static int referral_link_v2_meal_shared_title = 2132035862;
        public static int sodium_free_food_description = 2132035890;
        public static int sodium_free_food_title = 2132035891;

        private string() {
        }
    }
}
