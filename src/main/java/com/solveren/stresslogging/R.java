package com.solveren.stresslogging;

public final class R {
    private R() {
    }

    public static final class string {
        public static int home_tab_stress_logging_graph = 2132070627;
        public static int how_much_did_stress_get_in_your_way_today = 2132070628;
        public static int scroll_left_or_right = 2132070921;
        public static int not_at_all_label = 2132071168;
        public static int barely_label = 2132071169;
        public static int somewhat_label = 2132071170;
        public static int moderately_label = 2132071171;
        public static int very_much_label = 2132071172;
        public static int extremely_label = 2132071173;
        public static int not_at_all_description = 2132071174;
        public static int barely_description = 2132071175;
        public static int somewhat_description = 2132071176;
        public static int moderately_description = 2132071177;
        public static int very_much_description = 2132071178;
        public static int extremely_description = 2132071179;

        private string() {
        }
    }
}
