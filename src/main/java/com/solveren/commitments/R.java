package com.solveren.commitments;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int commitment_img_10_main = 2131249190;
        public static int commitment_img_10_share = 2131249191;
        public static int commitment_img_10_thm = 2131249192;
        public static int commitment_img_1_main = 2131249193;
        public static int commitment_img_1_share = 2131249194;
        public static int commitment_img_1_thm = 2131249195;
        public static int commitment_img_2_main = 2131249196;
        public static int commitment_img_2_share = 2131249197;
        public static int commitment_img_2_thm = 2131249198;
        public static int commitment_img_3_main = 2131249199;
        public static int commitment_img_3_share = 2131249200;
        public static int commitment_img_3_thm = 2131249201;
        public static int commitment_img_4_main = 2131249202;
        public static int commitment_img_4_share = 2131249203;
        public static int commitment_img_4_thm = 2131249204;
        public static int commitment_img_5_main = 2131249205;
        public static int commitment_img_5_share = 2131249206;
        public static int commitment_img_5_thm = 2131249207;
        public static int commitment_img_6_main = 2131249208;
        public static int commitment_img_6_share = 2131249209;
        public static int commitment_img_6_thm = 2131249210;
        public static int commitment_img_7_main = 2131249211;
        public static int commitment_img_7_share = 2131249212;
        public static int commitment_img_7_thm = 2131249213;
        public static int commitment_img_8_main = 2131249214;
        public static int commitment_img_8_share = 2131249215;
        public static int commitment_img_8_thm = 2131249216;
        public static int commitment_img_9_main = 2131249217;
        public static int commitment_img_9_share = 2131249218;
        public static int commitment_img_9_thm = 2131249219;
        public static int drawer_icon_commitments = 2131249220;
        public static int ic_commitment_icon = 2131249221;
        public static int ic_noomcoin = 2131249222;

        private drawable() {
        }
    }

    public static final class string {
        public static int commitment_completed = 2132035739;
        public static int commitment_heading_across_months = 2132035740;
        public static int commitment_heading_same_month = 2132035741;
        public static int commitment_heading_single_day = 2132035742;
        public static int commitment_heading_this_week = 2132035743;
        public static int commitment_incomplete = 2132035744;
        public static int commitment_input_hint = 2132035745;
        public static int commitment_input_skip_label = 2132035746;
        public static int commitment_input_subtitle = 2132035747;
        public static int commitment_onboarding_modal_body = 2132035748;
        public static int commitment_onboarding_modal_cta = 2132035749;
        public static int commitment_onboarding_modal_point_one = 2132035750;
        public static int commitment_onboarding_modal_point_three = 2132035751;
        public static int commitment_onboarding_modal_point_two = 2132035752;
        public static int commitment_onboarding_modal_title = 2132035753;
        public static int commitment_set_modal_body = 2132035754;
        public static int commitment_set_modal_title = 2132035755;
        public static int commitment_share_cta = 2132035756;
        public static int commitment_share_save = 2132035757;
        public static int commitment_share_skip = 2132035758;
        public static int commitment_share_text = 2132035759;
        public static int commitment_share_text_completed = 2132035760;
        public static int commitment_share_tip = 2132035761;
        public static int commitment_shared_title = 2132035762;
        public static int commitment_template_course_module = 2132035763;
        public static int commitment_template_green_food = 2132035764;
        public static int commitment_template_healthy_dinner = 2132035765;
        public static int commitment_template_healthy_lunch = 2132035766;
        public static int commitment_template_less_snacks = 2132035767;
        public static int commitment_template_less_sugar = 2132035768;
        public static int commitment_template_more_exercise = 2132035769;
        public static int commitment_template_more_stairs = 2132035770;
        public static int commitment_template_more_veggies = 2132035771;
        public static int commitment_template_walk = 2132035772;
        public static int commitment_template_water_goal = 2132035773;
        public static int my_commitments_empty = 2132035774;
        public static int my_commitments_menu_title = 2132035775;
        public static int tracker_commitment_subtitle = 2132035776;
        public static int tracker_commitment_title = 2132035777;
        public static int tracker_commitment_title_done_neo = 2132035778;
        public static int tracker_commitment_title_neo = 2132035779;

        private string() {
        }
    }
}
