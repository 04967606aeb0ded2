package com.solveren.explorepremium;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_chat_with_coach = 2131249223;
        public static int ic_meal_plan = 2131249224;
        public static int ic_workout_plan = 2131249225;

        private drawable() {
        }
    }

    public static final class string {
        public static int explore_premium_chat_with_coach_content_description = 2132035781;
        public static int explore_premium_chat_with_coach_description = 2132035782;
        public static int explore_premium_chat_with_coach_title = 2132035783;
        public static int explore_premium_explore_tools = 2132035784;
        public static int explore_premium_maybe_later_button = 2132035785;
        public static int explore_premium_meal_plan_content_description = 2132035786;
        public static int explore_premium_meal_plan_description = 2132035787;
        public static int explore_premium_meal_plan_title = 2132035788;
        public static int explore_premium_personalization_complete = 2132035789;
        public static int explore_premium_workout_plan_content_description = 2132035790;
        public static int explore_premium_workout_plan_description = 2132035791;
        public static int explore_premium_workout_plan_title = 2132035792;

        private string() {
        }
    }
}
