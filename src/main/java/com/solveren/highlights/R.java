package com.solveren.highlights;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_thumb_down = 2131249231;
        public static int ic_thumb_down_filled = 2131249232;
        public static int ic_thumb_up = 2131249233;
        public static int ic_thumb_up_filled = 2131249234;
        public static int ic_tip_arrow = 2131249235;

        private drawable() {
        }
    }

    public static final class id {
        public static int highlight_fragment_container = 2131445770;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_highlight = 2131642372;

        private layout() {
        }
    }

    public static final class string {
        public static int close = 2132035810;
        public static int daily_meme = 2132035811;
        public static int rate_this_meme = 2132035812;
        public static int share = 2132035813;
        public static int share_meme_message = 2132035814;
        public static int share_tip_message = 2132035815;
        public static int tip_of_the_day = 2132035816;

        private string() {
        }
    }
}
