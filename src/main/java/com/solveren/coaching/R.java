package com.solveren.coaching;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int coach_introduction_profile_size = 2131183616;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int do_more_blood_pressure_icon = 2131249183;
        public static int do_more_exercise_icon = 2131249184;
        public static int do_more_recipes_icon = 2131249185;
        public static int do_more_water_settings_icon = 2131249186;
        public static int do_more_weigh_in_icon = 2131249187;
        public static int drawer_icon_upgrade = 2131249188;
        public static int referral_illustration = 2131249189;

        private drawable() {
        }
    }

    public static final class id {
        public static int coach_bio = 2131445763;
        public static int coach_name = 2131445764;
        public static int gender = 2131445765;
        public static int refer_body_view = 2131445766;
        public static int refer_cta_button = 2131445767;
        public static int refer_disclaimer = 2131445768;
        public static int refer_headline = 2131445769;

        private id() {
        }
    }

    public static final class layout {
        public static int coach_introduction_bio = 2131642370;
        public static int refer_screen_layout = 2131642371;

        private layout() {
        }
    }

    public static final class string {
        public static int deep_link_refer_body = 2132035721;
        public static int deep_link_refer_disclaimer = 2132035722;
        public static int do_more_log_exercise = 2132035723;
        public static int do_more_log_recipe = 2132035724;
        public static int do_more_log_weight = 2132035725;
        public static int drawer_close = 2132035726;
        public static int drawer_open = 2132035727;
        public static int refer_body = 2132035728;
        public static int refer_campaign_code = 2132035729;
        public static int refer_disclaimer = 2132035730;
        public static int refer_headline = 2132035731;
        public static int refer_offer = 2132035732;
        public static int refer_request_offer = 2132035733;
        public static int refer_share_dialog = 2132035734;
        public static int refer_share_link_template = 2132035735;
        public static int refer_share_subject = 2132035736;
        public static int refer_share_text = 2132035737;
        public static int refer_title_template = 2132035738;

        private string() {
        }
    }
}
