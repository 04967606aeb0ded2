package com.solveren.foodlogging.ui;

public final class R {

    public static final class drawable {
        public static int ic_foodlog_meal_action_chevron_down = 2131279963;

        private drawable() {
        }
    }
}
