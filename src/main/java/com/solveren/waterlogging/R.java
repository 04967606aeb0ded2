package com.solveren.waterlogging;

public final class R {

    public static final class drawable {
        public static int water_goal_settings_switch_bg_tint = 2131232770;
        public static int water_goal_settings_switch_text_color = 2131232771;

        private drawable() {
        }
    }

    public static final class id {
        public static int buttonOff = 2131427529;
        public static int buttonOn = 2131427530;
        public static int close_button = 2131427609;
        public static int currentGoalLabel = 2131427680;
        public static int doneButton = 2131427750;
        public static int editWaterGoalButton = 2131427776;
        public static int fluidSelectionText = 2131427908;
        public static int glassGridContainer = 2131427989;
        public static int glassGridView = 2131427990;
        public static int glassesSelectionText = 2131427991;
        public static int glasses_grid = 2131427992;
        public static int goalOffLabel = 2131427994;
        public static int goalOnLabel = 2131427995;
        public static int onOffButtonsGroup = 2131428456;
        public static int onboarding_button = 2131428457;
        public static int progressBar = 2131428564;
        public static int saveButton = 2131428692;
        public static int tapeLabel = 2131428894;
        public static int tapeSelectionLabel = 2131428895;
        public static int titleText = 2131428956;
        public static int toolbar = 2131428966;
        public static int waterGoalPicker = 2131429119;
        public static int water_goal_settings_fragment = 2131429120;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_water_goal_settings = 2131623989;
        public static int fragment_water_goal_settings = 2131624114;
        public static int fragment_water_logging = 2131624115;
        public static int glasses_grid_layout = 2131624119;

        private layout() {
        }
    }

    public static final class string {
        public static int water_goal_button_off = 2132022784;
        public static int water_goal_button_on = 2132022785;
        public static int water_goal_setting_do_more_item = 2132022786;
        public static int water_goal_settings_current_goal = 2132022787;
        public static int water_goal_settings_save_btn = 2132022788;
        public static int water_goal_settings_screen_title = 2132022789;
        public static int water_goal_settings_selection_label_fluids = 2132022790;
        public static int water_goal_settings_selection_label_glasses = 2132022791;
        public static int water_goal_settings_toggle_label_off = 2132022792;
        public static int water_goal_settings_toggle_label_on = 2132022793;
        public static int water_introduction_button_ok = 2132022794;
        public static int water_introduction_interstitial_body = 2132022795;
        public static int water_introduction_interstitial_title = 2132022796;
        public static int water_logging_screen_button_done = 2132022800;
        public static int water_logging_screen_button_edit_water_goal = 2132022801;
        public static int water_logging_screen_selection_label_fluids = 2132022802;
        public static int water_logging_screen_selection_label_glasses = 2132022803;
        public static int water_logging_screen_title = 2132022804;

        private string() {
        }
    }

    public static final class style {
        public static int WaterGoalSettingsSwitch = 2132083998;

        private style() {
        }
    }

    private R() {
    }
}
