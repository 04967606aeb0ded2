package com.solveren.android.foodlogging.fooddatabase;

/**
 * Exposes some of the string resource ids, to be used on Android.
 */
public final class R {
    
    private R() { }

    public static final class string {
        
        private string() { }

        public static int unit_name_liter = 2132022644;

        public static int unit_name_milliliter = 2132022645;

        public static int unit_name_grams = 2132022641;

        public static int unit_name_kilograms = 2132022642;

        public static int unit_name_calories = 2132022637;

        public static int unit_name_kilojoules = 2132022643;

        public static int unit_name_teaspoons = 2132022653;

        public static int unit_name_tablespoons = 2132022652;

        public static int unit_name_cups = 2132022638;

        public static int unit_name_pints = 2132022648;

        public static int unit_name_fluid_ounces = 2132022640;

        public static int unit_name_ounces = 2132022646;

        public static int unit_name_pounds = 2132022649;

        public static int unit_name_ping_pong_ball = 2132022647;

        public static int unit_name_tennisball = 2132022654;

        public static int unit_name_deck_of_cards = 2132022639;

        public static int unit_name_serving = 2132022650;

        public static int unit_name_servings = 2132022651;
    }
}
