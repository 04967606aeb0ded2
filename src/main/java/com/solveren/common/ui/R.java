package com.solveren.common.ui;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int full_screen_modal_background_alpha_out = 2130772006;
    }

    public static final class attr {
        private attr() {}

        public static int barBackgroundColor = 2130968674;
        public static int barForegroundColor = 2130968675;
        public static int barOutsideColor = 2130968677;
        public static int barPillDrawable = 2130968678;
        public static int barSubtitleTextColor = 2130968679;
        public static int barTextColor = 2130968680;
        public static int name = 2130969542;
        public static int rangeLabel = 2130969661;
        public static int showCompactMode = 2130970150;
        public static int tintColor = 2130970394;
    }

    public static final class bool {
        private bool() {}

        public static int isLdpi = 2131034120;
        public static int isMdpi = 2131034121;
    }

    public static final class color {
        private color() {}

        public static int compass_btn_background_color_selector = 2131099784;
        public static int compass_btn_white_text_color_selector = 2131099785;
        public static int primary_clickable_color = 2131100477;
    }

    public static final class dimen {
        private dimen() {}

        public static int button_height = 2131165309;
        public static int corner_radius_progress_bar = 2131165340;
        public static int error_failed_state_size = 2131165397;
        public static int error_fatal_state_height = 2131165398;
        public static int error_layout_margin = 2131165399;
        public static int error_layout_text_margin = 2131165400;
        public static int font_size_huge = 2131165439;
        public static int font_size_large = 2131165440;
        public static int font_size_medium = 2131165441;
        public static int font_size_small = 2131165442;
        public static int font_size_xhuge = 2131165443;
        public static int font_size_xlarge = 2131165444;
        public static int font_size_xsmall = 2131165445;
        public static int font_size_xxhuge = 2131165446;
        public static int font_size_xxlarge = 2131165447;
        public static int font_size_xxsmall = 2131165448;
        public static int font_size_xxxhuge = 2131165449;
        public static int font_size_xxxlarge = 2131165450;
        public static int font_size_xxxsmall = 2131165451;
        public static int marker_height_full = 2131165698;
        public static int marker_height_half = 2131165699;
        public static int marker_height_quarter = 2131165700;
        public static int marker_padding_mode_quarters = 2131165701;
        public static int marker_padding_mode_tenth = 2131165702;
        public static int marker_padding_mode_whole = 2131165703;
        public static int profile_image_size_large = 2131165970;
        public static int profile_image_size_small = 2131165971;
        public static int progress_bar_background_stroke_width = 2131165973;
        public static int progress_bar_foreground_stroke_width = 2131165974;
        public static int round_button_size = 2131165983;
        public static int round_button_value_picker_size = 2131165984;
        public static int searchfield_corner_radius = 2131166158;
        public static int searchfield_height = 2131166159;
        public static int simple_dialog_button_min_height = 2131166167;
        public static int simple_dialog_button_min_width = 2131166168;
        public static int simple_dialog_content_max_width = 2131166169;
        public static int spacing_gigantic = 2131166172;
        public static int spacing_huge = 2131166173;
        public static int spacing_large = 2131166174;
        public static int spacing_medium = 2131166175;
        public static int spacing_small = 2131166176;
        public static int spacing_uber = 2131166177;
        public static int spacing_xgigantic = 2131166178;
        public static int spacing_xhuge = 2131166179;
        public static int spacing_xlarge = 2131166180;
        public static int spacing_xsmall = 2131166181;
        public static int spacing_xuber = 2131166182;
        public static int spacing_xxgigantic = 2131166183;
        public static int spacing_xxhuge = 2131166184;
        public static int spacing_xxlarge = 2131166185;
        public static int spacing_xxsmall = 2131166186;
        public static int spacing_xxuber = 2131166187;
        public static int spacing_xxxgigantic = 2131166188;
        public static int spacing_xxxhuge = 2131166189;
        public static int spacing_xxxlarge = 2131166190;
        public static int spacing_xxxsmall = 2131166191;
        public static int spacing_xxxuber = 2131166192;
        public static int thin_progress_bar_height = 2131166211;
        public static int toolbar_icon_height = 2131166212;
        public static int toolbar_icon_height_no_padding = 2131166213;
        public static int toolbar_icon_padding = 2131166214;
    }

    public static final class drawable {
        private drawable() {}

        public static int arrow_down_noom = 2131231018;
        public static int arrow_left_noom = 2131231021;
        public static int arrow_right = 2131231022;
        public static int arrow_right_compass = 2131231023;
        public static int arrow_right_filled = 2131231024;
        public static int arrow_right_noom = 2131231025;
        public static int arrow_up_noom = 2131231029;
        public static int button_cherry = 2131231087;
        public static int button_grey = 2131231088;
        public static int button_primary_color = 2131231089;
        public static int calendar = 2131231127;
        public static int checkbox = 2131231159;
        public static int checkbox__checked = 2131231160;
        public static int checkbox__unchecked = 2131231161;
        public static int checkmark = 2131231162;
        public static int chevron_down = 2131231164;
        public static int chevron_left = 2131231165;
        public static int chevron_up = 2131231167;
        public static int circle_avocado = 2131231168;
        public static int circle_avocado_medium = 2131231169;
        public static int circle_primary_color = 2131231173;
        public static int circle_primary_color_clickable = 2131231174;
        public static int circle_primary_color_dark = 2131231175;
        public static int close_modal_icon = 2131231178;
        public static int compass_progress_bar = 2131231256;
        public static int default_profile_photo_female = 2131231274;
        public static int default_profile_photo_gender_neutral = 2131231275;
        public static int default_profile_photo_male = 2131231276;
        public static int diamond_black = 2131231283;
        public static int drawer_menu = 2131231326;
        public static int drawer_menu_non_compass = 2131231327;
        public static int drawer_menu_with_badge = 2131231328;
        public static int drawer_menu_with_badge_non_compass = 2131231329;
        public static int edittext_activated_holo_light = 2131231335;
        public static int edittext_background = 2131231336;
        public static int edittext_default_holo_light = 2131231337;
        public static int edittext_disabled_focused_holo_light = 2131231338;
        public static int edittext_disabled_holo_light = 2131231339;
        public static int edittext_focused_holo_light = 2131231340;
        public static int gray_circle = 2131231506;
        public static int horizontal_picker_indicator = 2131231527;
        public static int horizontal_picker_indicator_compass = 2131231528;
        public static int ic_back = 2131231556;
        public static int ic_calendar_blank = 2131231578;
        public static int ic_close = 2131231596;
        public static int ic_dismiss_circle = 2131231624;
        public static int ic_drawer_menu = 2131231625;
        public static int ic_forward_10 = 2131231642;
        public static int ic_menu_audio = 2131231709;
        public static int ic_noom_logomark = 2131231751;
        public static int ic_pause = 2131231768;
        public static int ic_pause_circle = 2131231770;
        public static int ic_play = 2131231775;
        public static int ic_play_circle = 2131231777;
        public static int ic_replay_10 = 2131231806;
        public static int ic_seeds = 2131231826;
        public static int ic_settings_sliders = 2131231830;
        public static int ic_share = 2131231832;
        public static int ic_sound_off = 2131231841;
        public static int ic_sound_on = 2131231842;
        public static int ic_stop = 2131231853;
        public static int ic_trash = 2131231912;
        public static int ic_trash_32dp = 2131231913;
        public static int ic_video_play = 2131231925;
        public static int illustration_welcome_to_program = 2131232059;
        public static int img_checkbox_default = 2131232065;
        public static int img_checkbox_selected = 2131232066;
        public static int img_radio_circle_default = 2131232115;
        public static int img_radio_circle_selected = 2131232116;
        public static int list_selector = 2131232146;
        public static int modal_background = 2131232226;
        public static int mountain = 2131232247;
        public static int noom_free_logo = 2131232294;
        public static int noom_mood_logo = 2131232298;
        public static int noom_wordmark = 2131232304;
        public static int noom_wordmark_hashtag = 2131232305;
        public static int plus_icon = 2131232347;
        public static int premium_crown = 2131232363;
        public static int premium_trophy = 2131232364;
        public static int progress_bar_background_grey_light = 2131232401;
        public static int progress_bar_background_primary_lightest = 2131232402;
        public static int progress_bar_background_white = 2131232403;
        public static int progress_bar_bar_cherry = 2131232404;
        public static int progress_bar_bar_grey = 2131232405;
        public static int progress_bar_bar_primary = 2131232406;
        public static int progress_bar_bar_primary_color = 2131232407;
        public static int progress_bar_circle = 2131232408;
        public static int progress_bar_circle_task_done = 2131232409;
        public static int progress_bar_compact_range_round_end = 2131232410;
        public static int progress_bar_compact_range_round_start = 2131232411;
        public static int progress_bar_compact_range_strip_end = 2131232412;
        public static int progress_bar_compact_range_strip_start = 2131232413;
        public static int progress_bar_range_round_end = 2131232414;
        public static int progress_bar_range_round_start = 2131232415;
        public static int progress_bar_range_strip_end = 2131232416;
        public static int progress_bar_range_strip_start = 2131232417;
        public static int quick_sparkle = 2131232454;
        public static int range_progress_bar_pill_primary = 2131232455;
        public static int range_progress_bar_pill_white = 2131232456;
        public static int range_target_indicator = 2131232457;
        public static int rectangle_top_rounded_white = 2131232475;
        public static int rounded_progress_bar_background = 2131232487;
        public static int searchfield_background__disabled = 2131232596;
        public static int searchfield_background__disabled_focused = 2131232597;
        public static int searchfield_background_primary_color = 2131232598;
        public static int searchfield_background_primary_color__default = 2131232599;
        public static int separator = 2131232639;
        public static int separator_view = 2131232640;
        public static int small_star = 2131232654;
        public static int task_progress_bar = 2131232702;
        public static int task_view_background = 2131232703;
        public static int task_view_background__default = 2131232704;
        public static int toggle_button_bg_tint = 2131232735;
        public static int toggle_button_text_color = 2131232737;
        public static int view_bottom_shadow = 2131232769;
        public static int widget_progress_bar_bar = 2131232780;
        public static int ic_hamburger = 2131271680;
        public static int noom_compass_ic_cross_20_white = 2131271681;
        public static int arrow_left = 2131231019;
        public static int arrow_left_primary_color = 2131290624;
        public static int arrow_right_primary_color = 2131231026;
        public static int drawer_icon_coach = 2131290625;
        public static int drawer_icon_coach__philips_respironics = 2131290626;
        public static int drawer_icon_coach__test = 2131290627;
        public static int drawer_icon_custom_link__test = 2131290628;
        public static int introductory_popup_background__philips_respironics = 2131290631;
        public static int introductory_popup_background__sompo = 2131290632;
        public static int introductory_popup_background__test = 2131290633;
    }

    public static final class font {
        private font() {}

        public static int brownlltt_medium = 2131296256;
        public static int roboto_thin = 2131296264;
        public static int untitled_sans_app_black = 2131296265;
        public static int untitled_sans_app_black_italic = 2131296266;
        public static int untitled_sans_app_bold = 2131296267;
        public static int untitled_sans_app_bold_italic = 2131296268;
        public static int untitled_sans_app_light = 2131296269;
        public static int untitled_sans_app_light_italic = 2131296270;
        public static int untitled_sans_app_medium = 2131296271;
        public static int untitled_sans_app_medium_italic = 2131296272;
        public static int untitled_sans_app_regular = 2131296273;
        public static int untitled_sans_app_regular_italic = 2131296274;
        public static int untitled_serif_app_bold = 2131296275;
        public static int untitled_serif_app_bold_italic = 2131296276;
        public static int untitled_serif_app_medium = 2131296277;
        public static int untitled_serif_app_medium_italic = 2131296278;
        public static int untitled_serif_app_regular = 2131296279;
        public static int untitled_serif_app_regular_italic = 2131296280;
    }

    public static final class id {
        private id() {}

        public static int action_save = 2131427403;
        public static int connection_error = 2131427651;
        public static int connection_error_description = 2131427652;
        public static int connection_error_icon = 2131427653;
        public static int connection_error_refresh_button = 2131427654;
        public static int connection_error_support_text = 2131427655;
        public static int connection_error_title = 2131427656;
        public static int date_selector_arrow_left = 2131427696;
        public static int date_selector_arrow_right = 2131427697;
        public static int date_selector_date = 2131427698;
        public static int dialog_dim_background = 2131427733;
        public static int edit_text_dialog_edit_text = 2131427778;
        public static int edit_text_dialog_error_text = 2131427779;
        public static int edit_text_dialog_text = 2131427780;
        public static int error_icon = 2131427802;
        public static int error_view = 2131427804;
        public static int error_view_retry = 2131427805;
        public static int error_view_text = 2131427806;
        public static int fatalError = 2131427877;
        public static int fatal_error_description = 2131427879;
        public static int fatal_error_support_text = 2131427880;
        public static int fatal_error_title = 2131427881;
        public static int fullscreen_dialog_headline = 2131427977;
        public static int fullscreen_dialog_image = 2131427978;
        public static int fullscreen_dialog_stacked_button = 2131427979;
        public static int fullscreen_dialog_text = 2131427980;
        public static int information_message_modal_body = 2131428101;
        public static int information_message_modal_button = 2131428102;
        public static int information_message_modal_headline = 2131428103;
        public static int loading_message = 2131428226;
        public static int loading_view = 2131428227;
        public static int loading_view_progress = 2131428228;
        public static int loading_view_switcher = 2131428229;
        public static int loading_view_text = 2131428230;
        public static int marker_view = 2131428265;
        public static int modal_card = 2131428334;
        public static int modal_card_bottom_spacer = 2131428335;
        public static int modal_card_close_button = 2131428336;
        public static int modal_card_fragment_container = 2131428337;
        public static int modal_card_top_spacer = 2131428338;
        public static int modal_view_pager = 2131428339;
        public static int picker_tape_selector = 2131428508;
        public static int picker_value_button = 2131428509;
        public static int progress_bar_container = 2131428568;
        public static int range_progress_bar_progress_bar = 2131428605;
        public static int range_progress_bar_progress_bar_background_layout = 2131428606;
        public static int range_progress_bar_progress_bar_label_layout = 2131428607;
        public static int range_progress_bar_progress_bar_layout = 2131428608;
        public static int range_progress_bar_progress_label = 2131428609;
        public static int range_progress_bar_progress_label_position_view = 2131428610;
        public static int range_progress_bar_range_end_label = 2131428611;
        public static int range_progress_bar_range_end_layout = 2131428612;
        public static int range_progress_bar_range_end_position_view = 2131428613;
        public static int range_progress_bar_range_end_round_image = 2131428614;
        public static int range_progress_bar_range_end_strip_image = 2131428615;
        public static int range_progress_bar_range_label = 2131428616;
        public static int range_progress_bar_range_label_left_position = 2131428617;
        public static int range_progress_bar_range_label_right_position = 2131428618;
        public static int range_progress_bar_range_line = 2131428619;
        public static int range_progress_bar_range_line_layout = 2131428620;
        public static int range_progress_bar_range_line_position_view = 2131428621;
        public static int range_progress_bar_range_start_label = 2131428622;
        public static int range_progress_bar_range_start_layout = 2131428623;
        public static int range_progress_bar_range_start_position_view = 2131428624;
        public static int range_progress_bar_range_start_round_image = 2131428625;
        public static int range_progress_bar_range_start_strip_image = 2131428626;
        public static int range_progress_bar_subtitle = 2131428627;
        public static int range_progress_bar_title = 2131428628;
        public static int simple_dialog = 2131428787;
        public static int simple_dialog_button = 2131428788;
        public static int simple_dialog_button_container = 2131428789;
        public static int simple_dialog_headline = 2131428790;
        public static int simple_dialog_image = 2131428791;
        public static int simple_dialog_image_lottie_anim = 2131428792;
        public static int simple_dialog_list = 2131428793;
        public static int simple_dialog_lower_image = 2131428794;
        public static int simple_dialog_lower_image_lottie_anim = 2131428795;
        public static int simple_dialog_negative_button = 2131428796;
        public static int simple_dialog_neutral_button = 2131428797;
        public static int simple_dialog_scrollview = 2131428798;
        public static int simple_dialog_text = 2131428799;
        public static int string_picker_text_view = 2131428860;
        public static int task_progress_bar = 2131428905;
        public static int task_progress_bar_circle = 2131428906;
        public static int task_progress_bar_progress = 2131428907;
        public static int task_progress_bar_target = 2131428908;
        public static int unit_picker = 2131429052;
        public static int value_picker = 2131429078;
        public static int wait_dialog_text = 2131429115;
        public static int barcode_capture_preview = 2131445760;
        public static int barcode_capture_status = 2131487232;
        public static int barcode_capture_viewfinder = 2131445761;
    }

    public static final class integer {
        private integer() {}

        public static int modal_card_content = 2131492926;
        public static int modal_card_spacer = 2131492927;
        public static int vertical_picker_padding = 2131492968;
    }

    public static final class layout {
        private layout() {}

        public static int common_compose_view = 2131624030;
        public static int connection_error_layout = 2131624031;
        public static int date_selector = 2131624035;
        public static int edit_text_dialog_content_layout = 2131624064;
        public static int fatal_error_layout = 2131624081;
        public static int fullscreen_dialog_layout = 2131624116;
        public static int information_message_modal_card = 2131624129;
        public static int list_content_layout = 2131624136;
        public static int loading_with_retry = 2131624139;
        public static int modal_screen = 2131624185;
        public static int modal_screen_card = 2131624186;
        public static int number_picker_tick = 2131624253;
        public static int progress_bar_layout = 2131624299;
        public static int progress_dialog_layout = 2131624301;
        public static int range_progress_bar_layout = 2131624316;
        public static int simple_dialog_layout = 2131624476;
        public static int simple_dialog_layout_new = 2131624477;
        public static int string_picker_text_view = 2131624486;
        public static int value_with_unit_picker_layout = 2131624507;
    }

    public static final class menu {
        private menu() {}

        public static int save_button = 2131755025;
    }

    public static final class plurals {
        private plurals() {}

        public static int item_count = 2131886085;
        public static int length_in_feet_full = 2131886086;
        public static int length_in_meters_full = 2131886087;
        public static int volume_in_glasses_full = 2131886115;
        public static int volume_in_liters_full = 2131886116;
        public static int time_relative_days_short = 2131886107;
        public static int time_relative_hours_short = 2131886108;
        public static int time_relative_minutes_short = 2131886109;
        public static int time_relative_months_short = 2131886110;
        public static int time_relative_years_short = 2131886111;
    }

    public static final class raw {
        private raw() {}

        public static int confetti = 2131951638;
        public static int confetti_fireworks = 2131951639;
        public static int confetti_wide = 2131951640;
        public static int empty_failed_state = 2131951641;
        public static int empty_fatal_state = 2131951642;
        public static int loading_animation = 2131951654;
        public static int water_glass_fill_animation = 2131951714;
    }

    public static final class string {
        private string() {}

        public static int action_add = 2132017221;
        public static int action_back = 2132017222;
        public static int action_cancel = 2132017223;
        public static int action_close = 2132017224;
        public static int action_delete = 2132017225;
        public static int action_done = 2132017227;
        public static int action_edit = 2132017228;
        public static int action_fast_forward = 2132017229;
        public static int action_next = 2132017231;
        public static int action_save = 2132017232;
        public static int action_share = 2132017235;
        public static int b2b_health_data_privacy_url = 2132017813;
        public static int b2b_privacy_policy_url = 2132017814;
        public static int b2b_your_privacy_choices_url = 2132017815;
        public static int calorie_bar_amount_suffix = 2132018119;
        public static int connection_error_button = 2132018385;
        public static int connection_error_description = 2132018386;
        public static int connection_error_more_help = 2132018387;
        public static int connection_error_title = 2132018388;
        public static int date_picker_dialog_button_confirm = 2132018488;
        public static int date_picker_dialog_button_dismiss = 2132018489;
        public static int fatal_error_description = 2132019060;
        public static int fatal_error_title = 2132019061;
        public static int food_logging_support_chat_tutorial_message = 2132019298;
        public static int food_logging_support_chat_tutorial_title = 2132019299;
        public static int fullscreen_dialog_continue = 2132019393;
        public static int health_data_privacy_url = 2132019469;
        public static int length_in_centimeters_short = 2132019692;
        public static int length_in_feet_and_inches_short = 2132019693;
        public static int length_in_feet_short = 2132019694;
        public static int length_in_inches_short = 2132019695;
        public static int length_in_kilometers_short = 2132019696;
        public static int length_in_meters_short = 2132019697;
        public static int length_in_miles_short = 2132019698;
        public static int med_privacy_url = 2132020294;
        public static int noom_together_screen_title = 2132020788;
        public static int percentage_format = 2132021070;
        public static int permission_navigate_to_app_settings = 2132021071;
        public static int permission_navigate_to_app_settings_cancel = 2132021072;
        public static int permission_rationale_cancel = 2132021073;
        public static int permission_rationale_ok = 2132021074;
        public static int privacy_policy_url = 2132021204;
        public static int simple_dialog_cancel = 2132022014;
        public static int simple_dialog_close = 2132022015;
        public static int simple_dialog_delete = 2132022016;
        public static int simple_dialog_finish = 2132022017;
        public static int simple_dialog_no = 2132022018;
        public static int simple_dialog_not_now = 2132022019;
        public static int simple_dialog_ok = 2132022020;
        public static int simple_dialog_open_settings = 2132022021;
        public static int simple_dialog_save = 2132022022;
        public static int simple_dialog_yes = 2132022023;
        public static int text_field_required = 2132022245;
        public static int text_retry = 2132022248;
        public static int time_picker_dialog_button_confirm = 2132022257;
        public static int time_picker_dialog_button_dismiss = 2132022258;
        public static int time_picker_dialog_title = 2132022259;
        public static int toolbar_navigation_content_description = 2132022324;
        public static int volume_in_fluid_ounces_short = 2132022773;
        public static int volume_in_liters_short = 2132022774;
        public static int volume_in_milliliters_short = 2132022775;
        public static int weight_kilograms = 2132022930;
        public static int weight_pounds = 2132022944;
        public static int weight_stones_and_pounds = 2132022945;
        public static int weight_stones_no_pounds = 2132022946;
        public static int your_privacy_choices_url = 2132023017;
        public static int zoned_indicator_cals_over_full_today = 2132023025;
        public static int zoned_indicator_no_cals_left = 2132023026;
        public static int zoned_indicator_no_cals_left_full_today = 2132023027;
        public static int zoned_indicator_progress_suffix = 2132023028;
        public static int zoned_indicator_range_cals_left = 2132023029;
        public static int zoned_indicator_range_cals_left_full_today = 2132023030;
        public static int zoned_indicator_sub_text = 2132023031;
        public static int app_status_free = 2132037649;
        public static int app_status_pro = 2132037651;
        public static int barcode_no_camera_found_text = 2132077056;
        public static int barcode_no_camera_found_title = 2132077057;
        public static int barcode_scanner_default_status_text = 2132077058;
        public static int centimeters = 2132018203;
        public static int date_format_short = 2132018486;
        public static int day_date_format = 2132018493;
        public static int day_date_format_with_year = 2132018495;
        public static int day_name_today = 2132044639;
        public static int day_name_yesterday = 2132018498;
        public static int drawer_coach_title__philips_respironics = 2132077061;
        public static int drawer_coach_title__sompo = 2132077062;
        public static int drawer_coach_title__test = 2132077063;
        public static int drawer_custom_link_title__philips_respironics = 2132077064;
        public static int drawer_custom_link_title__test = 2132077065;
        public static int drawer_custom_link_url__philips_respironics = 2132077066;
        public static int home_tab_coach_title = 2132077067;
        public static int inches = 2132019592;
        public static int introductory_popup_headline__philips_respironics = 2132077068;
        public static int introductory_popup_headline__sompo = 2132077069;
        public static int introductory_popup_headline__test = 2132077070;
        public static int introductory_popup_text__philips_respironics = 2132077071;
        public static int introductory_popup_text__sompo = 2132077072;
        public static int introductory_popup_text__test = 2132077073;
        public static int support_email = 2132035911;
        public static int support_email__philips_respironics = 2132077085;
        public static int support_email__test = 2132077086;
        public static int support_email_pro = 2132035912;
        public static int support_email_program = 2132035913;
        public static int task_list_title__philips_respironics = 2132077087;
        public static int task_list_title__sompo = 2132077088;
        public static int task_list_title__test = 2132077089;
        public static int time_format = 2132022256;
        public static int time_picker_result_time_format = 2132077090;
        public static int time_picker_tape_time_format = 2132077091;
        public static int time_relative_now = 2132022260;
        public static int welcome_to_program_body = 2132022952;
        public static int welcome_to_program_headline = 2132022953;
        public static int drawer_custom_link_url__test = 2132077092;
    }

    public static final class style {
        private style() {}

        public static int FullScreenDialog = 2132083199;
        public static int ThemeOverlay_Compass_Toolbar = 2132083893;
        public static int Theme_Compass = 2132083778;
        public static int Theme_Compass_AppModalStyle = 2132083779;
        public static int Theme_Compass_Base = 2132083780;
        public static int Theme_Compass_BottomSheetDialog = 2132083781;
        public static int Theme_Compass_BottomSheetDialog_Resized = 2132083782;
        public static int Theme_Compass_FullScreenDialog = 2132083783;
        public static int Theme_Compass_NoActionBar = 2132083784;
        public static int Theme_Compass_Transparent = 2132083786;
        public static int Theme_Noom_WeightlossCoach_Main_FullScreenDialog = 2132083873;
        public static int Translucent = 2132083995;
        public static int Widget_Compass_Button = 2132084072;
        public static int Widget_Compass_Button_Outlined = 2132084073;
        public static int Widget_Compass_Button_Secondary = 2132084074;
        public static int Widget_Compass_Button_TextButton = 2132084075;
        public static int Widget_Compass_Button_Toggle = 2132084076;
        public static int Widget_Compass_Button_White = 2132084077;
        public static int Widget_Compass_Checkbox = 2132084078;
        public static int Widget_Compass_LoadingView = 2132084079;
        public static int Widget_Compass_TextInputEditText = 2132084081;
        public static int Widget_Compass_TextInputLayout_OutlinedBox = 2132084082;
        public static int Widget_Compass_TextView_H3 = 2132084083;
        public static int Widget_Compass_TextView_TrackerProgress = 2132084085;
        public static int Widget_Compass_Toolbar = 2132084086;
        public static int black = 2132084468;
        public static int bold = 2132084469;
        public static int button_cherry = 2132084470;
        public static int button_grey = 2132084471;
        public static int button_parent = 2132084472;
        public static int button_primary_color = 2132084473;
        public static int button_primary_color_inverted = 2132084474;
        public static int edittext = 2132084487;
        public static int light = 2132084492;
        public static int medium = 2132084500;
        public static int piechart_doughnut = 2132084508;
        public static int progress_bar_primary_grey_light = 2132084515;
        public static int searchfield = 2132084519;
        public static int searchfield_primary_color = 2132084520;
        public static int separator = 2132084521;
        public static int separator_grey = 2132084522;
        public static int separator_light = 2132084523;
        public static int simple_dialog_button = 2132084528;
        public static int simple_dialog_headline = 2132084529;
        public static int simple_dialog_text = 2132084530;
        public static int task_progress_bar = 2132084532;
        public static int text = 2132084534;
    }

    public static final class styleable {
        private styleable() {}

        public static int RangeProgressBar_barBackgroundColor;
        public static int RangeProgressBar_barForegroundColor = 1;
        public static int RangeProgressBar_barOutsideColor = 2;
        public static int RangeProgressBar_barPillDrawable = 3;
        public static int RangeProgressBar_barSubtitleTextColor = 4;
        public static int RangeProgressBar_barTextColor = 5;
        public static int RangeProgressBar_name = 6;
        public static int RangeProgressBar_rangeLabel = 7;
        public static int RangeProgressBar_showCompactMode = 8;
        public static int[] RangeProgressBar = {2130968674, 2130968675, 2130968677, 2130968678, 2130968679, 2130968680,
                2130969542, 2130969661, 2130970150};
        public static int TintImageView_tintColor;
        public static int[] TintImageView = {2130970394};
    }
}
