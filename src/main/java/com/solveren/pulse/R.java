package com.solveren.pulse;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_pulse_brain = 2131284014;
        public static int ic_pulse_bubble = 2131284015;
        public static int ic_pulse_frown = 2131284016;
        public static int ic_pulse_smile = 2131284017;
        public static int ic_pulse_thumb_down = 2131284018;
        public static int ic_pulse_thumb_down_filled = 2131284019;
        public static int ic_pulse_thumb_up = 2131284020;
        public static int ic_pulse_thumb_up_filled = 2131284021;
        public static int ic_score_indicator = 2131284022;
        public static int ic_trend = 2131284030;
        public static int ic_trend_same = 2131284031;
        public static int ic_x = 2131249268;
        public static int pulse_background = 2131284053;

        private drawable() {
        }
    }

    public static final class raw {
        public static int calculating_results_spinner = 2132004864;

        private raw() {
        }
    }

    public static final class string {
        public static int pulse_3_min = 2132070862;
        public static int pulse_5_min_mood_pulse = 2132070863;
        public static int pulse_analysis_high_score = 2132070864;
        public static int pulse_analysis_low_score = 2132070865;
        public static int pulse_analysis_mid_score = 2132070866;
        public static int pulse_analysis_title = 2132070867;
        public static int pulse_based_on_yours_answers = 2132070868;
        public static int pulse_bookmark_for_later = 2132070869;
        public static int pulse_calculating_results = 2132070870;
        public static int pulse_calculating_your_results = 2132070871;
        public static int pulse_feature_intro = 2132070872;
        public static int pulse_get_started = 2132070873;
        public static int pulse_high_score_description = 2132070874;
        public static int pulse_how_helpful_was_this = 2132070875;
        public static int pulse_intro_info_1 = 2132070876;
        public static int pulse_intro_info_2 = 2132070877;
        public static int pulse_intro_new_tag = 2132070878;
        public static int pulse_intro_questionmark = 2132070879;
        public static int pulse_intro_start_pulse = 2132070880;
        public static int pulse_intro_title = 2132070881;
        public static int pulse_low_score_description = 2132070882;
        public static int pulse_middle_score_description = 2132070883;
        public static int pulse_need_more_support = 2132070884;
        public static int pulse_new_feature = 2132070885;
        public static int pulse_open_now = 2132070886;
        public static int pulse_past_two_weeks = 2132070887;
        public static int pulse_recommended = 2132070888;
        public static int pulse_recurring_card_body = 2132070889;
        public static int pulse_result_down = 2132070890;
        public static int pulse_result_same = 2132070891;
        public static int pulse_result_up = 2132070892;
        public static int pulse_see_results = 2132070893;
        public static int pulse_sos_article_title = 2132070894;
        public static int pulse_sos_article_url = 2132070895;
        public static int pulse_sos_description = 2132070896;
        public static int pulse_sos_resources_for_anxiety = 2132070897;
        public static int pulse_start_now = 2132070898;
        public static int pulse_survey = 2132070899;
        public static int pulse_survey_go_home = 2132070900;
        public static int pulse_survey_something_wrong = 2132070901;
        public static int pulse_survey_try_again = 2132070902;
        public static int pulse_what_this_means = 2132070903;
        public static int pulse_your_results = 2132070904;

        private string() {
        }
    }
}
