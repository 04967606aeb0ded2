package com.solveren.mealreminders;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int meal_reminder_notification_icon = 2131232179;
        public static int meal_reminder_notification_icon_breakfast = 2131232180;
        public static int meal_reminder_notification_icon_dinner = 2131232181;
        public static int meal_reminder_notification_icon_lunch = 2131232182;
        public static int meal_reminder_notification_icon_snack = 2131232183;
    }

    public static final class string {
        private string() {}

        public static int meal_reminder_afternoon_snack = 2132020143;
        public static int meal_reminder_base_missed_0 = 2132020144;
        public static int meal_reminder_base_missed_1 = 2132020145;
        public static int meal_reminder_base_missed_2 = 2132020146;
        public static int meal_reminder_base_missed_3 = 2132020147;
        public static int meal_reminder_base_missed_4 = 2132020148;
        public static int meal_reminder_base_missed_5 = 2132020149;
        public static int meal_reminder_base_missed_6 = 2132020150;
        public static int meal_reminder_base_stay_on_track_0 = 2132020151;
        public static int meal_reminder_base_stay_on_track_1 = 2132020152;
        public static int meal_reminder_base_stay_on_track_2 = 2132020153;
        public static int meal_reminder_base_stay_on_track_3 = 2132020154;
        public static int meal_reminder_base_stay_on_track_4 = 2132020155;
        public static int meal_reminder_base_superstar_0 = 2132020156;
        public static int meal_reminder_base_superstar_1 = 2132020157;
        public static int meal_reminder_base_superstar_2 = 2132020158;
        public static int meal_reminder_base_superstar_3 = 2132020159;
        public static int meal_reminder_breakfast = 2132020160;
        public static int meal_reminder_default = 2132020161;
        public static int meal_reminder_dinner = 2132020162;
        public static int meal_reminder_evening_snack = 2132020163;
        public static int meal_reminder_first_meal = 2132020164;
        public static int meal_reminder_first_meal_new = 2132020165;
        public static int meal_reminder_lunch = 2132020166;
        public static int meal_reminder_milestone_celebrate_milestone_0 = 2132020167;
        public static int meal_reminder_milestone_celebrate_milestone_1 = 2132020168;
        public static int meal_reminder_milestone_celebrate_milestone_2 = 2132020169;
        public static int meal_reminder_milestone_celebrate_milestone_3 = 2132020170;
        public static int meal_reminder_milestone_celebrate_milestone_4 = 2132020171;
        public static int meal_reminder_milestone_celebrate_milestone_5 = 2132020172;
        public static int meal_reminder_missed_meal_0 = 2132020173;
        public static int meal_reminder_missed_meal_1 = 2132020174;
        public static int meal_reminder_missed_meal_2 = 2132020175;
        public static int meal_reminder_missed_meal_3 = 2132020176;
        public static int meal_reminder_missed_meal_4 = 2132020177;
        public static int meal_reminder_missed_meal_5 = 2132020178;
        public static int meal_reminder_missed_meal_6 = 2132020179;
        public static int meal_reminder_missed_meal_7 = 2132020180;
        public static int meal_reminder_missed_meal_8 = 2132020181;
        public static int meal_reminder_missed_meal_9 = 2132020182;
        public static int meal_reminder_morning_snack = 2132020183;
        public static int meal_reminder_no_streak_complete_day_0 = 2132020184;
        public static int meal_reminder_no_streak_complete_day_1 = 2132020185;
        public static int meal_reminder_no_streak_complete_day_2 = 2132020186;
        public static int meal_reminder_no_streak_complete_day_3 = 2132020187;
        public static int meal_reminder_no_streak_complete_day_4 = 2132020188;
        public static int meal_reminder_no_streak_complete_day_5 = 2132020189;
        public static int meal_reminder_no_streak_complete_day_6 = 2132020190;
        public static int meal_reminder_no_streak_complete_day_7 = 2132020191;
        public static int meal_reminder_no_streak_complete_day_8 = 2132020192;
        public static int meal_reminder_no_streak_complete_day_9 = 2132020193;
        public static int meal_reminder_no_streak_healthy_eating_tips_0 = 2132020194;
        public static int meal_reminder_no_streak_healthy_eating_tips_1 = 2132020195;
        public static int meal_reminder_no_streak_healthy_eating_tips_2 = 2132020196;
        public static int meal_reminder_no_streak_healthy_eating_tips_3 = 2132020197;
        public static int meal_reminder_no_streak_healthy_eating_tips_4 = 2132020198;
        public static int meal_reminder_no_streak_meal_logging_tips_0 = 2132020199;
        public static int meal_reminder_no_streak_meal_logging_tips_1 = 2132020200;
        public static int meal_reminder_no_streak_meal_logging_tips_2 = 2132020201;
        public static int meal_reminder_no_streak_meal_logging_tips_3 = 2132020202;
        public static int meal_reminder_no_streak_meal_logging_tips_4 = 2132020203;
        public static int meal_reminder_no_streak_meal_logging_tips_5 = 2132020204;
        public static int meal_reminder_no_streak_meal_logging_tips_6 = 2132020205;
        public static int meal_reminder_no_streak_meal_logging_tips_7 = 2132020206;
        public static int meal_reminder_no_streak_meal_logging_value_0 = 2132020207;
        public static int meal_reminder_no_streak_meal_logging_value_1 = 2132020208;
        public static int meal_reminder_no_streak_meal_logging_value_2 = 2132020209;
        public static int meal_reminder_no_streak_meal_logging_value_3 = 2132020210;
        public static int meal_reminder_no_streak_meal_logging_value_4 = 2132020211;
        public static int meal_reminder_no_streak_meal_logging_value_5 = 2132020212;
        public static int meal_reminder_no_streak_meal_logging_value_6 = 2132020213;
        public static int meal_reminder_no_streak_meal_logging_value_7 = 2132020214;
        public static int meal_reminder_no_streak_meal_logging_value_8 = 2132020215;
        public static int meal_reminder_on_high_streak_0 = 2132020216;
        public static int meal_reminder_on_high_streak_1 = 2132020217;
        public static int meal_reminder_on_high_streak_10 = 2132020218;
        public static int meal_reminder_on_high_streak_2 = 2132020219;
        public static int meal_reminder_on_high_streak_3 = 2132020220;
        public static int meal_reminder_on_high_streak_4 = 2132020221;
        public static int meal_reminder_on_high_streak_5 = 2132020222;
        public static int meal_reminder_on_high_streak_6 = 2132020223;
        public static int meal_reminder_on_high_streak_7 = 2132020224;
        public static int meal_reminder_on_high_streak_8 = 2132020225;
        public static int meal_reminder_on_high_streak_9 = 2132020226;
        public static int meal_reminder_on_streak_0 = 2132020227;
        public static int meal_reminder_on_streak_1 = 2132020228;
        public static int meal_reminder_on_streak_10 = 2132020229;
        public static int meal_reminder_on_streak_11 = 2132020230;
        public static int meal_reminder_on_streak_12 = 2132020231;
        public static int meal_reminder_on_streak_13 = 2132020232;
        public static int meal_reminder_on_streak_14 = 2132020233;
        public static int meal_reminder_on_streak_16 = 2132020234;
        public static int meal_reminder_on_streak_17 = 2132020235;
        public static int meal_reminder_on_streak_18 = 2132020236;
        public static int meal_reminder_on_streak_2 = 2132020237;
        public static int meal_reminder_on_streak_3 = 2132020238;
        public static int meal_reminder_on_streak_4 = 2132020239;
        public static int meal_reminder_on_streak_5 = 2132020240;
        public static int meal_reminder_on_streak_6 = 2132020241;
        public static int meal_reminder_on_streak_7 = 2132020242;
        public static int meal_reminder_on_streak_8 = 2132020243;
        public static int meal_reminder_on_streak_9 = 2132020244;
        public static int meal_reminder_prompt_description_1 = 2132020245;
        public static int meal_reminder_prompt_description_2 = 2132020246;
        public static int meal_reminder_prompt_maybe_later = 2132020247;
        public static int meal_reminder_prompt_noom = 2132020248;
        public static int meal_reminder_prompt_set_reminder_button = 2132020249;
        public static int meal_reminder_prompt_title = 2132020250;
        public static int meal_reminder_setting_label_off = 2132020251;
        public static int meal_reminder_setting_title_afternoon_snack = 2132020252;
        public static int meal_reminder_setting_title_breakfast = 2132020253;
        public static int meal_reminder_setting_title_dinner = 2132020254;
        public static int meal_reminder_setting_title_evening_snack = 2132020255;
        public static int meal_reminder_setting_title_lunch = 2132020256;
        public static int meal_reminder_setting_title_morning_snack = 2132020257;
        public static int meal_reminder_stay_on_track_0 = 2132020258;
        public static int meal_reminder_stay_on_track_1 = 2132020259;
        public static int meal_reminder_stay_on_track_2 = 2132020260;
        public static int meal_reminder_stay_on_track_3 = 2132020261;
        public static int meal_reminder_stay_on_track_4 = 2132020262;
        public static int meal_reminder_stay_on_track_5 = 2132020263;
        public static int meal_reminder_stay_on_track_6 = 2132020264;
        public static int meal_reminder_stay_on_track_7 = 2132020265;
        public static int meal_reminder_stay_on_track_8 = 2132020266;
        public static int meal_reminder_stay_on_track_9 = 2132020267;
        public static int meal_reminder_streak_celebrate_streak_0 = 2132020268;
        public static int meal_reminder_streak_celebrate_streak_1 = 2132020269;
        public static int meal_reminder_streak_celebrate_streak_2 = 2132020270;
        public static int meal_reminder_streak_celebrate_streak_3 = 2132020271;
        public static int meal_reminder_streak_celebrate_streak_4 = 2132020272;
        public static int meal_reminder_streak_celebrate_streak_5 = 2132020273;
        public static int meal_reminder_streak_celebrate_streak_6 = 2132020274;
        public static int meal_reminder_streak_celebrate_streak_7_dinner = 2132020275;
        public static int meal_reminder_title_breakfast = 2132020276;
        public static int meal_reminder_title_dinner = 2132020277;
        public static int meal_reminder_title_lunch = 2132020278;
        public static int meal_reminder_title_snack = 2132020279;
        public static int meal_reminder_week_streak_celebrate_week_streak_0 = 2132020280;
        public static int meal_reminder_week_streak_celebrate_week_streak_1 = 2132020281;
        public static int meal_reminder_week_streak_celebrate_week_streak_2 = 2132020282;
        public static int meal_reminders_base_superstar_4 = 2132020283;
        public static int meal_reminders_on_streak_15 = 2132020284;
        public static int meal_reminders_screen_title = 2132020285;
        public static int ordinal_suffix = 2132021016;
        public static int ordinal_suffix_first = 2132021017;
        public static int ordinal_suffix_second = 2132021018;
        public static int ordinal_suffix_third = 2132021019;
    }

    public static final class style {
        private style() {}

        public static int Theme_MealReminderModalTheme = 2132083865;
    }
}
