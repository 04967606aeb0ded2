package com.solveren.ai.insights;

public final class R {
    private R() {
    }

    public static final class xml {
        public static int ai_insight_settings = 2132213761;

        private xml() {
        }
    }

    public static final class raw {
        public static int welli_insight_loading = 2131951716;

        private raw() {
        }
    }

    public static final class drawable {
        public static int context_menu_three_dots_vertical = 2131279960;
        public static int diamond = 2131231282;
        public static int horizontal_ellipsis = 2131231526;
        public static int img_hide_for_today = 2131232087;
        public static int img_welli_insight = 2131232123;
        public static int settings = 2131232641;
        public static int thumbs_down = 2131232709;
        public static int thumbs_up = 2131232710;

        private drawable() {
        }
    }

    public static final class string {
        public static int ai_insight_hide_for_today = 2132017765;
        public static int ai_insight_hide_for_today_menu_item_subtitle = 2132066733;
        public static int ai_insight_hide_for_today_menu_item_title = 2132066732;
        public static int ai_insight_hide_for_today_toast = 2132017766;
        public static int ai_insight_menu_content_description = 2132017767;
        public static int ai_insight_settings_menu_description = 2132017768;
        public static int ai_insight_settings_menu_item_title = 2132066734;
        public static int ai_insight_settings_menu_text = 2132017769;
        public static int ai_insight_settings_title = 2132017770;
        public static int beta_feature_tag = 2132017831;
        public static int default_ai_inisght_title = 2132018585;
        public static int default_ai_insight_error = 2132018586;
        public static int default_ai_insight_loading = 2132018587;
        public static int feedback_close_button = 2132019092;
        public static int feedback_did_not_like = 2132019093;
        public static int feedback_like = 2132019130;
        public static int key_meal_insights_enabled = 2132019626;
        public static int message_feedback_additional_dialog_hint = 2132020470;
        public static int message_feedback_additional_dialog_submit = 2132020471;
        public static int message_feedback_additional_dialog_title = 2132020472;
        public static int message_feedback_submit_button_text = 2132066735;

        private string() {
        }
    }
}
