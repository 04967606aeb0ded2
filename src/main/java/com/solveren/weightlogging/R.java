package com.solveren.weightlogging;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int measurement_graph_month = 2131624173;
        public static int measurement_input_screen = 2131624174;

        private layout() {
        }
    }
}
