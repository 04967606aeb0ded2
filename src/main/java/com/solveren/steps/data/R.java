package com.solveren.steps.data;

public final class R {
    private R() {
    }

    public static final class string {
        public static int average_daily_steps = 2132070993;
        public static int trends_steps = 2132071163;

        private string() {
        }
    }
}
