package com.solveren.maintenancemode;

public final class R {
	private R() {}

	public static final class drawable {
		public static int book_of_veggies = 2131231056;
		public static int checkmark_large = 2131231163;
		public static int footprint = 2131231494;
		public static int maintenance_calories_preview = 2131232156;
		public static int maintenance_mode_card_background_image = 2131232157;
		public static int maintenance_mode_card_icon = 2131232158;
		public static int motivation = 2131232246;
		public static int noom_weight_loss = 2131232302;
		public static int noom_weight_maintenance = 2131232303;
		public static int sleepy_smiley = 2131232652;
		public static int slinky = 2131232653;
		public static int smiley_face = 2131232655;
		public static int sun = 2131232662;
		public static int thumb_up_scale = 2131232708;
		public static int thumbs_up = 2131232710;
		public static int weight_graph_preview = 2131232775;
		public static int choose_feat_community = 2131249269;
		public static int choose_feat_lessons = 2131249270;
		public static int choose_feat_maintenance_calories = 2131249271;
		public static int choose_feat_weight_graph = 2131249272;

		private drawable() {}
	}

	public static final class id {
		public static int dismiss_button = 2131427743;
		public static int tutorial_text = 2131428985;
		public static int tutorial_title = 2131428986;

		private id() {}
	}

	public static final class layout {
		public static int maintenance_community_tutorial = 2131624145;

		private layout() {}
	}

	public static final class string {
		public static int a_maintenance_community = 2132017152;
		public static int a_new_calorie_budget = 2132017153;
		public static int a_new_kind_of_weight_graph = 2132017154;
		public static int active = 2132017243;
		public static int and_tracked_steps = 2132017779;
		public static int become_a_fuel_eater = 2132017827;
		public static int cancel_scheduled_switch = 2132018174;
		public static int continue_losing_weight = 2132018392;
		public static int continue_with_your_noom_program = 2132018393;
		public static int contrats_on_reaching_goal_weight = 2132018394;
		public static int get_lessons_and_tools = 2132019399;
		public static int get_maintenance_mode = 2132019400;
		public static int get_weight_loss_mode = 2132019401;
		public static int green = 2132019433;
		public static int im_not_sure = 2132019571;
		public static int in_the_process_youve = 2132019590;
		public static int introducing_next_step = 2132019605;
		public static int join_an_exclusive_community = 2132019613;
		public static int keep_going = 2132019615;
		public static int keep_it_going = 2132019616;
		public static int keep_losing_weight = 2132019617;
		public static int look_forward_to = 2132019911;
		public static int lose_some_more_weight = 2132019912;
		public static int maintenance_calorie_guidance = 2132020009;
		public static int maintenance_calories_feature = 2132020010;
		public static int maintenance_community = 2132020011;
		public static int maintenance_community_tooltip_body = 2132020012;
		public static int maintenance_community_tooltip_button = 2132020013;
		public static int maintenance_community_tooltip_title = 2132020014;
		public static int maintenance_mode_card_body = 2132020016;
		public static int maintenance_mode_card_button_title = 2132020017;
		public static int maintenance_mode_card_title = 2132020018;
		public static int maintenance_mode_get_excited = 2132020019;
		public static int maintenance_mode_is_a_new_version_of_noom = 2132020020;
		public static int maintenance_mode_is_now_ready_for_you_to_explore = 2132020021;
		public static int maintenance_mode_settings_back = 2132020022;
		public static int maintenance_mode_settings_calorie_adjustment = 2132020023;
		public static int maintenance_mode_settings_calorie_budget = 2132020024;
		public static int maintenance_mode_settings_calorie_range = 2132020025;
		public static int maintenance_mode_settings_calorie_range_description = 2132020026;
		public static int maintenance_mode_settings_calorie_settings = 2132020027;
		public static int maintenance_mode_settings_calorie_single_value = 2132020028;
		public static int maintenance_mode_settings_card_button_see_details = 2132020029;
		public static int maintenance_mode_settings_card_button_switch_modes = 2132020030;
		public static int maintenance_mode_settings_card_mode_off = 2132020031;
		public static int maintenance_mode_settings_card_mode_on = 2132020032;
		public static int maintenance_mode_settings_goal_weight = 2132020033;
		public static int maintenance_mode_settings_maintenance_calories = 2132020034;
		public static int maintenance_mode_settings_maintenance_calories_description = 2132020035;
		public static int maintenance_mode_settings_maintenance_card_description = 2132020036;
		public static int maintenance_mode_settings_maintenance_card_title = 2132020037;
		public static int maintenance_mode_settings_manual_calorie_adjustment = 2132020038;
		public static int maintenance_mode_settings_manual_calorie_adjustment_description = 2132020039;
		public static int maintenance_mode_settings_target_weight_british_imperial = 2132020040;
		public static int maintenance_mode_settings_target_weight_imperial = 2132020041;
		public static int maintenance_mode_settings_target_weight_metric = 2132020042;
		public static int maintenance_mode_settings_title = 2132020043;
		public static int maintenance_mode_settings_weight_loss_card_description = 2132020044;
		public static int maintenance_mode_settings_weight_loss_card_title = 2132020045;
		public static int maintenance_mode_settings_weight_to_maintain = 2132020046;
		public static int maintenance_starts_tomorrow_description = 2132020047;
		public static int mastered_mindful_eating = 2132020079;
		public static int meals_logged_subtitle = 2132020291;
		public static int mode_details_maintenance_mode = 2132020487;
		public static int mode_details_maintenance_mode_description = 2132020488;
		public static int mode_details_maintenance_mode_feature_1_description = 2132020489;
		public static int mode_details_maintenance_mode_feature_1_title = 2132020490;
		public static int mode_details_maintenance_mode_feature_2_description = 2132020491;
		public static int mode_details_maintenance_mode_feature_2_title = 2132020492;
		public static int mode_details_maintenance_mode_feature_3_description = 2132020493;
		public static int mode_details_maintenance_mode_feature_3_title = 2132020494;
		public static int mode_details_maintenance_mode_feature_4_description = 2132020495;
		public static int mode_details_maintenance_mode_feature_4_title = 2132020496;
		public static int mode_details_maintenance_mode_features = 2132020497;
		public static int mode_details_weight_loss_mode = 2132020498;
		public static int mode_details_weight_loss_mode_description = 2132020499;
		public static int mode_details_weight_loss_mode_feature_1_description = 2132020500;
		public static int mode_details_weight_loss_mode_feature_1_title = 2132020501;
		public static int mode_details_weight_loss_mode_feature_2_description = 2132020502;
		public static int mode_details_weight_loss_mode_feature_2_title = 2132020503;
		public static int mode_details_weight_loss_mode_feature_3_description = 2132020504;
		public static int mode_details_weight_loss_mode_feature_3_title = 2132020505;
		public static int mode_details_weight_loss_mode_features = 2132020506;
		public static int mode_starts_tomorrow = 2132020507;
		public static int new_weight_graph = 2132020744;
		public static int noom_now_has_maintenance_mode = 2132020775;
		public static int noom_supports_both_weight_loss_and_maintenance = 2132020783;
		public static int noom_weight_maintenance = 2132020816;
		public static int noom_will_adjust_to_support_your_goals = 2132020817;
		public static int orange = 2132021012;
		public static int overcome_all_or_nothing_thinking = 2132021038;
		public static int pct_type_foods = 2132021051;
		public static int reflect_on_your_journey = 2132021575;
		public static int scheduled = 2132021875;
		public static int self_paced_maintenance_curriculum = 2132021929;
		public static int set_as_goal_weight = 2132021934;
		public static int set_new_goal_weight = 2132021935;
		public static int shopped_smarter_with_psych_tricks = 2132021990;
		public static int skip = 2132022025;
		public static int start_maintenance_mode = 2132022062;
		public static int stay_at_my_current_weight = 2132022069;
		public static int stay_excited_about_maintenance_mode = 2132022070;
		public static int stay_motivated_by_tracking = 2132022071;
		public static int sustain_weight_loss = 2132022172;
		public static int sustainability_description = 2132022173;
		public static int sustainability_phase = 2132022174;
		public static int sustainability_phase_description = 2132022175;
		public static int sustainability_selection_title = 2132022176;
		public static int switch_to_maintenance_mode = 2132022182;
		public static int switch_to_weight_loss_mode = 2132022183;
		public static int tamed_your_inner_elephant = 2132022209;
		public static int tap_the_button_below_maintenance_mode = 2132022210;
		public static int tap_the_button_below_weight_loss_mode = 2132022211;
		public static int thats_amount_over_months = 2132022249;
		public static int we_will_always_support_you = 2132022807;
		public static int we_will_always_support_you_maintenance_mode = 2132022808;
		public static int weight_loss_starts_tomorrow_description = 2132022941;
		public static int welcome_back_to_weight_loss_mode = 2132022949;
		public static int welcome_to_mode = 2132022950;
		public static int what_is_sustainability_phase = 2132022960;
		public static int what_is_your_ideal_weight = 2132022961;
		public static int yellow = 2132022995;
		public static int you_drank_num_glasses_of_water = 2132023000;
		public static int you_logged_n_meals = 2132023004;
		public static int you_reached_your_goal_weight = 2132023005;
		public static int you_read_n_articles = 2132023006;
		public static int you_stuck_to_your_commitment = 2132023007;
		public static int your_new_lifestyle_curriculum = 2132023011;
		public static int your_recommended_weight_range_is = 2132023018;
		public static int youre_read_for_the_next_step = 2132023022;
		public static int youve_completed_num_lessons = 2132023023;
		public static int youve_reached_your_goal_weight = 2132023024;
		public static int alright = 2132035896;
		public static int got_it = 2132035897;
		public static int learn_more_about_noom_maintenance_program = 2132035898;
		public static int not_yet_lose_more_weight = 2132035899;
		public static int ok = 2132035900;
		public static int set_a_new_goal = 2132035901;
		public static int start_maintenance = 2132035902;
		public static int start_the_noom_maintenance_program = 2132035903;

		private string() {}
	}
}
