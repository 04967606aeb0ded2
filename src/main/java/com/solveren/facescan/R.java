package com.solveren.facescan;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int bad_30_years = 2131231038;
        public static int good_30_years = 2131231499;
        public static int good_habits_background = 2131231500;
        public static int ic_lean_star = 2131231680;
        public static int ic_processing_error = 2131231780;
        public static int ic_round_checkmark = 2131231813;

        private drawable() {
        }
    }

    public static final class id {
        public static int player_view = 2131428516;

        private id() {
        }
    }

    public static final class layout {
        public static int future_me_shareable_video_player_view = 2131624118;

        private layout() {
        }
    }

    public static final class raw {
        public static int camera_animation = 2131951622;

        private raw() {
        }
    }

    public static final class string {
        public static int face_scan_camera_permission_prompt_cta_negative = 2132019037;
        public static int face_scan_camera_permission_prompt_cta_positive = 2132019038;
        public static int face_scan_camera_permission_prompt_or = 2132019039;
        public static int face_scan_camera_permission_prompt_title = 2132019040;
        public static int face_scan_default_error_body = 2132019041;
        public static int face_scan_default_error_title = 2132019042;
        public static int face_scan_error_continue = 2132019043;
        public static int face_scan_error_try_again = 2132019044;
        public static int face_scan_processing_default_error_body = 2132019045;
        public static int face_scan_processing_default_error_title = 2132019046;
        public static int face_scan_redo = 2132019047;
        public static int face_scan_share = 2132019048;
        public static int face_scan_share_prompt = 2132019049;
        public static int face_scan_upload_error_body = 2132019050;
        public static int face_scan_upload_error_title = 2132019051;

        private string() {
        }
    }
}
