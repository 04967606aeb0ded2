package com.solveren.stresslogging;

public final class R {
    private R() {
    }

    public static final class string {
        public static int home_tab_stress_logging_graph = 2132070627;
        public static int how_much_did_stress_get_in_your_way_today = 2132070628;
        public static int scroll_left_or_right = 2132070921;

        private string() {
        }
    }
}
