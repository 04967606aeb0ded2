package com.solveren.moduleinfo;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int fallback = 2131249247;
        public static int module_sharing_101 = 2131249248;
        public static int module_sharing_102 = 2131249249;
        public static int module_sharing_103 = 2131249250;
        public static int module_sharing_201 = 2131249251;
        public static int module_sharing_202 = 2131249252;
        public static int module_sharing_203 = 2131249253;
        public static int module_sharing_204 = 2131249254;
        public static int module_sharing_301 = 2131249255;
        public static int module_sharing_302 = 2131249256;
        public static int module_sharing_303 = 2131249257;
        public static int module_sharing_304 = 2131249258;

        private drawable() {
        }
    }

    public static final class id {
        public static int fragmentContainer = 2131445771;
        public static int toolbar = 2131428966;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_module_info = 2131642373;

        private layout() {
        }
    }

    public static final class string {
        public static int module_share_button = 2132035875;
        public static int module_share_text = 2132035876;

        private string() {
        }
    }
}
