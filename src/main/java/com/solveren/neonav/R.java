package com.solveren.neonav;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_community_tab = 2131249259;
        public static int ic_community_tab_selected = 2131249260;
        public static int ic_progress_tab = 2131249261;
        public static int ic_progress_tab_selected = 2131249262;
        public static int ic_success_kit_tab = 2131249263;
        public static int ic_success_kit_tab_selected = 2131249264;
        public static int ic_tab_notification = 2131249265;
        public static int ic_today_tab = 2131249266;
        public static int ic_today_tab_selected = 2131249267;

        private drawable() {
        }
    }

    public static final class layout {
        public static int neonav_community_fragment_container = 2131642374;
        public static int neonav_weight_graph_fragment_container = 2131642375;

        private layout() {
        }
    }

    public static final class string {
        public static int neonav_community = 2132035877;
        public static int neonav_progress = 2132035878;
        public static int neonav_success_kit = 2132035879;
        public static int neonav_today = 2132035880;
        public static int tab_highlight_button = 2132035881;
        public static int tab_highlight_community_body = 2132035882;
        public static int tab_highlight_community_title = 2132035883;
        public static int tab_highlight_premium_access_body = 2132035884;

        private string() {
        }
    }
}
