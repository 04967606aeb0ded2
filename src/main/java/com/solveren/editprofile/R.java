package com.solveren.editprofile;

public final class R {
    private R() {
    }

    public static final class id {
        public static int communityButton = 2131427641;
        public static int profile_description_edit = 2131428542;
        public static int profile_name_edit = 2131428550;
        public static int profile_picture = 2131428553;

        private id() {
        }
    }

    public static final class layout {
        public static int profile_edit_layout = 2131624292;

        private layout() {
        }
    }

    public static final class string {
        public static int community_profile_edit_screen_title = 2132018371;
        public static int profile_biography_heading = 2132021212;
        public static int profile_biography_help_text = 2132021213;
        public static int profile_biography_hint = 2132021214;
        public static int profile_biography_hint_short = 2132021215;
        public static int profile_biography_name = 2132021216;
        public static int profile_community_button = 2132021218;

        private string() {
        }
    }
}
