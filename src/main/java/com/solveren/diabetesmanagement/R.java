package com.solveren.diabetesmanagement;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_arrow_down = 2131283984;
        public static int ic_in_range = 2131283987;
        public static int ic_next_period = 2131284009;
        public static int ic_out_of_range = 2131284012;
        public static int icon_moon = 2131284035;
        public static int icon_sun = 2131284036;

        private drawable() {
        }
    }

    public static final class plurals {
        public static int all_logs_in_range_this_week = 2131939328;
        public static int some_logs_in_range = 2131939329;
        public static int some_logs_in_range_month = 2131939330;

        private plurals() {
        }
    }

    public static final class string {
        public static int action_log_blood_glucose = 2132070401;
        public static int add = 2132070402;
        public static int after = 2132070404;
        public static int afternoon_snack = 2132070405;
        public static int afternoon_snack_lowercase = 2132070406;
        public static int before = 2132070412;
        public static int before_bed = 2132070413;
        public static int blood_glucose = 2132070415;
        public static int blood_glucose_alerts_off = 2132070416;
        public static int blood_glucose_alerts_on = 2132070417;
        public static int blood_glucose_input_error = 2132070418;
        public static int blood_glucose_legal_footer = 2132070419;
        public static int blood_glucose_trends_in_range = 2132070420;
        public static int breakfast = 2132070422;
        public static int breakfast_lowercase = 2132070423;
        public static int daily_overview = 2132070439;
        public static int day = 2132070442;
        public static int dinner = 2132070445;
        public static int dinner_lowercase = 2132070446;
        public static int evening_snack = 2132070461;
        public static int evening_snack_lowercase = 2132070462;
        public static int exercise_type_and_duration = 2132070463;
        public static int fasting = 2132070465;
        public static int glucose_alerts_screen_title = 2132070605;
        public static int glucose_level_range_guide = 2132070606;
        public static int glucose_range = 2132070607;
        public static int glucose_range_goal_guide = 2132070608;
        public static int glucose_range_high = 2132070609;
        public static int glucose_range_in_range = 2132070610;
        public static int glucose_range_low = 2132070611;
        public static int glucose_range_very_high = 2132070612;
        public static int glucose_range_very_low = 2132070613;
        public static int go_back = 2132035823;
        public static int go_forward = 2132070614;
        public static int healthy_range = 2132070623;
        public static int in_range = 2132070631;
        public static int in_range_day_subtitle = 2132070632;
        public static int in_range_month_subtitle = 2132070633;
        public static int in_range_past_day_subtitle = 2132070634;
        public static int in_range_past_day_title = 2132070635;
        public static int in_range_today_title = 2132070636;
        public static int in_range_week_subtitle = 2132070637;
        public static int learn_more = 2132058148;
        public static int log_blood_glucose = 2132070654;
        public static int log_more_data_to_get_more_insight = 2132070656;
        public static int low_logs_subtitle = 2132070658;
        public static int lunch = 2132070659;
        public static int lunch_lowercase = 2132070660;
        public static int meal_context = 2132070667;
        public static int meal_type_context_placeholder = 2132070668;
        public static int milligramPerDeciliter = 2132070788;
        public static int milligrams_per_decilitre_measurement_unit = 2132070789;
        public static int month = 2132070790;
        public static int more_options = 2132070820;
        public static int morning_snack = 2132070821;
        public static int morning_snack_lowercase = 2132070822;
        public static int no_logs_current_month = 2132070825;
        public static int no_logs_current_week = 2132070826;
        public static int no_logs_in_range = 2132070827;
        public static int no_logs_in_range_month = 2132070828;
        public static int no_logs_past_day = 2132070829;
        public static int no_logs_past_month = 2132070830;
        public static int no_logs_past_week = 2132070831;
        public static int no_logs_today = 2132070832;
        public static int out_of_range = 2132070838;
        public static int out_of_range_alerts_toggle_text = 2132070839;
        public static int out_of_range_day_subtitle = 2132070840;
        public static int out_of_range_month_subtitle = 2132070841;
        public static int out_of_range_past_day_subtitle = 2132070842;
        public static int out_of_range_past_day_title = 2132070843;
        public static int out_of_range_today_title = 2132070844;
        public static int out_of_range_week_subtitle = 2132070845;
        public static int percentage_arg = 2132070853;
        public static int range = 2132070908;
        public static int see_full_graph = 2132070922;
        public static int select = 2132070924;
        public static int time = 2132070942;
        public static int today = 2132070944;
        public static int turn_off_alerts = 2132070952;
        public static int turn_off_these_alerts = 2132070953;
        public static int way_to_go = 2132070963;
        public static int week = 2132070964;

        private string() {
        }
    }
}
