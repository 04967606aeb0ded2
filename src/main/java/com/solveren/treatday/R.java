package com.solveren.treatday;

public final class R {

    public static final class color {
        public static int secondaryActionButtonText = 2131148800;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_calendar = 2131279949;
        public static int ic_clear = 2131279948;
        public static int ic_noompro_logo = 2131279946;
        public static int ic_progress_treat_day = 2131279950;
        public static int img_radio_circle_default = 2131232115;
        public static int img_radio_circle_selected = 2131232116;
        public static int img_treat_day = 2131279947;

        private drawable() {
        }
    }

    public static final class id {
        public static int fragmentContainer = 2131445771;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_treat_day_intro = 2131673109;
        public static int activity_treat_day_scheduling = 2131673107;
        public static int activity_treat_day_welcome_back = 2131673108;

        private layout() {
        }
    }

    public static final class plurals {
        public static int progress_treat_days = 2131935233;
        public static int treat_day_noomcoin_earned_interstitial_title = 2131935232;

        private plurals() {
        }
    }

    public static final class string {
        public static int treat_day_activate_title = 2132066576;
        public static int treat_day_active_card_action = 2132066613;
        public static int treat_day_active_card_body = 2132066612;
        public static int treat_day_active_card_title = 2132066611;
        public static int treat_day_big_picture_button_commit = 2132066595;
        public static int treat_day_big_picture_choice_one = 2132066592;
        public static int treat_day_big_picture_choice_selection_title = 2132066591;
        public static int treat_day_big_picture_choice_three = 2132066594;
        public static int treat_day_big_picture_choice_two = 2132066593;
        public static int treat_day_big_picture_recommit_title = 2132066596;
        public static int treat_day_big_picture_recommit_ybp = 2132066597;
        public static int treat_day_big_picture_recommit_yug = 2132066598;
        public static int treat_day_button_activate = 2132066577;
        public static int treat_day_button_edit = 2132066575;
        public static int treat_day_button_got_it = 2132066574;
        public static int treat_day_button_learn_more = 2132066569;
        public static int treat_day_button_no_thanks = 2132066578;
        public static int treat_day_button_save = 2132066572;
        public static int treat_day_button_schedule = 2132066571;
        public static int treat_day_earned_title = 2132066570;
        public static int treat_day_feature_unlocked_title = 2132066568;
        public static int treat_day_intro_article_button_save_for_end_of_kickstart = 2132066604;
        public static int treat_day_intro_article_button_save_for_later = 2132066607;
        public static int treat_day_intro_article_button_schedule_now = 2132066606;
        public static int treat_day_intro_article_button_schedule_treat_day = 2132066605;
        public static int treat_day_intro_article_content = 2132066603;
        public static int treat_day_intro_article_content_day_0_7_part_1 = 2132066599;
        public static int treat_day_intro_article_content_day_0_7_part_2 = 2132066600;
        public static int treat_day_intro_article_content_day_0_7_part_3 = 2132066601;
        public static int treat_day_intro_article_content_kickstart = 2132066602;
        public static int treat_day_intro_article_subtitle_kickstart = 2132066610;
        public static int treat_day_intro_article_title = 2132066609;
        public static int treat_day_intro_article_title_day_0_7 = 2132066608;
        public static int treat_day_noomcoin_earned_interstitial_body = 2132066590;
        public static int treat_day_notification_retroactive = 2132066615;
        public static int treat_day_notification_welcome_back = 2132066614;
        public static int treat_day_scheduled_title = 2132066573;
        public static int treat_day_scheduling_balance = 2132066580;
        public static int treat_day_scheduling_cancel_confirmation_confirm = 2132066585;
        public static int treat_day_scheduling_cancel_confirmation_dismiss = 2132066586;
        public static int treat_day_scheduling_cancel_confirmation_text = 2132066584;
        public static int treat_day_scheduling_cancel_confirmation_title = 2132066583;
        public static int treat_day_scheduling_description = 2132066581;
        public static int treat_day_scheduling_learn_add_slot = 2132066589;
        public static int treat_day_scheduling_learn_more = 2132066582;
        public static int treat_day_scheduling_screen_title = 2132066588;
        public static int treat_day_scheduling_select_date = 2132066587;
        public static int treat_day_scheduling_title = 2132066579;

        private string() {
        }
    }

    public static final class style {
        public static int MaterialCalendarTheme = 2132131840;

        private style() {
        }
    }
}
