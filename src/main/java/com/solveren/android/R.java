package com.solveren.android;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int slide_in = 2130772018;

    public static int slide_in_back = 2130772019;

    public static int slide_out = 2130772022;

    public static int slide_out_back = 2130772023;
  }

  public static final class color {
    private color() {}

    public static int actionbar_color_dark = 2131099675;

    public static int actionbar_color_light = 2131099676;

    public static int actionbar_icon_tint_on_dark = 2131099677;

    public static int actionbar_icon_tint_on_light = 2131099678;

    public static int almost_black = 2131099679;

    public static int apple = 2131099683;

    public static int apple_dark = 2131099684;

    public static int apple_light = 2131099685;

    public static int apple_lightest = 2131099686;

    public static int avocado = 2131099693;

    public static int background = 2131099694;

    public static int berry = 2131099707;

    public static int black = 2131099708;

    public static int black_10 = 2131099709;

    public static int black_20 = 2131099710;

    public static int black_30 = 2131099711;

    public static int black_40 = 2131099712;

    public static int black_50 = 2131099713;

    public static int black_60 = 2131099715;

    public static int black_70 = 2131099716;

    public static int black_80 = 2131099717;

    public static int black_90 = 2131099719;

    public static int black_compass = 2131099720;

    public static int bloodorange = 2131099721;

    public static int blossom = 2131099722;

    public static int blueberry = 2131099723;

    public static int blueberry_dark = 2131099724;

    public static int cherry = 2131099744;

    public static int cherry_compass = 2131099745;

    public static int cherry_dark = 2131099746;

    public static int cherry_light = 2131099747;

    public static int cherry_lightest = 2131099748;

    public static int cherry_transparent = 2131099749;

    public static int cinnamon = 2131099750;

    public static int conch = 2131099786;

    public static int dialog_dim_background = 2131099827;

    public static int eggplant = 2131099833;

    public static int eggplant_dark = 2131099834;

    public static int eggplant_light = 2131099835;

    public static int eggplant_lightest = 2131099836;

    public static int font_color = 2131099857;

    public static int gold = 2131099861;

    public static int grey = 2131099863;

    public static int grey_1 = 2131099864;

    public static int grey_2 = 2131099865;

    public static int grey_3 = 2131099866;

    public static int grey_30 = 2131099867;

    public static int grey_4 = 2131099868;

    public static int grey_50 = 2131099869;

    public static int grey_90 = 2131099871;

    public static int grey_dark = 2131099872;

    public static int grey_light = 2131099873;

    public static int grey_lightest = 2131099874;

    public static int grey_lightest_50 = 2131099875;

    public static int grey_transparent = 2131099876;

    public static int kale = 2131099922;

    public static int lagoon = 2131099923;

    public static int lagoon_darker = 2131099924;

    public static int lagoon_lighter = 2131099925;

    public static int mint = 2131100359;

    public static int mint_light = 2131100360;

    public static int nav_drawer_background_color = 2131100416;

    public static int nav_drawer_item_text_color = 2131100417;

    public static int nav_drawer_selected_color = 2131100418;

    public static int off_white = 2131100426;

    public static int papaya = 2131100457;

    public static int papaya_dark = 2131100458;

    public static int pbr = 2131100459;

    public static int pbr_dark = 2131100460;

    public static int pbr_light = 2131100461;

    public static int pbr_lightest = 2131100462;

    public static int pine = 2131100468;

    public static int plum = 2131100469;

    public static int primary_color = 2131100478;

    public static int primary_color_dark = 2131100479;

    public static int primary_color_grey = 2131100480;

    public static int primary_color_light = 2131100481;

    public static int primary_color_lightest = 2131100482;

    public static int pumpkin = 2131100498;

    public static int pumpkin_dark = 2131100499;

    public static int pumpkin_light = 2131100500;

    public static int pumpkin_lightest = 2131100501;

    public static int pumpkin_lightest_60 = 2131100502;

    public static int salmon = 2131100507;

    public static int sand_01 = 2131100508;

    public static int sand_02 = 2131100509;

    public static int sea = 2131100551;

    public static int sea_dark = 2131100552;

    public static int sea_light = 2131100553;

    public static int sea_lightest = 2131100554;

    public static int sea_lightest_60 = 2131100555;

    public static int secondary_color_mint_400 = 2131100561;

    public static int selected_text_color_primary = 2131100579;

    public static int selected_text_color_secondary = 2131100580;

    public static int sky = 2131100590;

    public static int sprout = 2131100591;

    public static int statusbar_dark = 2131100592;

    public static int statusbar_light = 2131100593;

    public static int stream = 2131100594;

    public static int sun = 2131100595;

    public static int sun_dark = 2131100596;

    public static int sun_light = 2131100597;

    public static int sun_lightest = 2131100598;

    public static int sunflower = 2131100599;

    public static int tarocco = 2131100617;

    public static int tarocco_darker = 2131100618;

    public static int tarocco_lighter = 2131100619;

    public static int task_list_background_color = 2131100620;

    public static int transparent = 2131100640;

    public static int transparent_black = 2131100641;

    public static int transparent_white = 2131100642;

    public static int violet = 2131100646;

    public static int violet_dark = 2131100647;

    public static int violet_light = 2131100648;

    public static int violet_lightest = 2131100649;

    public static int violet_lightest_30 = 2131100650;

    public static int watermelon = 2131100651;

    public static int watermelon_dark = 2131100652;

    public static int watermelon_light = 2131100653;

    public static int watermelon_lightest = 2131100654;

    public static int white = 2131100655;

    public static int white_10 = 2131100656;

    public static int white_20 = 2131100657;

    public static int white_30 = 2131100658;

    public static int white_40 = 2131100659;

    public static int white_50 = 2131100660;

    public static int white_60 = 2131100661;

    public static int white_70 = 2131100662;

    public static int white_80 = 2131100663;

    public static int white_90 = 2131100664;

    public static int white_white_50 = 2131100665;

    public static int yolk = 2131100667;
  }

  public static final class dimen {
    private dimen() {}

    public static int actionbar_elevation = 2131165265;

    public static int corner_radius = 2131165338;

    public static int corner_radius_large = 2131165339;

    public static int corner_radius_small = 2131165341;

    public static int corner_radius_xsmall = 2131165342;

    public static int elevation = 2131165395;

    public static int grid_0_25 = 2131165452;

    public static int grid_0_5 = 2131165453;

    public static int grid_1 = 2131165454;

    public static int grid_1_5 = 2131165455;

    public static int grid_2 = 2131165456;

    public static int grid_3 = 2131165457;

    public static int grid_4 = 2131165458;

    public static int grid_5 = 2131165459;

    public static int grid_6 = 2131165460;

    public static int grid_7 = 2131165461;

    public static int line_thickness = 2131165490;

    public static int nav_drawer_icon_height = 2131165946;

    public static int nav_drawer_icon_width = 2131165947;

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

    public static int thick_line_thickness = 2131166210;
  }

  public static final class drawable {
    private drawable() {}

    public static int arrow_left_compass = 2131231020;

    public static int bg_rounded_border_lagoon = 2131231046;

    public static int bg_rounded_filled_lagoon = 2131231047;

    public static int chevron_right = 2131231166;

    public static int drawer_selector = 2131231330;

    public static int grey_selector = 2131231508;

    public static int navigation_back = 2131232285;

    public static int navigation_bar_checkmark = 2131232288;

    public static int noom_med_logo = 2131232297;

    public static int noom_premium_logo = 2131232299;

    public static int noom_text_logo = 2131232300;

    public static int noom_weight_logo = 2131232301;

    public static int premium_branding = 2131232362;

    public static int rounded_rectangle_grey_lightest = 2131232488;

    public static int rounded_rectangle_primary = 2131232489;

    public static int rounded_rectangle_primary_color_small_radius = 2131232490;

    public static int rounded_rectangle_primary_corner_radius = 2131232491;

    public static int rounded_rectangle_primary_light = 2131232492;

    public static int rounded_rectangle_sun = 2131232493;

    public static int rounded_rectangle_transparent_grey_border_thick = 2131232494;

    public static int rounded_rectangle_transparent_primary_border_thick = 2131232495;

    public static int rounded_rectangle_watermelon = 2131232496;

    public static int selector_primary = 2131232627;

    public static int selector_rounded_rectangle_primary_white = 2131232634;

    public static int shadow = 2131232642;

    public static int updated_noom_premium_logo = 2131232755;

    public static int icon_footsteps_notification = 2131290630;

    public static int medication_streak_banner_30_days = 2131290634;

    public static int medication_streak_banner_3_days = 2131290635;

    public static int medication_streak_banner_7_days = 2131290636;

    public static int medication_streak_banner_default = 2131290637;

    public static int task_icon_blood_glucose = 2131232680;

    public static int task_icon_blood_glucose_done = 2131232681;
  }

  public static final class font {
    private font() {}

    public static int untitled_serif_app_medium = 2131296277;
  }

  public static final class id {
    private id() {}

    public static int action_bar = 2131427385;

    public static int action_next = 2131427402;

    public static int content_frame = 2131427669;

    public static int main = 2131428256;

    public static int multi_mode_fragment_container = 2131428383;

    public static int nav_drawer_compose_header = 2131428396;

    public static int nav_drawer_list = 2131428397;

    public static int nav_drawer_menu = 2131428398;

    public static int page_container = 2131428484;

    public static int single_fragment_container = 2131428801;

    public static int ihealth_fragment_host_container = 2131454766;

    public static int medication_screen_action_button = 2131487233;

    public static int medication_streak_screen_banner = 2131487234;

    public static int medication_streak_screen_description = 2131487235;

    public static int medication_streak_screen_done_button = 2131487236;

    public static int medication_streak_screen_title = 2131487237;

    public static int schedule_medication_refill_date = 2131487238;

    public static int schedule_medication_refill_done_button = 2131487239;
  }

  public static final class integer {
    private integer() {}

    public static int max_name_length = 2131492925;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_navdrawer_layout = 2131624105;

    public static int multi_mode_fragment = 2131624222;

    public static int multi_page_activity_layout = 2131624223;

    public static int navdrawer_menu_layout = 2131624225;

    public static int single_fragment_screen = 2131624478;

    public static int single_fragment_screen_with_toolbar = 2131624479;

    public static int ihealth_fragment_host_layout = 2131651340;

    public static int medication_streak_screen = 2131683840;

    public static int medication_tracking_screen = 2131683841;

    public static int schedule_medication_refill_screen = 2131683842;
  }

  public static final class menu {
    private menu() {}

    public static int next_button = 2131755019;
  }

  public static final class plurals {
    private plurals() {}

    public static int time_relative_days_ago = 2131886106;

    public static int time_relative_days_short = 2131886107;

    public static int time_relative_hours_short = 2131886108;

    public static int time_relative_minutes_short = 2131886109;

    public static int time_relative_months_short = 2131886110;

    public static int time_relative_years_short = 2131886111;
  }

  public static final class string {
    private string() {}

    public static int action_next = 2132017231;

    public static int application_id = 2132017795;

    public static int date_format_short = 2132018486;

    public static int day_date_format = 2132018493;

    public static int day_date_format_short = 2132018494;

    public static int day_date_format_with_year = 2132018495;

    public static int day_name_today = 2132044639;

    public static int day_name_today_lowercase = 2132018497;

    public static int day_name_yesterday = 2132018498;

    public static int day_name_yesterday_lowercase = 2132018499;

    public static int default_alert_dialog_title = 2132018588;

    public static int time_format = 2132022256;

    public static int time_relative_now = 2132022260;

    public static int webview_loading = 2132022810;

    public static int webview_no_internet_connection_message = 2132022811;

    public static int weight_mode_maintenance = 2132022942;

    public static int weight_mode_weight_loss = 2132022943;

    public static int blood_glucose_secondary_task_title_done = 2132047360;

    public static int blood_glucose_secondary_task_title_done_multiple = 2132047361;

    public static int blood_glucose_task_multiple_measurements_subtitle_no_time = 2132077059;

    public static int blood_glucose_task_one_measurement_subtitle_no_time = 2132077060;

    public static int blood_glucose_task_title_done = 2132047362;

    public static int blood_glucose_task_title_done_multiple = 2132047363;

    public static int blood_glucose_task_title_not_done_past = 2132047364;

    public static int blood_glucose_task_title_not_done_today = 2132047365;

    public static int home_tab_refer_title = 2132019516;

    public static int medication_streak_description_14_days = 2132077074;

    public static int medication_streak_description_30_days = 2132077075;

    public static int medication_streak_description_3_days = 2132077076;

    public static int medication_streak_description_7_days = 2132077077;

    public static int medication_streak_description_default = 2132077078;

    public static int medication_streak_title_14_days = 2132077079;

    public static int medication_streak_title_30_days = 2132077080;

    public static int medication_streak_title_3_days = 2132077081;

    public static int medication_streak_title_7_days = 2132077082;

    public static int medication_streak_title_default = 2132077083;

    public static int pedometer_name = 2132077084;

    public static int refer_body = 2132035728;

    public static int refer_campaign_code = 2132035729;

    public static int refer_disclaimer = 2132035730;

    public static int refer_headline = 2132035731;

    public static int task_feedback_great_job = 2132022227;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compass = 2132083659;

    public static int TextAppearance_Compass_Body1 = 2132083660;

    public static int TextAppearance_Compass_Button = 2132083661;

    public static int TextAppearance_Compass_Headline = 2132083662;

    public static int TextAppearance_Compass_Headline_H1 = 2132083663;

    public static int TextAppearance_Compass_Headline_H2 = 2132083664;

    public static int TextAppearance_Compass_Headline_H3 = 2132083665;

    public static int TextAppearance_Compass_Headline_H4 = 2132083666;

    public static int TextAppearance_Compass_Paragraph = 2132083667;

    public static int TextAppearance_Compass_Paragraph_P1 = 2132083668;

    public static int TextAppearance_Compass_Paragraph_P1_Medium = 2132083669;

    public static int TextAppearance_Compass_Paragraph_P2 = 2132083670;

    public static int TextAppearance_Compass_Paragraph_P2_Medium = 2132083671;

    public static int TextAppearance_Compass_Paragraph_P3 = 2132083672;

    public static int TextAppearance_Compass_Paragraph_P3_Medium = 2132083673;

    public static int TextAppearance_Compass_Paragraph_P4 = 2132083674;

    public static int TextAppearance_Compass_Paragraph_P4_Medium = 2132083675;

    public static int TextAppearance_Compass_Secondary = 2132083676;

    public static int TextAppearance_Compass_Secondary_Caption = 2132083677;

    public static int TextAppearance_Compass_Secondary_Label = 2132083678;

    public static int TextAppearance_Compass_Secondary_Title = 2132083679;
  }
}
