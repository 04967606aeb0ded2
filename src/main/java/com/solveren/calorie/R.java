package com.solveren.calorie;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_settings = 2131231829;

        private drawable() {
        }
    }

    public static final class string {
        public static int average_daily_calories = 2132017811;
        public static int budget_bar_calorie_title = 2132018075;
        public static int budget_bar_good_indicator = 2132018076;
        public static int budget_bar_maintenance_zone = 2132018077;
        public static int budget_bar_maintenance_zone_with_adjustment = 2132018078;
        public static int budget_bar_target_title = 2132018079;
        public static int budget_bar_title_calories = 2132018080;
        public static int budget_bar_title_carbohydrates = 2132018081;
        public static int budget_bar_title_carbohydrates_abbr = 2132018082;
        public static int budget_bar_title_sodium = 2132018083;
        public static int budget_bar_weight_loss_zone = 2132018084;
        public static int budget_calories_available = 2132018085;
        public static int budget_calories_over = 2132018086;
        public static int budget_carbohydrates_available = 2132018087;
        public static int budget_carbohydrates_over = 2132018088;
        public static int budget_range_good = 2132018089;
        public static int budget_range_label = 2132018090;
        public static int budget_sodium_available = 2132018091;
        public static int budget_sodium_over = 2132018092;
        public static int budget_subtitle_available = 2132018093;
        public static int budget_subtitle_over = 2132018094;
        public static int budget_title_calories = 2132018095;
        public static int budget_title_carbohydrates = 2132018096;
        public static int budget_title_fiber = 2132018097;
        public static int budget_title_potassium = 2132018098;
        public static int budget_title_sodium = 2132018099;
        public static int budget_unit_carbohydrates = 2132018100;
        public static int budget_unit_fiber = 2132018101;
        public static int budget_unit_potassium = 2132018102;
        public static int budget_unit_sodium = 2132018103;
        public static int calorie_whole_format = 2132018166;
        public static int calorie_whole_range_format = 2132018167;
        public static int trends_calories = 2132022613;

        private string() {
        }
    }
}
