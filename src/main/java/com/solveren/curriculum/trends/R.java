package com.solveren.curriculum.trends;

public final class R {
    private R() {
    }

    public static final class plurals {
        public static int lessons_completed = 2131904512;
        public static int lessons_completed_in_last_n_days = 2131904515;

        private plurals() {
        }
    }

    public static final class string {
        public static int trends_lessons = 2132035780;

        private string() {
        }
    }
}
