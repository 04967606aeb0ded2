package com.solveren.fitnessworkouts.ui;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int zumba_logo_black = 2131284058;

        private drawable() {
        }
    }

    public static final class string {
        public static int advanced = 2132070403;
        public static int all_levels = 2132070407;
        public static int beginner = 2132070414;
        public static int intermediate = 2132070639;
        public static int less_than_30_min = 2132070650;
        public static int no_equipment_needed = 2132070824;
        public static int work_out_library = 2132070984;
        public static int workout_duration = 2132070985;
        public static int workout_duration_and_difficulty = 2132070986;

        private string() {
        }
    }
}
