package com.solveren.recipe;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_bookmark_empty = 2131231567;

    public static int ic_bookmark_filled = 2131231568;

    public static int ic_bookmark_filter = 2131231569;

    public static int ic_bookmark_filter_filled = 2131231570;

    public static int ic_checkmark = 2131231591;

    public static int ic_empty_search = 2131231629;

    public static int ic_filter = 2131231638;

    public static int ic_heart_filled = 2131231656;

    public static int ic_heart_unfilled = 2131231658;

    public static int ic_item_placeholder = 2131231674;

    public static int ic_log_recipe = 2131231688;

    public static int ic_saved_filled = 2131231814;

    public static int ic_saved_unfilled = 2131231815;

    public static int ic_search = 2131231821;

    public static int ic_search_bar_filter = 2131231822;

    public static int ic_search_new = 2131231823;

    public static int ic_spinach = 2131231844;

    private drawable() {
    }
  }

  public static final class plurals {
    public static int recipe_filters_apply_button_selected_filters = 2131886100;

    private plurals() {
    }
  }

  public static final class string {
    public static int advanced_recipe_search_hint = 2132017748;

    public static int recipe_details_description = 2132021487;

    public static int recipe_details_directions = 2132021488;

    public static int recipe_details_favorite = 2132021489;

    public static int recipe_details_ingredients = 2132021490;

    public static int recipe_details_ingredients_bulletin = 2132021491;

    public static int recipe_details_log_this_recipe = 2132021492;

    public static int recipe_details_numbered_bulletin = 2132021493;

    public static int recipe_details_nutrition = 2132021494;

    public static int recipe_details_nutrition_green = 2132021495;

    public static int recipe_details_nutrition_orange = 2132021496;

    public static int recipe_details_nutrition_percent = 2132021497;

    public static int recipe_details_nutrition_yellow = 2132021498;

    public static int recipe_details_percent_green = 2132021499;

    public static int recipe_details_save = 2132021500;

    public static int recipe_details_saved = 2132021501;

    public static int recipe_details_serving_cal = 2132021502;

    public static int recipe_details_serving_calories = 2132021503;

    public static int recipe_details_share = 2132021504;

    public static int recipe_details_unfavorite = 2132021505;

    public static int recipe_filter_label_dietary_preferences = 2132021506;

    public static int recipe_filter_label_max_calories = 2132021507;

    public static int recipe_filter_label_max_preparation_time = 2132021508;

    public static int recipe_filter_label_meal_time = 2132021509;

    public static int recipe_filters_apply_button = 2132021510;

    public static int recipe_search_advice = 2132021511;

    public static int recipe_search_filter = 2132021512;

    public static int recipe_search_filter_breakfast = 2132021513;

    public static int recipe_search_filter_dietary_prefs_balanced = 2132021514;

    public static int recipe_search_filter_dietary_prefs_diary_free = 2132021515;

    public static int recipe_search_filter_dietary_prefs_gluten_free = 2132021516;

    public static int recipe_search_filter_dietary_prefs_high_fiber = 2132021517;

    public static int recipe_search_filter_dietary_prefs_high_protein = 2132021518;

    public static int recipe_search_filter_dietary_prefs_low_carb = 2132021519;

    public static int recipe_search_filter_dietary_prefs_low_sodium = 2132021520;

    public static int recipe_search_filter_dietary_prefs_low_sugar = 2132021521;

    public static int recipe_search_filter_dietary_prefs_nut_free = 2132021522;

    public static int recipe_search_filter_dietary_prefs_paleo = 2132021523;

    public static int recipe_search_filter_dietary_prefs_vegan = 2132021524;

    public static int recipe_search_filter_dietary_prefs_vegetarian = 2132021525;

    public static int recipe_search_filter_dinner = 2132021526;

    public static int recipe_search_filter_favorites = 2132021527;

    public static int recipe_search_filter_lunch = 2132021528;

    public static int recipe_search_filter_max_calories = 2132021529;

    public static int recipe_search_filter_max_prep_time = 2132021530;

    public static int recipe_search_filter_snacks = 2132021531;

    public static int recipe_search_hint = 2132021532;

    public static int recipe_search_item_description = 2132021533;

    public static int recipe_search_item_food_cal = 2132021534;

    public static int recipe_search_item_green_percent = 2132021535;

    public static int recipe_search_item_percent = 2132021536;

    public static int recipe_search_no_matching_recipes = 2132021537;

    public static int recipe_search_other_recipes = 2132021538;

    public static int recipe_search_title = 2132021539;

    public static int recipe_search_try_removing_filters = 2132021540;

    public static int recipe_shared_text = 2132021542;

    public static int recipe_search_alternatives_title = 2132066731;

    private string() {
    }
  }

}
