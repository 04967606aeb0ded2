package com.solveren.groups;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int coach_title = 2132018264;
        public static int gender_age = 2132019396;
        public static int groups_ex_member_name = 2132019442;
        public static int groups_feedback_email_picker_text = 2132019443;
        public static int groups_post_upload_error_content = 2132019458;
        public static int groups_post_upload_error_header = 2132019459;
        public static int groups_profile_menu_edit = 2132019460;
        public static int groups_profile_menu_save = 2132019461;
        public static int profile_error_uploading_profile = 2132021219;
        public static int profile_female = 2132021220;
        public static int profile_introduce_empty_name = 2132021223;
        public static int profile_male = 2132021224;
        public static int profile_uploading_profile = 2132021233;
    }

    public static final class menu {
        private menu() {
        }

        public static int profile_edit_menu = 2131755023;
    }

    public static final class id {
        private id() {
        }

        public static int groups_profile_menu_save = 2131428015;
        public static int list_position_key = 2131428220;
        public static int post_id_key = 2131428529;
        public static int poster_access_code_key = 2131428531;
        public static int poster_key = 2131428532;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int camera_signup_icon = 2131231153;
        public static int take_photo_illustration = 2131232675;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int groups_max_image_height = 2131165462;
        public static int groups_padding = 2131165463;
    }

}
