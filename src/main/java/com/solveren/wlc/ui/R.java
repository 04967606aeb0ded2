package com.solveren.wlc.ui;

/**
 * Resource ids of the wlc.ui screens, at the numbers the other R classes give the same names;
 * names no R class holds are numbered from entry 0x7300 of their type.
 */
public final class R {

    public static final class anim {
        public static int full_screen_modal_background_alpha_out = 2130772006;
        public static int log_food_button_down = 2130801408;
        public static int log_food_button_up = 2130801409;
        public static int slide_in = 2130772018;
        public static int slide_in_back = 2130772019;
        public static int slide_out = 2130772022;
        public static int slide_out_back = 2130772023;

        private anim() {
        }
    }

    public static final class attr {
        public static int defaultBackgroundColor = 2130968955;
        public static int defaultTextColor = 2130968960;
        public static int defaultTextColorLight = 2130968961;
        public static int defaultTextColorLightest = 2130968962;

        private attr() {
        }
    }

    public static final class color {
        public static int apple = 2131099683;
        public static int apple_dark = 2131099684;
        public static int calorific_green = 2131129088;
        public static int calorific_red = 2131129089;
        public static int calorific_yellow = 2131129090;
        public static int cherry = 2131099744;
        public static int cherry_dark = 2131099746;
        public static int dark_brown = 2131129091;
        public static int eggplant = 2131099833;
        public static int grey = 2131099863;
        public static int grey_dark = 2131099872;
        public static int grey_light = 2131099873;
        public static int nav_drawer_item_text_color = 2131100417;
        public static int pbr = 2131100459;
        public static int pbr_dark = 2131100460;
        public static int primary_color = 2131100478;
        public static int sun = 2131100595;
        public static int sun_dark = 2131100596;
        public static int watermelon = 2131100651;
        public static int white = 2131100655;

        private color() {
        }
    }

    public static final class dimen {
        public static int actionbar_elevation = 2131165265;
        public static int corner_radius = 2131165338;
        public static int profile_image_size_small = 2131165971;
        public static int spacing_large = 2131166174;
        public static int spacing_medium = 2131166175;
        public static int spacing_small = 2131166176;
        public static int text_size_pounds_lost = 2131194624;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int anim_welcome_back = 2131260160;
        public static int article_bookmarked_icon = 2131231030;
        public static int article_highlighted_icon = 2131231031;
        public static int article_not_bookmarked_icon = 2131231035;
        public static int blue_sky_upsell = 2131260161;
        public static int bubble_tip_primary = 2131260162;
        public static int chat_bubble_other = 2131260163;
        public static int chat_bubble_other_with_tip = 2131260164;
        public static int chat_bubble_user = 2131260165;
        public static int chat_bubble_user_with_tip = 2131260166;
        public static int chat_photo_upload_error_icon = 2131231158;
        public static int circle_grey_lightest = 2131231172;
        public static int circle_primary_color = 2131231173;
        public static int default_profile_photo = 2131251238;
        public static int drawer_icon_articles = 2131260167;
        public static int drawer_icon_debug = 2131271685;
        public static int drawer_icon_group__active = 2131260168;
        public static int drawer_icon_help = 2131271686;
        public static int drawer_icon_history = 2131271687;
        public static int drawer_icon_home = 2131271688;
        public static int drawer_icon_messages = 2131271691;
        public static int drawer_icon_mymeds = 2131260169;
        public static int drawer_icon_recipes = 2131271694;
        public static int drawer_icon_refer = 2131260170;
        public static int drawer_icon_settings = 2131271697;
        public static int drawer_icon_upgrade = 2131249188;
        public static int drawer_icon_weight_graph = 2131271698;
        public static int facebook_circle = 2131260171;
        public static int green_circle = 2131260172;
        public static int icon_edit = 2131260173;
        public static int icon_review_request = 2131232021;
        public static int illustration_reach_goal_weight = 2131232055;
        public static int message_photo_placeholder_other = 2131232210;
        public static int message_photo_placeholder_user = 2131232211;
        public static int messages_failed_icon = 2131232214;
        public static int navigation_bar_checkmark = 2131232288;
        public static int progress_bar_bar_cherry = 2131232404;
        public static int progress_bar_bar_primary = 2131232406;
        public static int rectangle_top_rounded_white = 2131232475;
        public static int referral_illustration = 2131249189;
        public static int rounded_rectangle_watermelon = 2131232496;
        public static int task_list_with_whistle = 2131260174;
        public static int white_circle = 2131260175;

        private drawable() {
        }
    }

    public static final class id {
        public static int account_email = 2131456768;
        public static int account_explanation_text = 2131456769;
        public static int account_or = 2131456770;
        public static int account_password = 2131456771;
        public static int account_tos_checkbox = 2131456772;
        public static int account_tos_text = 2131456773;
        public static int action_add = 2131480576;
        public static int action_bar = 2131427385;
        public static int action_next = 2131427402;
        public static int add_button = 2131456774;
        public static int add_photo_button = 2131456775;
        public static int age_spinner = 2131456776;
        public static int bubble_image = 2131456777;
        public static int bubble_image_main_image = 2131427527;
        public static int calorie_budget_progress_bar = 2131456778;
        public static int calorie_day_date = 2131456779;
        public static int calorie_day_image = 2131456780;
        public static int calorie_month_date = 2131456781;
        public static int ccsat_dialog_seek_bar = 2131427576;
        public static int ccsat_dialog_text = 2131427577;
        public static int ccsat_dialog_value = 2131427578;
        public static int close_button = 2131427609;
        public static int container = 2131427659;
        public static int container_to_hide_when_loading = 2131456782;
        public static int content = 2131427661;
        public static int content_frame = 2131427669;
        public static int current_weight_spinner = 2131456783;
        public static int debug_date_current_offset = 2131427700;
        public static int debug_date_offset = 2131427701;
        public static int debug_seek_bar = 2131427706;
        public static int debug_seek_bar_title = 2131427707;
        public static int delete_button = 2131427721;
        public static int do_more_add_weigh_in = 2131456784;
        public static int do_more_find_recipe = 2131456785;
        public static int do_more_find_recipe_separator = 2131456786;
        public static int do_more_log_blood_glucose = 2131456787;
        public static int do_more_log_blood_glucose_separator = 2131456788;
        public static int do_more_log_blood_pressure = 2131456789;
        public static int do_more_log_blood_pressure_separator = 2131456790;
        public static int do_more_log_exercise = 2131456791;
        public static int do_more_log_meals = 2131456792;
        public static int do_more_log_meals_separator = 2131456793;
        public static int do_more_start_exercise = 2131456794;
        public static int do_more_start_exercise_separator = 2131456795;
        public static int drawer_icon = 2131456796;
        public static int drawer_item = 2131456797;
        public static int error_view = 2131427804;
        public static int error_view_retry = 2131427805;
        public static int error_view_text = 2131427806;
        public static int facebook_login_button = 2131456798;
        public static int facilitator_guidelines = 2131447929;
        public static int foodlogging_analysis_pane = 2131456799;
        public static int foodlogging_today_pane = 2131456800;
        public static int foodlogging_today_pane_title = 2131456801;
        public static int footer_button_previous = 2131456802;
        public static int fragment_container = 2131427967;
        public static int freemium_bottom_sheet_compose_view = 2131427973;
        public static int fullscreen_dialog_headline = 2131427977;
        public static int fullscreen_dialog_image = 2131427978;
        public static int fullscreen_dialog_stacked_button = 2131427979;
        public static int fullscreen_dialog_text = 2131427980;
        public static int gender_spinner = 2131456803;
        public static int get_recipe_button = 2131456804;
        public static int giphy_button = 2131456805;
        public static int go_pro_button = 2131456806;
        public static int go_pro_container_layout = 2131456807;
        public static int go_pro_continue_button = 2131456808;
        public static int go_pro_description_text = 2131456809;
        public static int green_footer_previous_button = 2131456810;
        public static int groups_feed_footer = 2131456811;
        public static int groups_signup_disclaimer_text = 2131456812;
        public static int groups_signup_introduce_name = 2131456813;
        public static int groups_signup_introduce_photo = 2131456814;
        public static int groups_signup_introduce_text_area = 2131456815;
        public static int groups_signup_preference_checkbox_age = 2131456816;
        public static int groups_signup_preference_checkbox_gender = 2131456817;
        public static int groups_signup_preference_checkbox_location = 2131456818;
        public static int groups_signup_preference_checkbox_weight_goal = 2131456819;
        public static int groups_signup_preference_email = 2131456820;
        public static int groups_signup_preference_text_area = 2131456821;
        public static int height_spinner = 2131456822;
        public static int help_guidelines = 2131448141;
        public static int home = 2131456823;
        public static int information_message_modal_body = 2131428101;
        public static int information_message_modal_button = 2131428102;
        public static int information_message_modal_headline = 2131428103;
        public static int leader_vertical_picker = 2131456824;
        public static int leave_switch = 2131448170;
        public static int loading_text = 2131456825;
        public static int loading_view = 2131428227;
        public static int loading_view_progress = 2131428228;
        public static int loading_view_switcher = 2131428229;
        public static int loading_view_text = 2131428230;
        public static int log_button = 2131428231;
        public static int log_exercise_button = 2131456826;
        public static int log_food_button = 2131456827;
        public static int log_meal_button = 2131456828;
        public static int log_menu_container = 2131456829;
        public static int log_weight_button = 2131456830;
        public static int main = 2131428256;
        public static int main_footer_button = 2131456831;
        public static int meal_message_expanded_post_date = 2131456832;
        public static int meal_message_expanded_post_timeslot = 2131456833;
        public static int meal_post_comments_text = 2131456834;
        public static int meal_post_contents = 2131456835;
        public static int meal_post_title = 2131456836;
        public static int measurementGraphCommentTextView = 2131456837;
        public static int measurement_input_date = 2131428308;
        public static int member_profiles = 2131448238;
        public static int menu_upgrade = 2131428320;
        public static int message_box = 2131456838;
        public static int message_group_row_message_list = 2131456839;
        public static int message_group_row_separator = 2131456840;
        public static int message_group_row_separator_box = 2131456841;
        public static int message_info_text_view = 2131456842;
        public static int message_photo_placeholder_view = 2131428328;
        public static int message_post_photo = 2131456843;
        public static int message_reply = 2131456844;
        public static int message_reply_input = 2131456845;
        public static int message_reply_progress_bar = 2131456846;
        public static int message_row_picture_empty = 2131456847;
        public static int message_row_picture_user = 2131456848;
        public static int message_text = 2131448242;
        public static int message_timestamp = 2131456849;
        public static int message_user_name = 2131456850;
        public static int modal_card = 2131428334;
        public static int modal_card_bottom_spacer = 2131428335;
        public static int modal_card_close_button = 2131428336;
        public static int modal_card_top_spacer = 2131428338;
        public static int modal_view_pager = 2131428339;
        public static int multi_mode_fragment_container = 2131428383;
        public static int nav_drawer_header = 2131456851;
        public static int nav_drawer_header_app_name = 2131456852;
        public static int nav_drawer_header_icon = 2131456853;
        public static int nav_drawer_header_status = 2131456854;
        public static int nav_drawer_list = 2131428397;
        public static int nav_drawer_menu = 2131428398;
        public static int nickname_input = 2131456855;
        public static int noom_loading_view_container = 2131456856;
        public static int noom_setup_info_text = 2131428422;
        public static int noom_setup_radio_converter = 2131456857;
        public static int noom_setup_radio_imperial = 2131456858;
        public static int noom_setup_radio_metric = 2131456859;
        public static int noom_setup_wheel = 2131456860;
        public static int notifications = 2131448282;
        public static int onboarding_button = 2131428457;
        public static int onboarding_card_view = 2131428458;
        public static int overflow_button = 2131456861;
        public static int page_container = 2131428484;
        public static int pedometer_intro_checkbox = 2131456862;
        public static int post_button = 2131456863;
        public static int profile_picture = 2131428553;
        public static int progress_bar = 2131428567;
        public static int progress_bar_icon = 2131456864;
        public static int progress_text = 2131456865;
        public static int recipe_pitch_callout_arrow = 2131456866;
        public static int recipe_sell_pitch_layout = 2131456867;
        public static int recipe_upsell_buy_5 = 2131456868;
        public static int recipe_upsell_buy_5_bubble = 2131456869;
        public static int recipe_upsell_go_pro = 2131456870;
        public static int recipe_upsell_go_pro_bubble = 2131456871;
        public static int recipe_upsell_selector_parent = 2131456872;
        public static int recipes_left_text = 2131456873;
        public static int recipes_upsell_pitch = 2131456874;
        public static int refer_body_view = 2131445766;
        public static int refer_cta_button = 2131445767;
        public static int save_article_action_id = 2131428693;
        public static int saved_article_icon = 2131456875;
        public static int send_feedback = 2131448397;
        public static int shake_step_container = 2131456876;
        public static int simple_dialog_headline = 2131428790;
        public static int single_fragment_container = 2131428801;
        public static int starting_weight_spinner = 2131456877;
        public static int target_weight_spinner = 2131456878;
        public static int task_feedback_checkmark_icon = 2131428902;
        public static int task_feedback_message = 2131428903;
        public static int task_feedback_score = 2131428904;
        public static int task_feedback_view = 2131448454;
        public static int task_view_front_layout = 2131428910;
        public static int task_view_icon = 2131428911;
        public static int task_view_progress_bar = 2131428912;
        public static int task_view_secondary_text = 2131428913;
        public static int task_view_title = 2131428914;
        public static int thin_progress_bar = 2131448455;
        public static int thumbnail_image = 2131456879;
        public static int thumbnail_remove_image = 2131456880;
        public static int thumbnail_view = 2131456881;
        public static int today_analysis = 2131456882;
        public static int upsell_task_view_message = 2131456883;
        public static int vertical_picker_item_checkmark = 2131429085;
        public static int vertical_picker_item_text = 2131429086;
        public static int weight_counter_container = 2131456884;
        public static int weight_graph = 2131456885;
        public static int weight_graph_empty_message = 2131456886;
        public static int weight_picker = 2131429132;
        public static int welcome_pounds_lost_weight_counter_unit = 2131456887;

        private id() {
        }
    }

    public static final class integer {
        public static int vertical_picker_padding = 2131492968;

        private integer() {
        }
    }

    public static final class layout {
        public static int bubble_image = 2131624014;
        public static int calorie_day_view_layout = 2131653376;
        public static int ccsat_score_dialog = 2131624017;
        public static int coach_fragment = 2131653377;
        public static int colored_progress_bar = 2131653378;
        public static int create_account = 2131653379;
        public static int debug_bar_selection_screen = 2131624037;
        public static int debug_dialog_date = 2131624038;
        public static int do_more_menu_layout = 2131653380;
        public static int drawer_list_item = 2131653381;
        public static int drawer_list_upsell_item = 2131653382;
        public static int fragment_navdrawer_layout = 2131624105;
        public static int fullscreen_dialog_layout = 2131624116;
        public static int go_pro_fragment_layout = 2131653383;
        public static int groups_profile_picture_on_top_entry = 2131653384;
        public static int groups_signup_disclaimer_layout = 2131653385;
        public static int groups_signup_introduce_photo_layout = 2131653386;
        public static int groups_signup_introduce_text_layout = 2131653387;
        public static int groups_signup_leader_layout = 2131653388;
        public static int groups_signup_preference_layout = 2131653389;
        public static int groups_signup_verify_data_layout = 2131653390;
        public static int groups_spinner_textview = 2131653391;
        public static int groups_tab_pending_layout = 2131653392;
        public static int home_screen_layout = 2131653393;
        public static int information_message_modal_card = 2131624129;
        public static int insta_dialog_item_layout = 2131653394;
        public static int learn_pedometer_shake = 2131653395;
        public static int loading_with_retry = 2131624139;
        public static int meal_message_expanded_post_header = 2131653396;
        public static int meal_post_layout = 2131653397;
        public static int measurement_graph_screen = 2131653398;
        public static int measurement_input_screen = 2131624174;
        public static int message_expanded_post_layout = 2131653399;
        public static int message_group_row_layout = 2131653400;
        public static int message_info_view = 2131653401;
        public static int message_private_conversation_layout = 2131653402;
        public static int message_row_layout = 2131653403;
        public static int modal_screen = 2131624185;
        public static int multi_mode_fragment = 2131624222;
        public static int multi_page_activity_layout = 2131624223;
        public static int noom_measurement_graph_screen = 2131653404;
        public static int pedometer_intro_layout = 2131653405;
        public static int recipe_price_fragment = 2131653406;
        public static int recipe_upsell_fragment = 2131653407;
        public static int refer_screen_layout = 2131642371;
        public static int saved_article_indicator = 2131653408;
        public static int screenshot_fragment = 2131653409;
        public static int select_dialog_item = 2131653410;
        public static int setup_nickname_screen = 2131653411;
        public static int setup_screen = 2131624472;
        public static int shake_character_layout = 2131624473;
        public static int sherlock_spinner_dropdown_item = 2131653412;
        public static int single_fragment_screen = 2131624478;
        public static int start_course_new = 2131624484;
        public static int tablet_food_logging_screen = 2131644582;
        public static int tablet_side_menu = 2131653413;
        public static int task_view_layout = 2131653414;
        public static int today_analysis_screen = 2131653415;
        public static int upsell_task_view_layout = 2131653416;
        public static int vertical_picker_item_layout = 2131624508;
        public static int weight_counter_character_layout = 2131653417;
        public static int welcome_pounds_lost_layout = 2131653418;
        public static int welcome_testimonial_layout = 2131653419;
        public static int welcome_weight_loss_program_layout = 2131653420;

        private layout() {
        }
    }

    public static final class menu {
        public static int add_button = 2131784448;
        public static int debug_menu = 2131755011;
        public static int feed_overflow_menu = 2131775492;
        public static int home = 2131755014;
        public static int next_button = 2131755019;
        public static int save_article_menu = 2131784449;

        private menu() {
        }
    }

    public static final class plurals {
        public static int multi_meal_goal_log_n_meals = 2131915520;
        public static int recipes_remaining = 2131915521;

        private plurals() {
        }
    }

    public static final class string {
        public static int account_already_exists = 2132017189;
        public static int account_create_title = 2132046592;
        public static int account_email_error = 2132046593;
        public static int account_email_taken = 2132037636;
        public static int account_error_format = 2132046594;
        public static int account_error_headline = 2132017196;
        public static int account_error_skip = 2132046595;
        public static int account_error_skip_text = 2132046596;
        public static int account_error_skip_title = 2132046597;
        public static int account_error_try_again = 2132046598;
        public static int account_flow_refactor_section_relogin = 2132017198;
        public static int account_flow_refactor_section_title = 2132017199;
        public static int account_flow_refactor_section_welcome = 2132017200;
        public static int account_flow_section_freemium_buyflow = 2132017201;
        public static int account_flow_section_referrer = 2132017202;
        public static int account_incorrect_password = 2132017204;
        public static int account_no_account_access_code = 2132037643;
        public static int account_no_account_for_info = 2132037644;
        public static int account_no_account_for_info_facebook = 2132017213;
        public static int account_password_error_format = 2132046599;
        public static int account_signin_email = 2132046600;
        public static int account_signin_facebook = 2132046601;
        public static int account_signin_footer = 2132046602;
        public static int account_signin_title = 2132046603;
        public static int account_tos = 2132046604;
        public static int account_tos_error = 2132046605;
        public static int account_unknown_error = 2132017220;
        public static int account_wrong_account_type = 2132046606;
        public static int accounts_downloading = 2132046607;
        public static int accounts_signing_in = 2132046608;
        public static int accounts_signing_up = 2132046609;
        public static int action_cancel = 2132017223;
        public static int action_close = 2132017224;
        public static int action_delete = 2132017225;
        public static int action_save = 2132017232;
        public static int age_format = 2132046610;
        public static int age_info_text = 2132046611;
        public static int age_info_text_no_nickname = 2132046612;
        public static int cancel = 2132046613;
        public static int ccsat_dialog_text = 2132018201;
        public static int coaching_no_message_yet = 2132018268;
        public static int csat_dialog_skip_button = 2132018406;
        public static int csat_dialog_submit_button = 2132018407;
        public static int data_unity_create_weigh_in_assignment = 2132018478;
        public static int data_unity_remove_all_weigh_in = 2132018479;
        public static int data_unity_section_title = 2132018480;
        public static int datasync_section_test_action_and_assignment_datasync = 2132018481;
        public static int datasync_section_title = 2132018482;
        public static int datasync_section_upload_local_data_to_server = 2132018483;
        public static int datasync_section_upload_now = 2132018484;
        public static int debug_bg_bluetooth_not_enabled = 2132046614;
        public static int debug_bg_bluetooth_not_supported = 2132046615;
        public static int debug_bg_bluetooth_pair_device = 2132046616;
        public static int debug_bg_bluetooth_turn_on_device = 2132046617;
        public static int debug_bg_error_connection = 2132046618;
        public static int debug_bg_error_low_battery = 2132046619;
        public static int debug_bg_error_measurement = 2132046620;
        public static int debug_bg_error_used_strip = 2132046621;
        public static int debug_bg_meter_analyzing = 2132046622;
        public static int debug_bg_meter_insert_strip = 2132046623;
        public static int debug_bg_meter_not_connected = 2132046624;
        public static int debug_bg_meter_strip_inserted = 2132046625;
        public static int debug_bg_select_timeslow = 2132046626;
        public static int debug_bg_title = 2132046627;
        public static int debug_bp_bluetooth_not_enabled = 2132046628;
        public static int debug_bp_bluetooth_not_supported = 2132046629;
        public static int debug_bp_bluetooth_pair_device = 2132046630;
        public static int debug_bp_bluetooth_turn_on_device = 2132046631;
        public static int debug_bp_connecting = 2132046632;
        public static int debug_bp_cuff_not_connected = 2132046633;
        public static int debug_bp_cuff_not_on_arm = 2132046634;
        public static int debug_bp_cuff_tutorial = 2132046635;
        public static int debug_bp_error_connection = 2132046636;
        public static int debug_bp_error_low_battery = 2132046637;
        public static int debug_bp_error_measurement = 2132046638;
        public static int debug_bp_error_measurement_reliability = 2132046639;
        public static int debug_bp_measuring = 2132046640;
        public static int debug_bp_title = 2132046641;
        public static int debug_chat_section = 2132018504;
        public static int debug_chat_section_sendbird = 2132018505;
        public static int debug_date_current_offset = 2132018509;
        public static int debug_date_section_set_offset = 2132018512;
        public static int debug_date_section_title = 2132018513;
        public static int debug_dialog_app_snackbar = 2132018514;
        public static int debug_dialog_article_task_list = 2132018515;
        public static int debug_dialog_callouts = 2132018516;
        public static int debug_dialog_clear_update_messages = 2132046642;
        public static int debug_dialog_csat = 2132018517;
        public static int debug_dialog_fetch_update_messages = 2132046643;
        public static int debug_dialog_full_screen_dialogs = 2132018519;
        public static int debug_dialog_header_title = 2132018520;
        public static int debug_dialog_image_selector = 2132018522;
        public static int debug_dialog_journey_in_review = 2132018523;
        public static int debug_dialog_macros_progress_bars = 2132018524;
        public static int debug_dialog_purchases = 2132018530;
        public static int debug_dialog_show_content_actions_page = 2132018531;
        public static int debug_dialog_show_update_message = 2132046644;
        public static int debug_dialog_show_update_message_optional = 2132046645;
        public static int debug_dialog_show_upgrade_42 = 2132018533;
        public static int debug_dialog_update_messages = 2132046646;
        public static int debug_dialog_weekly_exercise_task = 2132046647;
        public static int debug_experimentation_section = 2132018537;
        public static int debug_feature_face_scan = 2132018538;
        public static int debug_feature_flags = 2132018539;
        public static int debug_feature_freemium_entry_point = 2132018540;
        public static int debug_feature_freemium_food_logging = 2132018541;
        public static int debug_feature_glucose_monitor = 2132018542;
        public static int debug_feature_noomcoin = 2132018543;
        public static int debug_feature_noomcoin_amount = 2132018544;
        public static int debug_feature_pending_intents = 2132018545;
        public static int debug_feature_program_progress = 2132018546;
        public static int debug_feature_rewards = 2132018547;
        public static int debug_feature_section_title = 2132018548;
        public static int debug_feature_treat_day = 2132018549;
        public static int debug_feature_treat_day_amount = 2132018550;
        public static int debug_firebase_section = 2132018552;
        public static int debug_firebase_token = 2132018553;
        public static int debug_fooddb_section_force_food_db = 2132018554;
        public static int debug_fooddb_section_title = 2132018555;
        public static int debug_fooddb_section_version = 2132018556;
        public static int debug_other_section_title = 2132018557;
        public static int debug_parameters_check = 2132018558;
        public static int debug_range_progress_bars = 2132018569;
        public static int debug_refresh_experiment_parameters = 2132018570;
        public static int debug_section_curriculum_complete_article_by_id = 2132018575;
        public static int debug_section_curriculum_delete_last_fetched_cache = 2132018576;
        public static int debug_section_curriculum_delete_last_fetched_cache_success = 2132018577;
        public static int debug_section_curriculum_open_article = 2132018578;
        public static int debug_section_curriculum_reset_to = 2132018579;
        public static int debug_section_curriculum_title = 2132018580;
        public static int debug_section_recently_used = 2132018581;
        public static int debug_show_content_in_app_links_html = 2132018582;
        public static int debug_weekly_exercise_force_90 = 2132046648;
        public static int debug_weekly_exercise_force_off = 2132046649;
        public static int debug_weekly_exercise_launch_summary = 2132046650;
        public static int drawer_close = 2132035726;
        public static int drawer_open = 2132035727;
        public static int food_logging_choose_right_category_text = 2132046651;
        public static int food_logging_intro_link_text = 2132046652;
        public static int food_logging_miscategorized_feedback = 2132046653;
        public static int footer_done = 2132046654;
        public static int footer_previous = 2132046712;
        public static int gender_option_female = 2132046655;
        public static int gender_option_male = 2132046656;
        public static int gplay_purchase_failed_dialog_summary = 2132019431;
        public static int gplay_purchase_failed_dialog_title = 2132019432;
        public static int group_addition_pending = 2132046657;
        public static int groups_could_not_find_a_group = 2132046658;
        public static int groups_feedback_email_adress = 2132046659;
        public static int groups_feedback_email_body = 2132037882;
        public static int groups_feedback_email_picker_text = 2132019443;
        public static int groups_feedback_email_subject = 2132037884;
        public static int groups_finding_a_group = 2132046660;
        public static int groups_new_post_title = 2132037904;
        public static int groups_post_upload_error_content = 2132019458;
        public static int groups_post_upload_error_header = 2132019459;
        public static int groups_signup_error_uploading_profile = 2132037923;
        public static int groups_signup_introduce_change_photo = 2132046661;
        public static int groups_signup_introduce_empty_description = 2132037924;
        public static int groups_signup_introduce_empty_name = 2132037925;
        public static int groups_signup_introduce_toast_photo = 2132037926;
        public static int groups_signup_leader_picker_no = 2132046662;
        public static int groups_signup_leader_picker_yes = 2132046663;
        public static int groups_signup_preference_toast = 2132046664;
        public static int groups_signup_uploading_profile = 2132037930;
        public static int height_info_text = 2132046665;
        public static int help_facilitator_guidelines_link = 2132037935;
        public static int help_guidelines_link = 2132037936;
        public static int home_menu_coaching = 2132019491;
        public static int home_menu_debug = 2132019492;
        public static int home_menu_help = 2132019493;
        public static int home_menu_settings = 2132019498;
        public static int home_menu_start_a_course = 2132019499;
        public static int home_menu_user_portal = 2132019500;
        public static int home_tab_group_title = 2132037951;
        public static int home_tab_history_title = 2132019506;
        public static int home_tab_home_title = 2132019507;
        public static int home_tab_mymeds_title = 2132058305;
        public static int home_tab_recipes_title = 2132019515;
        public static int home_tab_refer_title = 2132019516;
        public static int home_tab_saved_articles_title = 2132019517;
        public static int home_tab_weight_graph = 2132046666;
        public static int learn_about_food_logging = 2132046667;
        public static int loading_image = 2132046668;
        public static int log_custom_food_log = 2132066304;
        public static int log_meal_dialog_header = 2132046669;
        public static int log_meal_dialog_other_option = 2132046670;
        public static int meal_goal_log_first_meal = 2132046671;
        public static int meal_message_expanded_post_title = 2132020123;
        public static int meal_post_title = 2132020142;
        public static int measurement_graph_top_text_encourage = 2132046672;
        public static int measurement_graph_top_text_positive = 2132046673;
        public static int measurement_graph_topbar_edit_button_text = 2132046674;
        public static int measurement_graph_topbar_share_button_text = 2132046675;
        public static int measurement_graph_update_measurement = 2132046676;
        public static int message_expanded_post_title = 2132020467;
        public static int message_failed_to_load_messages = 2132020468;
        public static int message_failed_to_load_new_messages = 2132020469;
        public static int next_text = 2132046677;
        public static int noom_coach_title = 2132046678;
        public static int noom_task_feedback_text_great = 2132020784;
        public static int noom_task_feedback_text_saved = 2132020785;
        public static int noom_walk_notification_id = 2132020810;
        public static int ok = 2132038105;
        public static int play_with_pedometer = 2132046679;
        public static int post_earlier_comments = 2132021149;
        public static int posting_post_feedback = 2132038114;
        public static int program_intensity_dialog_compiling = 2132046680;
        public static int program_intensity_dialog_setup_complete = 2132046681;
        public static int read_only_dialog_body = 2132021459;
        public static int read_only_dialog_cta = 2132021460;
        public static int recipes_unlock_dialog_body = 2132046682;
        public static int recipes_unlock_dialog_headline = 2132046683;
        public static int recipes_unlock_now = 2132046684;
        public static int recipes_upsell_buy_5_explanation = 2132046685;
        public static int recipes_upsell_go_pro_explanation = 2132046686;
        public static int recipes_upsell_title = 2132046687;
        public static int refer_body = 2132035728;
        public static int refer_share_dialog = 2132035734;
        public static int refer_share_subject = 2132035736;
        public static int refer_share_text = 2132035737;
        public static int refer_share_text_twitter = 2132046688;
        public static int review_request_body = 2132021596;
        public static int review_request_cancel_button = 2132021597;
        public static int review_request_ok_button = 2132021598;
        public static int review_request_title = 2132021599;
        public static int saved_article_interesting_tutorial_button_text = 2132021612;
        public static int saved_article_interesting_tutorial_text = 2132021613;
        public static int saved_article_tutorial_button_text = 2132021614;
        public static int saved_article_tutorial_text = 2132021615;
        public static int saved_articles_saved = 2132021617;
        public static int saving_image = 2132038351;
        public static int security_section_authentication_test = 2132021880;
        public static int security_section_authorization_test = 2132021881;
        public static int security_section_authorization_test_error = 2132021882;
        public static int security_section_bad_access_token = 2132021883;
        public static int security_section_bad_refresh_token = 2132021884;
        public static int security_section_clear_access_token = 2132021885;
        public static int security_section_clear_account = 2132021886;
        public static int security_section_clear_refresh_token = 2132021887;
        public static int security_section_show_account = 2132021888;
        public static int security_section_title = 2132021889;
        public static int setup_profile_header = 2132046689;
        public static int shake = 2132046690;
        public static int short_calorie_budget = 2132046691;
        public static int signup_upsell_maybe_later = 2132022012;
        public static int sixty_day_reset_dialog_continue = 2132046692;
        public static int sixty_day_reset_dialog_reset = 2132046693;
        public static int sixty_day_reset_dialog_text = 2132046694;
        public static int sixty_day_reset_dialog_title = 2132046695;
        public static int tablet_today_screen_title = 2132046696;
        public static int today_done = 2132046697;
        public static int trial_kickout_cancel_message_prefill = 2132046698;
        public static int unit_cm = 2132046699;
        public static int unit_ft_in = 2132046700;
        public static int unit_kg = 2132022634;
        public static int unit_lbs = 2132022636;
        public static int update = 2132022670;
        public static int upsell_continue_with_free = 2132046701;
        public static int upsell_learn_more = 2132046702;
        public static int upsell_scale_description_text = 2132046703;
        public static int weigh_in_positive_button_text = 2132022898;
        public static int weigh_in_title = 2132022918;
        public static int weight_goal_congrats_body = 2132022922;
        public static int weight_goal_congrats_button = 2132022923;
        public static int weight_goal_reached_dialog_headline = 2132022924;
        public static int weight_graph_title = 2132046704;
        public static int weight_in_format = 2132046705;
        public static int welcome_back_body = 2132046706;
        public static int welcome_back_continue = 2132046707;
        public static int welcome_back_continue_today = 2132046708;
        public static int welcome_back_title_template = 2132046709;
        public static int welcome_day_one_text = 2132046710;
        public static int welcome_day_one_title = 2132046711;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Noom_WeightlossCoach_Main = 2132083872;
        public static int Theme_Noom_WeightlossCoach_Main_FullScreenDialog = 2132083873;
        public static int text = 2132084534;

        private style() {
        }
    }

    private R() {
    }
}
