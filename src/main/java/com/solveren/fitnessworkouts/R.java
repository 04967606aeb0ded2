package com.solveren.fitnessworkouts;

public final class R {
    private R() {
    }

    public static final class string {
        public static int filter_category_dance = 2132070598;
        public static int filter_category_hiit = 2132070599;
        public static int filter_category_mobility = 2132070600;
        public static int filter_category_strength = 2132070601;
        public static int filter_category_weight = 2132070602;

        private string() {
        }
    }
}
