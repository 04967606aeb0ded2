package com.solveren.kickstart;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_check = 2131249236;
        public static int ic_kickstart_opt_out = 2131249237;
        public static int ic_tip_of_the_day = 2131249238;
        public static int img_kickstart_opt_out_female = 2131249239;
        public static int img_kickstart_opt_out_male = 2131249240;

        private drawable() {
        }
    }

    public static final class string {
        public static int all_tips = 2132035820;
        public static int card_tip_of_the_day_progress_body = 2132035821;
        public static int card_tip_of_the_day_title = 2132035822;
        public static int go_back = 2132035823;
        public static int is_recommended = 2132035824;
        public static int kickstart_opt_out = 2132035825;
        public static int kickstart_progress_title = 2132035826;
        public static int kickstart_schedule_treat_day_body = 2132035827;
        public static int kickstart_schedule_treat_day_cta_cancel = 2132035828;
        public static int kickstart_schedule_treat_day_cta_confirm = 2132035829;
        public static int kickstart_schedule_treat_day_title = 2132035830;
        public static int kickstart_welcome_page_stay_button_label = 2132035831;
        public static int kickstart_welcome_page_transition_out_button_label = 2132035832;
        public static int progress_day_body = 2132035833;
        public static int progress_day_title = 2132035834;
        public static int tip_on_day_five = 2132035835;
        public static int tip_on_day_seven = 2132035836;
        public static int tip_on_day_two = 2132035837;
        public static int transition_out_button = 2132035838;
        public static int transition_out_choice_calorie = 2132035839;
        public static int transition_out_choice_calorie_recommended = 2132035840;
        public static int transition_out_early_body = 2132035841;
        public static int transition_out_early_title = 2132035842;
        public static int transition_out_reading_choice = 2132035843;
        public static int transition_out_regular_body = 2132035844;
        public static int transition_out_regular_title = 2132035845;
        public static int update_calorie_goal = 2132035846;
        public static int update_calorie_goal_body = 2132035847;
        public static int update_reading_goal = 2132035848;
        public static int update_reading_goal_body = 2132035849;

        private string() {
        }
    }
}
