package com.solveren.android.common;

public final class R {
    private R() {}

    public static final class attr {
        public static int addEllipsis = 2130968618;
        public static int leftDrawable = 2130969360;
        public static int markupCaps = 2130969415;
        public static int markupFont = 2130969416;
        public static int markupFontColor = 2130969417;
        public static int markupFontSize = 2130969418;
        public static int markupUnderline = 2130969419;
        public static int maxLines = 2130969470;
        public static int minFontSize = 2130969481;
        public static int noom_font = 2130969555;
        public static int rightMargin = 2130969685;
        public static int text = 2130970303;
        public static int textColor = 2130970347;
        public static int topMargin = 2130970422;

        private attr() {}
    }

    public static final class color {
        public static int apple = 2131099683;
        public static int apple_dark = 2131099684;
        public static int apple_light = 2131099685;
        public static int apple_lightest = 2131099686;
        public static int avocado = 2131099693;
        public static int black = 2131099708;
        public static int cherry = 2131099744;
        public static int cherry_dark = 2131099746;
        public static int cherry_light = 2131099747;
        public static int cherry_lightest = 2131099748;
        public static int dialog_dim_background = 2131099827;
        public static int dialog_dim_card = 2131099828;
        public static int eggplant = 2131099833;
        public static int eggplant_dark = 2131099834;
        public static int eggplant_light = 2131099835;
        public static int eggplant_lightest = 2131099836;
        public static int grey = 2131099863;
        public static int grey_60 = 2131099870;
        public static int grey_90 = 2131099871;
        public static int grey_dark = 2131099872;
        public static int grey_light = 2131099873;
        public static int grey_lightest = 2131099874;
        public static int input_view_background_color = 2131099894;
        public static int input_view_background_error_color = 2131099895;
        public static int input_view_divider_default_color = 2131099897;
        public static int input_view_divider_error_color = 2131099898;
        public static int input_view_divider_info_color = 2131099899;
        public static int input_view_divider_warning_color = 2131099900;
        public static int input_view_error_color = 2131099901;
        public static int input_view_hint_background_info_color = 2131099903;
        public static int input_view_hint_background_warning_color = 2131099904;
        public static int input_view_hint_border_info_color = 2131099906;
        public static int input_view_hint_border_warning_color = 2131099907;
        public static int input_view_hint_text_info_color = 2131099909;
        public static int input_view_hint_text_warning_color = 2131099910;
        public static int input_view_primary_color = 2131099911;
        public static int input_view_primary_color_dark = 2131099912;
        public static int input_view_primary_color_light = 2131099913;
        public static int input_view_primary_color_lightest = 2131099914;
        public static int input_view_subtitle_label_text_color = 2131099916;
        public static int input_view_subtitle_label_text_error_color = 2131099917;
        public static int input_view_title_label_text_color = 2131099919;
        public static int input_view_title_label_text_disabled_color = 2131099920;
        public static int input_view_title_label_text_error_color = 2131099921;
        public static int options_group_error_color = 2131100447;
        public static int options_group_primary_color = 2131100448;
        public static int orange = 2131100449;
        public static int orange_dark = 2131100450;
        public static int orange_light = 2131100451;
        public static int orange_lightest = 2131100452;
        public static int papaya = 2131100457;
        public static int pbr = 2131100459;
        public static int pbr_dark = 2131100460;
        public static int pbr_light = 2131100461;
        public static int pbr_lightest = 2131100462;
        public static int photo_uploader_drawable_background_color = 2131100463;
        public static int photo_uploader_drawable_background_error_color = 2131100464;
        public static int photo_uploader_drawable_foreground_color = 2131100465;
        public static int photo_uploader_drawable_foreground_error_color = 2131100466;
        public static int primary_color = 2131100478;
        public static int primary_color_dark = 2131100479;
        public static int primary_color_light = 2131100481;
        public static int primary_color_lightest = 2131100482;
        public static int sea = 2131100551;
        public static int sea_dark = 2131100552;
        public static int sea_light = 2131100553;
        public static int sea_lightest = 2131100554;
        public static int segmented_control_item_selected_background_color = 2131100571;
        public static int segmented_control_item_selected_error_background_color = 2131100572;
        public static int segmented_control_item_selected_text_color = 2131100573;
        public static int segmented_control_item_unselected_background_color = 2131100575;
        public static int segmented_control_item_unselected_error_background_color = 2131100576;
        public static int segmented_control_item_unselected_error_text_color = 2131100577;
        public static int segmented_control_item_unselected_text_color = 2131100578;
        public static int stream = 2131100594;
        public static int sun = 2131100595;
        public static int sun_dark = 2131100596;
        public static int sun_light = 2131100597;
        public static int sun_lightest = 2131100598;
        public static int switch_control_label_text_checked_color = 2131100600;
        public static int switch_control_label_text_checked_disabled_color = 2131100601;
        public static int switch_control_label_text_unchecked_color = 2131100602;
        public static int switch_control_label_text_unchecked_disabled_color = 2131100603;
        public static int switch_control_thumb_checked_color = 2131100604;
        public static int switch_control_thumb_checked_disabled_color = 2131100605;
        public static int switch_control_thumb_unchecked_color = 2131100606;
        public static int switch_control_thumb_unchecked_disabled_color = 2131100607;
        public static int switch_control_track_color = 2131100608;
        public static int switch_control_track_disabled_color = 2131100609;
        public static int text_field_drawable_color = 2131100623;
        public static int text_field_drawable_error_color = 2131100624;
        public static int text_field_text_color = 2131100626;
        public static int text_field_text_disabled_color = 2131100627;
        public static int text_field_text_error_color = 2131100628;
        public static int text_field_text_highlight_color = 2131100629;
        public static int text_field_text_highlight_error_color = 2131100630;
        public static int transparent = 2131100640;
        public static int violet = 2131100646;
        public static int violet_dark = 2131100647;
        public static int violet_light = 2131100648;
        public static int violet_lightest = 2131100649;
        public static int watermelon = 2131100651;
        public static int watermelon_dark = 2131100652;
        public static int watermelon_light = 2131100653;
        public static int watermelon_lightest = 2131100654;
        public static int white = 2131100655;
        public static int yolk = 2131100667;

        private color() {}
    }

    public static final class dimen {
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
        public static int kerning = 2131165489;

        private dimen() {}
    }

    public static final class font {
        public static int roboto = 2131296257;
        public static int roboto_black = 2131296258;
        public static int roboto_bold = 2131296259;
        public static int roboto_italic = 2131296260;
        public static int roboto_light = 2131296261;
        public static int roboto_medium = 2131296262;

        private font() {}
    }

    public static final class id {
        public static int black = 2131427463;
        public static int bold = 2131427480;
        public static int image_view = 2131428094;
        public static int light = 2131428212;
        public static int medium = 2131428316;
        public static int none = 2131428420;
        public static int preference_value = 2131428536;
        public static int regular = 2131428654;
        public static int regular_italic = 2131428655;
        public static int text_view = 2131428931;

        private id() {}
    }

    public static final class integer {
        public static int setup_constant_default_age = 2131492950;
        public static int setup_constant_default_height_female_cm = 2131492951;
        public static int setup_constant_default_height_male_cm = 2131492952;
        public static int setup_constant_default_target_weight_kg = 2131492953;
        public static int setup_constant_default_weight_kg = 2131492954;
        public static int setup_constant_max_age = 2131492955;
        public static int setup_constant_max_height_cm = 2131492956;
        public static int setup_constant_max_waist_cm = 2131492957;
        public static int setup_constant_max_weight_kg = 2131492958;
        public static int setup_constant_max_weight_lbs = 2131492959;
        public static int setup_constant_min_age = 2131492960;
        public static int setup_constant_min_height_cm = 2131492961;
        public static int setup_constant_min_waist_cm = 2131492962;
        public static int setup_constant_min_weight_kg = 2131492963;
        public static int setup_constant_min_weight_lbs = 2131492964;

        private integer() {}
    }

    public static final class layout {
        public static int custom_font_view_with_left_drawable = 2131624033;

        private layout() {}
    }

    public static final class string {
        public static int centimeter = 2132018202;
        public static int centimeters = 2132018203;
        public static int centimeters_abbr = 2132018204;
        public static int feet = 2132019214;
        public static int feet_abbr = 2132019215;
        public static int file_upload_controller_message_error = 2132019216;
        public static int foot = 2132019338;
        public static int inch = 2132019591;
        public static int inches = 2132019592;
        public static int inches_abbr = 2132019593;
        public static int kilometer = 2132019664;
        public static int kilometers = 2132019665;
        public static int kilometers_abbr = 2132019666;
        public static int meter = 2132020475;
        public static int meters = 2132020476;
        public static int meters_abbr = 2132020477;
        public static int mile = 2132020478;
        public static int miles = 2132020479;
        public static int miles_abbr = 2132020480;
        public static int setup_constant_default_bmi = 2132021958;
        public static int setup_constant_default_gender = 2132021959;
        public static int setup_constant_default_wl_per_week_kg = 2132021960;
        public static int setup_constant_min_bmi = 2132021961;
        public static int unit_kg = 2132022634;
        public static int unit_kilograms = 2132022635;
        public static int unit_lbs = 2132022636;
        public static int unit_pounds = 2132022655;
        public static int unit_stones = 2132022656;
        public static int unit_sts = 2132022657;
        public static int yard = 2132022992;
        public static int yards = 2132022993;
        public static int yards_abbr = 2132022994;

        private string() {}
    }

    public static final class style {
        public static int round_image = 2132084517;

        private style() {}
    }

    public static final class styleable {
        public static int AutoResizeTextView_addEllipsis = 0;
        public static int AutoResizeTextView_maxLines = 1;
        public static int AutoResizeTextView_minFontSize = 2;
        public static int CustomFontView_noom_font = 0;
        public static int CustomFontViewWithLeftDrawable_leftDrawable = 0;
        public static int CustomFontViewWithLeftDrawable_rightMargin = 1;
        public static int CustomFontViewWithLeftDrawable_text = 2;
        public static int CustomFontViewWithLeftDrawable_textColor = 3;
        public static int CustomFontViewWithLeftDrawable_topMargin = 4;
        public static int MarkupStyles_markupCaps = 0;
        public static int MarkupStyles_markupFont = 1;
        public static int MarkupStyles_markupFontColor = 2;
        public static int MarkupStyles_markupFontSize = 3;
        public static int MarkupStyles_markupUnderline = 4;
        public static int[] AutoResizeTextView = {
                2130968618, 2130969470, 2130969481
        };
        public static int[] CustomFontView = {
                2130969555
        };
        public static int[] CustomFontViewWithLeftDrawable = {
                2130969360, 2130969685, 2130970303, 2130970347, 2130970422
        };
        public static int[] MarkupStyles = {
                2130969415, 2130969416, 2130969417, 2130969418, 2130969419
        };

        private styleable() {}
    }
}
