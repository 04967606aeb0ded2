package com.solveren.android.uicomponents;

public final class R {
    private R() {}

    public static final class anim {
        public static int fast_fade_in = 2130772003;
        public static int fast_fade_out = 2130772004;
        public static int slide_in_bottom_decelerate = 2130772021;
        public static int slide_out_bottom_accelerate = 2130772024;

        private anim() {}
    }

    public static final class attr {
        public static int buttonBackgroundColor = 2130968721;
        public static int buttonTextColor = 2130968737;
        public static int chartTitle = 2130968760;
        public static int clearRadiusRatio = 2130968805;
        public static int controlViewAlignment = 2130968915;
        public static int defaultBackgroundColor = 2130968955;
        public static int defaultForegroundColor = 2130968957;
        public static int defaultTextColor = 2130968960;
        public static int defaultTextColorLight = 2130968961;
        public static int defaultTextColorLightest = 2130968962;
        public static int descriptionText = 2130968969;
        public static int descriptionTextSize = 2130968970;
        public static int dividerVisible = 2130968995;
        public static int gapColor = 2130969139;
        public static int gravity = 2130969143;
        public static int greenText = 2130969144;
        public static int inputViewStatus = 2130969201;
        public static int inputViewSummary = 2130969202;
        public static int inputViewTitle = 2130969203;
        public static int internalLayout = 2130969205;
        public static int internalMaxHeight = 2130969206;
        public static int internalMaxWidth = 2130969207;
        public static int internalMinHeight = 2130969208;
        public static int internalMinWidth = 2130969209;
        public static int leftText = 2130969361;
        public static int minusSize = 2130969488;
        public static int negativeText = 2130969551;
        public static int noom_font = 2130969555;
        public static int numberOfDecimalPlaces = 2130969559;
        public static int numberPickerStyle = 2130969560;
        public static int numberPickerTextColor = 2130969561;
        public static int numberPickerTextSize = 2130969562;
        public static int pieChartBorderColor = 2130969610;
        public static int pieChartHeight = 2130969611;
        public static int pieChartWidth = 2130969612;
        public static int plusMinusButtonBackground = 2130969621;
        public static int plusSize = 2130969622;
        public static int positiveText = 2130969634;
        public static int redText = 2130969672;
        public static int rightText = 2130969686;
        public static int selectionDivider = 2130970127;
        public static int selectionDividerHeight = 2130970128;
        public static int selectionDividersDistance = 2130970129;
        public static int showCherryNegativeButton = 2130970149;
        public static int solidColor = 2130970203;
        public static int state_error = 2130970228;
        public static int state_info = 2130970230;
        public static int state_warning = 2130970233;
        public static int textOff = 2130970361;
        public static int textOn = 2130970362;
        public static int titleStyle = 2130970407;
        public static int unitText = 2130970449;
        public static int unitTextSize = 2130970450;
        public static int valueText = 2130970461;
        public static int valueTextSize = 2130970462;
        public static int virtualButtonPressedDrawable = 2130970472;
        public static int yellowText = 2130970502;
        public static int textFieldType = 2131028480;

        private attr() {}
    }

    public static final class bool {
        public static int isLdpi = 2131034120;
        public static int isMdpi = 2131034121;

        private bool() {}
    }

    public static final class color {
        public static int input_view_divider_color = 2131099896;
        public static int input_view_hint_background = 2131099902;
        public static int input_view_hint_border = 2131099905;
        public static int input_view_hint_text = 2131099908;
        public static int input_view_subtitle = 2131099915;
        public static int input_view_title = 2131099918;
        public static int photo_uploader_foreground = 2131100467;
        public static int segmented_control_item_text = 2131100574;
        public static int text_field_text = 2131100625;

        private color() {}
    }

    public static final class dimen {
        public static int corner_radius_small = 2131165341;
        public static int corner_radius_xsmall = 2131165342;
        public static int elevation = 2131165395;
        public static int elevation_card = 2131165396;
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
        public static int input_view_divider_height = 2131165483;
        public static int input_view_hint_chevron_height = 2131165484;
        public static int input_view_hint_chevron_width = 2131165485;
        public static int photo_uploader_size = 2131165964;
        public static int segmented_control_divider_width = 2131166166;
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
        public static int switch_control_label_top_margin = 2131166204;
        public static int switch_control_thumb_padding = 2131166205;
        public static int switch_control_thumb_size = 2131166206;
        public static int switch_control_track_height = 2131166207;
        public static int switch_control_track_width = 2131166208;
        public static int text_field_text_size = 2131166209;

        private dimen() {}
    }

    public static final class drawable {
        public static int callout_bubble_tip_bottom = 2131231143;
        public static int callout_bubble_tip_top = 2131231144;
        public static int custom_checkbox = 2131231266;
        public static int custom_radio_button = 2131231267;
        public static int duo_button_left_background = 2131231331;
        public static int duo_button_left_background__default = 2131231332;
        public static int duo_button_right_background = 2131231333;
        public static int duo_button_right_background__default = 2131231334;
        public static int image = 2131232060;
        public static int input_view_background = 2131232129;
        public static int input_view_divider = 2131232130;
        public static int input_view_hint_background = 2131232131;
        public static int minus_btn = 2131232225;
        public static int modal_pull_down = 2131232227;
        public static int modal_pull_down__default = 2131232228;
        public static int modal_pull_down__pressed = 2131232229;
        public static int np_numberpicker_selection_divider = 2131232327;
        public static int photo_uploader_background = 2131232343;
        public static int photo_uploader_no_photo = 2131232344;
        public static int photo_uploader_uploading = 2131232345;
        public static int plus_btn = 2131232346;
        public static int primary_color_lightest_selector = 2131232368;
        public static int rectangle_top_rounded_white = 2131232475;
        public static int rounded_rectangle_white = 2131232497;
        public static int segmented_control_left_item = 2131232601;
        public static int segmented_control_middle_item = 2131232602;
        public static int segmented_control_right_item = 2131232603;
        public static int segmented_control_vertical_divider = 2131232604;
        public static int switch_control_thumb = 2131232665;
        public static int switch_control_track = 2131232666;
        public static int timepicker_down_btn = 2131232712;
        public static int timepicker_down_disabled = 2131232713;
        public static int timepicker_down_disabled_focused = 2131232714;
        public static int timepicker_down_normal = 2131232715;
        public static int timepicker_down_pressed = 2131232716;
        public static int timepicker_down_selected = 2131232717;
        public static int timepicker_input = 2131232718;
        public static int timepicker_input_disabled = 2131232719;
        public static int timepicker_input_normal = 2131232720;
        public static int timepicker_input_pressed = 2131232721;
        public static int timepicker_input_selected = 2131232722;
        public static int timepicker_up_btn = 2131232723;
        public static int timepicker_up_disabled = 2131232724;
        public static int timepicker_up_disabled_focused = 2131232725;
        public static int timepicker_up_normal = 2131232726;
        public static int timepicker_up_pressed = 2131232727;
        public static int timepicker_up_selected = 2131232728;
        public static int toast_background = 2131232729;
        public static int eye_icon = 2131290629;

        private drawable() {}
    }

    public static final class id {
        public static int black = 2131427463;
        public static int bold = 2131427480;
        public static int callout_bottom_tip = 2131427555;
        public static int callout_container = 2131427556;
        public static int callout_item_caret = 2131427557;
        public static int callout_item_image = 2131427558;
        public static int callout_item_image_round = 2131427559;
        public static int callout_item_label = 2131427560;
        public static int callout_top_tip = 2131427561;
        public static int center = 2131427580;
        public static int decrement = 2131427717;
        public static int decrement_icon = 2131427718;
        public static int dim_background = 2131427734;
        public static int duo_button_left = 2131427766;
        public static int duo_button_right = 2131427767;
        public static int error_label = 2131427803;
        public static int fullWidth = 2131427975;
        public static int gone = 2131427997;
        public static int gopher_background = 2131428000;
        public static int gopher_card = 2131428001;
        public static int gopher_close_button = 2131428002;
        public static int gopher_content_container = 2131428003;
        public static int gopher_shade = 2131428004;
        public static int increment = 2131428097;
        public static int increment_icon = 2131428098;
        public static int input_view_container = 2131428110;
        public static int input_view_divider = 2131428111;
        public static int input_view_hint = 2131428112;
        public static int input_view_subtitle_label = 2131428113;
        public static int input_view_title = 2131428114;
        public static int input_view_title_label = 2131428115;
        public static int largeInline = 2131428199;
        public static int leading = 2131428204;
        public static int left = 2131428206;
        public static int light = 2131428212;
        public static int list = 2131428216;
        public static int medium = 2131428316;
        public static int minus_plus_relative_layout = 2131428332;
        public static int none = 2131428420;
        public static int np__decrement = 2131428439;
        public static int np__increment = 2131428440;
        public static int np__numberpicker_input = 2131428441;
        public static int options_group_container = 2131428465;
        public static int photo_uploader_rounded_image_view = 2131428506;
        public static int photo_uploader_vector_drawable_image_view = 2131428507;
        public static int regular = 2131428654;
        public static int regular_italic = 2131428655;
        public static int segmented_control_items_container = 2131428763;
        public static int smallAbove = 2131428810;
        public static int stacked_button_negative = 2131428837;
        public static int stacked_button_positive = 2131428838;
        public static int switch_control_thumb = 2131428875;
        public static int toast_description = 2131428961;
        public static int toast_image = 2131428962;
        public static int trailing = 2131428974;
        public static int unit_id = 2131429051;
        public static int value_input = 2131429077;

        private id() {}
    }

    public static final class integer {
        public static int dropdown_animation_duration = 2131492874;
        public static int input_view_animation_duration = 2131492879;

        private integer() {}
    }

    public static final class layout {
        public static int callout_layout = 2131624015;
        public static int callout_simple_item = 2131624016;
        public static int duo_button_layout = 2131624063;
        public static int gopher_layout = 2131624120;
        public static int input_view_layout = 2131624132;
        public static int input_view_title_layout = 2131624133;
        public static int number_picker = 2131624252;
        public static int number_picker_with_selector_wheel = 2131624254;
        public static int options_group_layout = 2131624258;
        public static int photo_uploader_layout = 2131624265;
        public static int plus_minus_button = 2131624266;
        public static int segmented_control_item_view_layout = 2131624466;
        public static int stacked_button_layout = 2131624482;
        public static int toast_layout = 2131624493;

        private layout() {}
    }

    public static final class string {
        public static int app_name = 2132017784;
        public static int switch_default_text_off = 2132022177;
        public static int switch_default_text_on = 2132022178;

        private string() {}
    }

    public static final class style {
        public static int Theme_Noom_UI_ModalCard = 2132083869;
        public static int Theme_Noom_WindowAnimations_Modal = 2132083877;
        public static int Widget_Noom_NumberPicker = 2132084373;
        public static int black = 2132084468;
        public static int bold = 2132084469;
        public static int duo_button = 2132084486;
        public static int headline = 2132084491;
        public static int light = 2132084492;
        public static int main = 2132084496;
        public static int main_for_tape = 2132084497;
        public static int main_spacer = 2132084498;
        public static int medium = 2132084500;
        public static int middle_spacer = 2132084501;
        public static int paragraph = 2132084503;
        public static int regular_italic = 2132084516;
        public static int setup_content_layout = 2132084524;
        public static int setup_content_layout_for_tape = 2132084525;
        public static int setup_text_layout = 2132084526;
        public static int setup_text_layout_for_tape = 2132084527;
        public static int stacked_button = 2132084531;
        public static int text = 2132084534;

        private style() {}
    }

    public static final class styleable {
        public static int CustomFontView_noom_font = 0;
        public static int DefaultColors_defaultBackgroundColor = 0;
        public static int DefaultColors_defaultForegroundColor = 1;
        public static int DefaultColors_defaultTextColor = 2;
        public static int DefaultColors_defaultTextColorLight = 3;
        public static int DefaultColors_defaultTextColorLightest = 4;
        public static int DuoButton_buttonBackgroundColor = 0;
        public static int DuoButton_buttonTextColor = 1;
        public static int DuoButton_leftText = 2;
        public static int DuoButton_rightText = 3;
        public static int InputViewCustomStates_state_error = 0;
        public static int InputViewCustomStates_state_info = 1;
        public static int InputViewCustomStates_state_warning = 2;
        public static int InputView_controlViewAlignment = 0;
        public static int InputView_dividerVisible = 1;
        public static int InputView_inputViewStatus = 2;
        public static int InputView_inputViewSummary = 3;
        public static int InputView_inputViewTitle = 4;
        public static int InputView_titleStyle = 5;
        public static int MealSummaryPieChart_chartTitle = 0;
        public static int MealSummaryPieChart_greenText = 1;
        public static int MealSummaryPieChart_pieChartHeight = 2;
        public static int MealSummaryPieChart_pieChartWidth = 3;
        public static int MealSummaryPieChart_redText = 4;
        public static int MealSummaryPieChart_yellowText = 5;
        public static int NumberPicker_gravity = 0;
        public static int NumberPicker_internalLayout = 1;
        public static int NumberPicker_internalMaxHeight = 2;
        public static int NumberPicker_internalMaxWidth = 3;
        public static int NumberPicker_internalMinHeight = 4;
        public static int NumberPicker_internalMinWidth = 5;
        public static int NumberPicker_numberPickerTextColor = 6;
        public static int NumberPicker_numberPickerTextSize = 7;
        public static int NumberPicker_selectionDivider = 8;
        public static int NumberPicker_selectionDividerHeight = 9;
        public static int NumberPicker_selectionDividersDistance = 10;
        public static int NumberPicker_solidColor = 11;
        public static int NumberPicker_virtualButtonPressedDrawable = 12;
        public static int PieChart_clearRadiusRatio = 0;
        public static int PieChart_gapColor = 1;
        public static int PieChart_pieChartBorderColor = 2;
        public static int PlusMinusButton_descriptionText = 0;
        public static int PlusMinusButton_descriptionTextSize = 1;
        public static int PlusMinusButton_minusSize = 2;
        public static int PlusMinusButton_numberOfDecimalPlaces = 3;
        public static int PlusMinusButton_plusSize = 4;
        public static int PlusMinusButton_unitText = 5;
        public static int PlusMinusButton_unitTextSize = 6;
        public static int PlusMinusButton_valueText = 7;
        public static int PlusMinusButton_valueTextSize = 8;
        public static int StackedButton_negativeText = 0;
        public static int StackedButton_positiveText = 1;
        public static int StackedButton_showCherryNegativeButton = 2;
        public static int SwitchControlInputView_textOff = 0;
        public static int SwitchControlInputView_textOn = 1;
        public static int[] CustomFontView = {2130969555};
        public static int[] DefaultColors = {2130968955, 2130968957, 2130968960, 2130968961, 2130968962};
        public static int[] DuoButton = {2130968721, 2130968737, 2130969361, 2130969686};
        public static int[] InputView = {2130968915, 2130968995, 2130969201, 2130969202, 2130969203, 2130970407};
        public static int[] InputViewCustomStates = {2130970228, 2130970230, 2130970233};
        public static int[] MealSummaryPieChart = {2130968760, 2130969144, 2130969611, 2130969612, 2130969672, 2130970502};
        public static int[] NumberPicker = {2130969143, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969561, 2130969562, 2130970127, 2130970128, 2130970129, 2130970203, 2130970472};
        public static int[] PieChart = {2130968805, 2130969139, 2130969610};
        public static int[] PlusMinusButton = {2130968969, 2130968970, 2130969488, 2130969559, 2130969622, 2130970449, 2130970450, 2130970461, 2130970462};
        public static int[] StackedButton = {2130969551, 2130969634, 2130970149};
        public static int[] SwitchControlInputView = {2130970361, 2130970362};
        public static int[] TextFieldInputView = {16843091, 16843094, 16843296, 16843364, 2131028480};
        public static int TextFieldInputView_android_maxLines = 0;
        public static int TextFieldInputView_android_minLines = 1;
        public static int TextFieldInputView_android_inputType = 2;
        public static int TextFieldInputView_android_imeOptions = 3;
        public static int TextFieldInputView_textFieldType = 4;

        private styleable() {}
    }
}
