package com.solveren.camera;

public final class R {
    private R() {
    }

    public static final class id {
        public static int barcode_capture_preview = 2131445760;
        public static int barcode_capture_viewfinder = 2131445761;
        public static int fragment_container_view = 2131445762;

        private id() {
        }
    }

    public static final class layout {
        public static int barcode_capture_fragment_container = 2131642368;
        public static int barcode_capture_minimal = 2131642369;

        private layout() {
        }
    }

    public static final class string {
        public static int camera_permission_not_granted = 2132035718;
        public static int camera_permission_rationale_description = 2132035719;
        public static int camera_permission_rationale_title = 2132035720;

        private string() {
        }
    }
}
