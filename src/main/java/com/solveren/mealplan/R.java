package com.solveren.mealplan;

public final class R {

    public static final class drawable {
        public static int ic_backward = 2131279957;
        public static int ic_forward = 2131279958;
        public static int img_welli_meal_planner = 2131279959;

        private drawable() {
        }
    }

    public static final class layout {
        public static int activity_meal_plan_questionnaire = 2131673111;
        public static int activity_meal_plans = 2131673110;

        private layout() {
        }
    }

    public static final class string {
        public static int ask_welli_meal_planner_description = 2132066721;
        public static int ask_welli_meal_planner_title = 2132066720;
        public static int daily_plan_day = 2132066712;
        public static int daily_plan_green_percent = 2132066713;
        public static int daily_plan_meal_details = 2132066714;
        public static int daily_plan_meal_details_title_breakfast = 2132066715;
        public static int daily_plan_meal_details_title_dinner = 2132066717;
        public static int daily_plan_meal_details_title_lunch = 2132066716;
        public static int daily_plan_meal_details_title_snack = 2132066718;
        public static int daily_plan_meal_planned_1 = 2132066708;
        public static int daily_plan_meal_planned_2 = 2132066709;
        public static int daily_plan_meal_planned_3 = 2132066710;
        public static int daily_plan_meal_planned_4 = 2132066711;
        public static int meal_idea_item_calories = 2132066727;
        public static int meal_idea_item_green_percent = 2132066728;
        public static int meal_idea_item_title_breakfast = 2132066723;
        public static int meal_idea_item_title_dinner = 2132066725;
        public static int meal_idea_item_title_lunch = 2132066724;
        public static int meal_idea_item_title_snack = 2132066726;
        public static int meal_idea_item_week = 2132066722;
        public static int meal_plan_notification_message = 2132066730;
        public static int meal_plan_notification_title = 2132066729;
        public static int meal_plan_premium_branding = 2132066703;
        public static int meal_plan_tab_plan = 2132066704;
        public static int meal_plan_tab_recipes = 2132066705;
        public static int weekly_meal_plan_error_message = 2132066707;
        public static int weekly_meal_plan_error_title = 2132066706;
        public static int weekly_meal_plan_week = 2132066719;

        private string() {
        }
    }
}
