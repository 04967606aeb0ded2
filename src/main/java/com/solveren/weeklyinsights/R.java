package com.solveren.weeklyinsights;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int food_color_bars = 2131267585;

    public static int fork_spoon = 2131267586;

    public static int ic_color_bars = 2131267600;

    public static int ic_trend_arrow = 2131267665;

    public static int report_first_week = 2131267703;

    public static int report_in_progress = 2131267704;

    public static int report_ready = 2131267705;

    public static int thumbs_up = 2131232710;
  }

  public static final class layout {
    private layout() {}

    public static int activity_weekly_insights_report = 2131660803;
  }

  public static final class string {
    private string() {}

    public static int weekly_insights_doing_great = 2132054528;

    public static int weekly_insights_checkout_week = 2132054529;

    public static int weekly_insight_notification_copy_1 = 2132054424;

    public static int weekly_insight_notification_copy_1_no_name = 2132054425;

    public static int weekly_insight_notification_copy_2 = 2132054426;

    public static int weekly_insight_notification_copy_2_no_name = 2132054427;

    public static int weekly_insight_notification_copy_3 = 2132054428;

    public static int weekly_insight_notification_copy_3_no_name = 2132054429;

    public static int weekly_insight_notification_title = 2132054430;

    public static int weekly_insights_ate_less_orange = 2132054431;

    public static int weekly_insights_ate_less_yellow = 2132054432;

    public static int weekly_insights_ate_more_green = 2132054433;

    public static int weekly_insights_avg_calories = 2132054434;

    public static int weekly_insights_banner_new = 2132054435;

    public static int weekly_insights_banner_ready = 2132054436;

    public static int weekly_insights_banner_title_report_ready = 2132054437;

    public static int weekly_insights_banner_x_days_until_first_report = 2132054438;

    public static int weekly_insights_banner_x_days_until_new_report = 2132054439;

    public static int weekly_insights_color_target = 2132054440;

    public static int weekly_insights_daily_average = 2132054441;

    public static int weekly_insights_done = 2132054442;

    public static int weekly_insights_down_x_percent = 2132054443;

    public static int weekly_insights_food_lookup_tool = 2132054444;

    public static int weekly_insights_green_bar_title = 2132054445;

    public static int weekly_insights_have_not_logged_any_foods = 2132054446;

    public static int weekly_insights_log_green_foods_next_week = 2132054447;

    public static int weekly_insights_log_meals_this_week = 2132054448;

    public static int weekly_insights_log_more_green = 2132054449;

    public static int weekly_insights_log_more_orange = 2132054450;

    public static int weekly_insights_log_more_yellow = 2132054451;

    public static int weekly_insights_log_orange_foods_next_week = 2132054452;

    public static int weekly_insights_log_some_food_next_week = 2132054453;

    public static int weekly_insights_log_yellow_foods_next_week = 2132054454;

    public static int weekly_insights_logged_x_days = 2132054455;

    public static int weekly_insights_lower_calorie_average = 2132054456;

    public static int weekly_insights_meal_logging_tip_1 = 2132054457;

    public static int weekly_insights_meal_logging_tip_2 = 2132054458;

    public static int weekly_insights_meal_logging_tip_3 = 2132054459;

    public static int weekly_insights_meal_logging_tips = 2132054460;

    public static int weekly_insights_next = 2132054461;

    public static int weekly_insights_orange_bar_title = 2132054462;

    public static int weekly_insights_take_a_moment = 2132054463;

    public static int weekly_insights_that_is_all = 2132054464;

    public static int weekly_insights_this_weeks_calories_by_color = 2132054465;

    public static int weekly_insights_tip_to_keep_making_progress = 2132054466;

    public static int weekly_insights_top_green_foods = 2132054467;

    public static int weekly_insights_top_green_foods_green_color = 2132054468;

    public static int weekly_insights_top_orange_foods = 2132054469;

    public static int weekly_insights_top_orange_foods_orange_color = 2132054470;

    public static int weekly_insights_top_yellow_foods = 2132054471;

    public static int weekly_insights_top_yellow_foods_yellow_color = 2132054472;

    public static int weekly_insights_up_x_percent = 2132054473;

    public static int weekly_insights_wlz = 2132054474;

    public static int weekly_insights_yellow_bar_title = 2132054475;

    public static int weekly_insights_your_top_foods = 2132054476;
  }
}
