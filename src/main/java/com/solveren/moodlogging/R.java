package com.solveren.moodlogging;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int do_more_mood_logging_icon = 2131283974;
        public static int drawer_icon_mood_graph = 2131283976;
        public static int drawer_icon_mood_reminders = 2131283977;
        public static int ic_indicator_arrow = 2131283988;
        public static int ic_mood_bad_large = 2131283994;
        public static int ic_mood_bad_small = 2131283995;
        public static int ic_mood_good_large = 2131283996;
        public static int ic_mood_good_small = 2131283997;
        public static int ic_mood_great_large = 2131283998;
        public static int ic_mood_great_small = 2131283999;
        public static int ic_mood_logging_completed_comforting = 2131284000;
        public static int ic_mood_not_great_large = 2131284001;
        public static int ic_mood_not_great_small = 2131284002;
        public static int ic_mood_ok_large = 2131284003;
        public static int ic_mood_ok_small = 2131284004;
        public static int ic_mood_terrible_large = 2131284005;
        public static int ic_mood_terrible_small = 2131284006;
        public static int ic_toolbelt = 2131284028;
        public static int ic_toolbelt_red_dot = 2131284029;
        public static int mood_feedback_header_high = 2131284047;
        public static int mood_feedback_header_low = 2131284048;
        public static int mood_feedback_header_neutral = 2131284049;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_add = 2131480576;
        public static int dateTime = 2131480577;
        public static int day_of_week = 2131480578;
        public static int month_day = 2131480579;
        public static int moodChart = 2131480580;
        public static int moodScore = 2131480581;
        public static int toolbar = 2131428966;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_mood_graph = 2131677185;
        public static int mood_graph_domain_label = 2131677186;
        public static int mood_graph_left_axis_label = 2131677187;
        public static int mood_graph_popup = 2131677188;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_mood_graph = 2131808256;

        private menu() {
        }
    }

    public static final class string {
        public static int home_tab_mood_logging_graph = 2132070626;
        public static int mood_feedback_button_done = 2132070791;
        public static int mood_feedback_intervention_button_negative = 2132070792;
        public static int mood_feedback_intervention_button_positive = 2132070793;
        public static int mood_feedback_intervention_prompt = 2132070794;
        public static int mood_feedback_message_high = 2132070795;
        public static int mood_feedback_message_low = 2132070796;
        public static int mood_feedback_message_neutral = 2132070797;
        public static int mood_feedback_title_high = 2132070798;
        public static int mood_feedback_title_low = 2132070799;
        public static int mood_feedback_title_neutral = 2132070800;
        public static int mood_logging_comforting_description = 2132070801;
        public static int mood_logging_complete = 2132070802;
        public static int mood_logging_description_bad = 2132070803;
        public static int mood_logging_description_good = 2132070804;
        public static int mood_logging_description_great = 2132070805;
        public static int mood_logging_description_not_great = 2132070806;
        public static int mood_logging_description_not_set = 2132070807;
        public static int mood_logging_description_okay = 2132070808;
        public static int mood_logging_description_terrible = 2132070809;
        public static int mood_logging_do_more_text = 2132070810;
        public static int mood_logging_prefix = 2132070811;
        public static int mood_logging_prompt = 2132070812;
        public static int mood_logging_summary_bad = 2132070813;
        public static int mood_logging_summary_good = 2132070814;
        public static int mood_logging_summary_great = 2132070815;
        public static int mood_logging_summary_not_great = 2132070816;
        public static int mood_logging_summary_okay = 2132070817;
        public static int mood_logging_summary_terrible = 2132070818;
        public static int mood_logging_take_me_back_home = 2132070819;
        public static int out_of_100_average_daily_score = 2132070837;
        public static int see_full_graph = 2132070922;
        public static int trends_mood = 2132070948;

        private string() {
        }
    }
}
