package com.solveren.bodyscan;

public final class R {
	private R() {
	}

	public static final class drawable {
		public static int body_scan_analytics_placeholder = 2131231051;
		public static int body_scan_avatar = 2131231052;
		public static int body_scan_avatar_laser = 2131231053;
		public static int body_scan_silhouette_f = 2131231054;
		public static int body_scan_silhouette_m = 2131231055;
		public static int engagement_quiz_hero_image = 2131231348;
		public static int ic_body_scan_home_share = 2131231561;
		public static int ic_bodyscan_a_frame = 2131231562;
		public static int ic_bodyscan_outline = 2131231563;

		private drawable() {
		}
	}

	public static final class id {
		public static int bodyscan_health_report_delete = 2131427478;
		public static int bodyscan_health_report_share = 2131427479;
		public static int date_picker = 2131427694;
		public static int player_view = 2131428516;

		private id() {
		}
	}

	public static final class layout {
		public static int body_scan_guidance_player_view = 2131624005;
		public static int body_scan_legacy_date_picker = 2131624006;

		private layout() {
		}
	}

	public static final class menu {
		public static int bodyscan_health_report = 2131755010;

		private menu() {
		}
	}

	public static final class raw {
		public static int ic_bodyscan_completed_animation = 2131951652;
		public static int ic_bodyscan_processing_animation = 2131951653;

		private raw() {
		}
	}

	public static final class string {
		public static int widget_body_scan_start_scan = 2132071166;
		public static int widget_body_scan_resubmit = 2132071165;
		public static int widget_body_scan_add_scan = 2132071164;
		public static int settings_manage_body_scanning_setting = 2132071162;
		public static int facelift_welcome_text = 2132071149;
		public static int bodyscan_label_view_label = 2132071114;
		public static int bodyscan_label_completed = 2132071113;
		public static int bodyscan_label_body_fat_tracker = 2132071112;
		public static int bodyscan_label = 2132071111;
		public static int bodyscan_homescreen_information = 2132071110;
		public static int body_scan_accuracy_redo_label = 2132017882;
		public static int body_scan_accuracy_review_check_clothing = 2132017883;
		public static int body_scan_accuracy_review_check_lighting = 2132017884;
		public static int body_scan_accuracy_review_check_position = 2132017885;
		public static int body_scan_accuracy_review_checklist_label = 2132017886;
		public static int body_scan_accuracy_review_title = 2132017887;
		public static int body_scan_accuracy_submit_label = 2132017888;
		public static int body_scan_app_bar_title = 2132017889;
		public static int body_scan_b2b_privacy_policy_url = 2132017890;
		public static int body_scan_cta_continue = 2132017891;
		public static int body_scan_cta_done = 2132017892;
		public static int body_scan_current_weight = 2132017893;
		public static int body_scan_delete_confirmation_body = 2132017894;
		public static int body_scan_delete_confirmation_title = 2132017895;
		public static int body_scan_delete_failed = 2132017896;
		public static int body_scan_delete_success = 2132017897;
		public static int body_scan_error_subtitle = 2132017898;
		public static int body_scan_error_title = 2132017899;
		public static int body_scan_flow_done = 2132017900;
		public static int body_scan_goal_weight = 2132017901;
		public static int body_scan_guidance_app_bar_title = 2132017902;
		public static int body_scan_guidance_cta_done = 2132017903;
		public static int body_scan_guidance_cta_start_scan = 2132017904;
		public static int body_scan_guidance_page_clothing = 2132017905;
		public static int body_scan_guidance_page_device = 2132017906;
		public static int body_scan_guidance_page_hair = 2132017907;
		public static int body_scan_guidance_page_space = 2132017908;
		public static int body_scan_guidance_page_stance = 2132017909;
		public static int body_scan_hide_dialog_annotation = 2132017910;
		public static int body_scan_hide_forever = 2132017911;
		public static int body_scan_hide_title = 2132017912;
		public static int body_scan_hide_today = 2132017913;
		public static int body_scan_hide_week = 2132017914;
		public static int body_scan_home_share_cta = 2132017915;
		public static int body_scan_home_share_icon_description = 2132017916;
		public static int body_scan_home_share_message = 2132017917;
		public static int body_scan_home_share_tagline = 2132017918;
		public static int body_scan_intro_body = 2132017919;
		public static int body_scan_intro_bullet1 = 2132017920;
		public static int body_scan_intro_bullet2 = 2132017921;
		public static int body_scan_intro_bullet3 = 2132017922;
		public static int body_scan_intro_cta_dismiss = 2132017923;
		public static int body_scan_intro_title = 2132017924;
		public static int body_scan_intro_var_free_body = 2132017925;
		public static int body_scan_intro_var_free_bullet1 = 2132017926;
		public static int body_scan_intro_var_free_bullet2_imperial = 2132017927;
		public static int body_scan_intro_var_free_bullet2_metric = 2132017928;
		public static int body_scan_intro_var_free_bullet3 = 2132017929;
		public static int body_scan_intro_var_free_cta_continue = 2132017930;
		public static int body_scan_intro_var_free_cta_dismiss = 2132017931;
		public static int body_scan_intro_var_free_title = 2132017932;
		public static int body_scan_list_action_open_report = 2132017933;
		public static int body_scan_list_action_settings = 2132017934;
		public static int body_scan_list_cta_guidance = 2132017935;
		public static int body_scan_list_cta_start_scan = 2132017936;
		public static int body_scan_list_footer_privacy_policy = 2132017937;
		public static int body_scan_list_item_failed = 2132017938;
		public static int body_scan_list_item_processing = 2132017939;
		public static int body_scan_list_item_summary = 2132017940;
		public static int body_scan_list_title = 2132017941;
		public static int body_scan_med_privacy_url = 2132017942;
		public static int body_scan_mode_athlete_option_description_female = 2132017943;
		public static int body_scan_mode_athlete_option_description_fit = 2132017944;
		public static int body_scan_mode_athlete_option_description_main = 2132017945;
		public static int body_scan_mode_athlete_option_description_male = 2132017946;
		public static int body_scan_mode_athlete_option_description_or = 2132017947;
		public static int body_scan_mode_athlete_option_title = 2132017948;
		public static int body_scan_mode_heading_confirm = 2132017949;
		public static int body_scan_mode_heading_update = 2132017950;
		public static int body_scan_mode_normal_option_description = 2132017951;
		public static int body_scan_mode_normal_option_title = 2132017952;
		public static int body_scan_mode_settings_reminder = 2132017953;
		public static int body_scan_notification_permissions_body_intro_later = 2132017956;
		public static int body_scan_notification_permissions_body_processing = 2132017957;
		public static int body_scan_notification_permissions_cta = 2132017958;
		public static int body_scan_notification_permissions_dismiss = 2132017959;
		public static int body_scan_notification_permissions_title_intro_later = 2132017960;
		public static int body_scan_notification_permissions_title_processing = 2132017961;
		public static int body_scan_privacy_policy_body = 2132017962;
		public static int body_scan_privacy_policy_body_freemium = 2132017963;
		public static int body_scan_privacy_policy_body_support_email = 2132017964;
		public static int body_scan_privacy_policy_check_box = 2132017965;
		public static int body_scan_privacy_policy_title = 2132017966;
		public static int body_scan_privacy_policy_url = 2132017967;
		public static int body_scan_settings_title = 2132017969;
		public static int body_scan_sex_content_body = 2132017970;
		public static int body_scan_sex_content_heading = 2132017971;
		public static int body_scan_sex_female = 2132017972;
		public static int body_scan_sex_intersex = 2132017973;
		public static int body_scan_sex_intersex_note = 2132017974;
		public static int body_scan_sex_male = 2132017975;
		public static int body_scan_sex_unspecified = 2132017976;
		public static int body_scan_sex_unspecified_note = 2132017977;
		public static int body_scan_summary_cta_multiple = 2132017978;
		public static int body_scan_summary_cta_single = 2132017979;
		public static int body_scan_summary_metric_bodyfat = 2132017980;
		public static int body_scan_summary_metric_desc_elevated = 2132017981;
		public static int body_scan_summary_metric_desc_low = 2132017982;
		public static int body_scan_summary_metric_desc_moderate = 2132017983;
		public static int body_scan_summary_metric_desc_optimal = 2132017984;
		public static int body_scan_summary_metric_fatmass = 2132017985;
		public static int body_scan_summary_metric_leanmass = 2132017986;
		public static int body_scan_summary_metric_waistheight = 2132017987;
		public static int body_scan_summary_title = 2132017988;
		public static int body_scan_summary_title_stale = 2132017989;
		public static int body_scan_summary_title_with_name = 2132017990;
		public static int body_scan_switch_enable = 2132017991;
		public static int body_scan_toast_camera_permission_declined = 2132017992;
		public static int body_scan_unknown_error = 2132017993;
		public static int body_scan_userinfo_body = 2132017995;
		public static int body_scan_userinfo_cta_add_birthday = 2132017996;
		public static int body_scan_userinfo_error_underage = 2132017997;
		public static int body_scan_userinfo_heading = 2132017998;
		public static int body_scan_userinfo_label_birthday = 2132017999;
		public static int body_scan_weight_body = 2132018000;
		public static int body_scan_weight_body_without_goal = 2132018001;
		public static int body_scan_weight_body_without_weight = 2132018002;
		public static int body_scan_weight_british_imperial = 2132018003;
		public static int body_scan_weight_heading = 2132018004;
		public static int body_scan_weight_imperial = 2132018005;
		public static int body_scan_weight_metric = 2132018006;
		public static int body_scan_weight_since_last = 2132018007;
		public static int bodyscan_tracker_failed_body = 2132018009;
		public static int bodyscan_tracker_failed_body_neo = 2132018010;
		public static int bodyscan_tracker_failed_title = 2132018011;
		public static int bodyscan_tracker_large_start_body = 2132018012;
		public static int bodyscan_tracker_large_start_cta = 2132018013;
		public static int bodyscan_tracker_large_start_title = 2132018014;
		public static int bodyscan_tracker_large_start_title_neo = 2132018015;
		public static int bodyscan_tracker_muted_processing_body = 2132018016;
		public static int bodyscan_tracker_muted_processing_title = 2132018017;
		public static int bodyscan_tracker_muted_report_generated_body = 2132018018;
		public static int bodyscan_tracker_muted_report_generated_title = 2132018019;
		public static int bodyscan_tracker_muted_start_body_passive = 2132018020;
		public static int bodyscan_tracker_muted_start_cta = 2132018021;
		public static int bodyscan_tracker_muted_start_title_passive = 2132018022;
		public static int bodyscan_tracker_muted_start_title_subsequent = 2132018023;
		public static int bodyscan_tracker_muted_start_title_subsequent_neo = 2132018024;
		public static int bodyscan_tracker_processing_body = 2132018025;
		public static int bodyscan_tracker_processing_body_neo = 2132018026;
		public static int bodyscan_tracker_processing_title = 2132018027;
		public static int bodyscan_tracker_report_completed_body = 2132018028;
		public static int bodyscan_tracker_report_completed_body_neo = 2132018029;
		public static int bodyscan_tracker_report_completed_title = 2132018030;
		public static int bodyscan_tracker_report_completed_title_neo = 2132018031;
		public static int bodyscan_tracker_report_generated_body = 2132018032;
		public static int bodyscan_tracker_report_generated_body_neo = 2132018033;
		public static int bodyscan_tracker_report_generated_title = 2132018034;
		public static int bodyscan_tracker_report_generated_title_neo = 2132018035;
		public static int bodyscan_tracker_start_body = 2132018036;
		public static int bodyscan_tracker_start_body_neo = 2132018037;
		public static int bodyscan_tracker_start_title = 2132018038;
		public static int bodyscan_tracker_start_title_neo = 2132018039;
		public static int debug_bodyscan_test_activity_title = 2132018503;
		public static int engagement_quiz_bottom_sheet_caption = 2132018758;
		public static int engagement_quiz_bottom_sheet_cta_home = 2132018759;
		public static int engagement_quiz_bottom_sheet_cta_quiz = 2132018760;
		public static int engagement_quiz_bottom_sheet_title = 2132018761;
		public static int engagement_quiz_hero_image_content_description = 2132018762;
		public static int key_body_scan_mode = 2132019619;
		public static int key_enable_body_scan = 2132019621;

		private string() {
		}
	}

	public static final class xml {
		public static int body_settings_preferences = 2132213762;

		private xml() {
		}
	}
}
