package com.solveren.food.ui;

public final class R {

    public static final class drawable {
        public static int barcode_scanner_icon = 2131279928;
        public static int ic_bulb_outline = 2131279954;
        public static int ic_food_log_success = 2131279953;
        public static int ic_high_protein = 2131279952;
        public static int ic_quiz_check = 2131279955;
        public static int ic_quiz_wrong = 2131279956;
        public static int ic_verified_badge = 2131279914;
        public static int ic_verified_check = 2131279951;
        public static int search_food_icon = 2131279924;

        private drawable() {
        }
    }

    public static final class raw {
        public static int food_lookup_guide_high_protein = 2132000782;
        public static int food_lookup_list = 2132000781;

        private raw() {
        }
    }

    public static final class string {
        public static int amount_in_g = 2132066652;
        public static int amount_in_kg = 2132066650;
        public static int amount_in_mg = 2132066651;
        public static int calcium = 2132066644;
        public static int calories = 2132066619;
        public static int carbohydrates = 2132066640;
        public static int cholesterol = 2132066638;
        public static int choose = 2132066623;
        public static int choose_portion_size = 2132066622;
        public static int color_foods_list = 2132066665;
        public static int detailed_nutrient_info = 2132066624;
        public static int dietary_fiber = 2132066642;
        public static int food_color_lists = 2132066655;
        public static int food_color_lookup_title = 2132066666;
        public static int food_high_protein = 2132066664;
        public static int food_logged_success_message = 2132066628;
        public static int food_lookup_tab_barcode = 2132066654;
        public static int food_lookup_tab_search = 2132066653;
        public static int food_lookup_target_breakdown_reminder_ending = 2132066661;
        public static int food_lookup_target_breakdown_reminder_green = 2132066658;
        public static int food_lookup_target_breakdown_reminder_orange = 2132066660;
        public static int food_lookup_target_breakdown_reminder_start = 2132066657;
        public static int food_lookup_target_breakdown_reminder_yellow = 2132066659;
        public static int food_lookup_title = 2132066667;
        public static int food_other_section = 2132066656;
        public static int food_type_complex = 2132066663;
        public static int food_type_green = 2132037815;
        public static int food_type_orange = 2132066662;
        public static int food_type_water = 2132037818;
        public static int food_type_yellow = 2132037819;
        public static int food_verified = 2132066617;
        public static int green_food = 2132066647;
        public static int healthier_alternatives = 2132066629;
        public static int healthy_foods = 2132066625;
        public static int high_protein_label = 2132066618;
        public static int item_not_found = 2132066631;
        public static int log_food_cta = 2132066621;
        public static int master_foods_failed_text = 2132038017;
        public static int master_foods_failed_title = 2132038018;
        public static int master_foods_initializing_text = 2132038019;
        public static int master_foods_initializing_title = 2132038020;
        public static int master_foods_not_enough_space_text = 2132038021;
        public static int master_foods_sd_not_mounted = 2132066616;
        public static int moderation_foods = 2132066626;
        public static int nutrition_facts = 2132066634;
        public static int orange_food = 2132066649;
        public static int percent_of_daily_cals = 2132066620;
        public static int portion_calories = 2132066646;
        public static int potassium = 2132066645;
        public static int protein = 2132066643;
        public static int saturated = 2132066636;
        public static int search_for_your_food = 2132066630;
        public static int search_tip = 2132066632;
        public static int serving = 2132066633;
        public static int sodium = 2132066639;
        public static int sugars = 2132066641;
        public static int time_slot_afternoon_snack = 2132038425;
        public static int time_slot_breakfast = 2132038426;
        public static int time_slot_dinner = 2132038427;
        public static int time_slot_evening_snack = 2132038428;
        public static int time_slot_lunch = 2132038429;
        public static int time_slot_morning_snack = 2132038430;
        public static int total_fat = 2132066635;
        public static int trans = 2132066637;
        public static int treats = 2132066627;
        public static int yellow_food = 2132066648;

        private string() {
        }
    }
}
