package com.solveren.medication.companion;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int medication_companion_intro_item_habits = 2131284038;
        public static int medication_companion_intro_item_muscle = 2131284039;
        public static int medication_companion_intro_item_nutrition = 2131284040;
        public static int medication_companion_intro_item_side_effects = 2131284041;
        public static int medication_companion_intro_splash_img = 2131284042;
        public static int medication_companion_onboarding_page_illustration_articles = 2131284043;
        public static int medication_companion_onboarding_page_illustration_muscle_defense = 2131284044;
        public static int medication_companion_onboarding_page_illustration_protein_bar = 2131284045;
        public static int medication_companion_onboarding_page_illustration_support_team = 2131284046;

        private drawable() {
        }
    }

    public static final class string {
        public static int medication_companion_intro_cta_description = 2132070685;
        public static int medication_companion_intro_cta_got_it = 2132070686;
        public static int medication_companion_intro_cta_not_now = 2132070687;
        public static int medication_companion_intro_cta_settings = 2132070688;
        public static int medication_companion_intro_description = 2132070689;
        public static int medication_companion_intro_disclaimer = 2132070690;
        public static int medication_companion_intro_item_description_habits = 2132070691;
        public static int medication_companion_intro_item_description_muscle_defense = 2132070692;
        public static int medication_companion_intro_item_description_nutrition_plan = 2132070693;
        public static int medication_companion_intro_item_description_side_effects = 2132070694;
        public static int medication_companion_intro_item_title_habits = 2132070695;
        public static int medication_companion_intro_item_title_muscle_defense = 2132070696;
        public static int medication_companion_intro_item_title_nutrition_plan = 2132070697;
        public static int medication_companion_intro_item_title_side_effects = 2132070698;
        public static int medication_companion_intro_title = 2132070699;
        public static int medication_companion_intro_title_prefix = 2132070700;
        public static int medication_companion_module_switch_prompt_cta_confirm = 2132070701;
        public static int medication_companion_module_switch_prompt_option_open_library = 2132070702;
        public static int medication_companion_module_switch_prompt_option_switch_now = 2132070703;
        public static int medication_companion_module_switch_prompt_switch_later = 2132070704;
        public static int medication_companion_module_switch_prompt_title_disabled = 2132070705;
        public static int medication_companion_module_switch_prompt_title_enabled = 2132070706;
        public static int medication_companion_module_switch_prompt_title_enabled_first_time = 2132070707;
        public static int medication_companion_onboarding_cta_done = 2132070708;
        public static int medication_companion_onboarding_cta_next = 2132070709;
        public static int medication_companion_onboarding_intro_message_description = 2132070710;
        public static int medication_companion_onboarding_intro_message_title = 2132070711;
        public static int medication_companion_onboarding_page_description_lessons = 2132070712;
        public static int medication_companion_onboarding_page_description_muscle_defense = 2132070713;
        public static int medication_companion_onboarding_page_description_protein_target = 2132070714;
        public static int medication_companion_onboarding_page_description_saved_lessons = 2132070715;
        public static int medication_companion_onboarding_page_description_support_team = 2132070716;
        public static int medication_companion_onboarding_page_title_lessons = 2132070717;
        public static int medication_companion_onboarding_page_title_muscle_defense = 2132070718;
        public static int medication_companion_onboarding_page_title_protein_target = 2132070719;
        public static int medication_companion_onboarding_page_title_support_team = 2132070720;
        public static int medication_companion_onboarding_protein_calories_label = 2132070721;
        public static int medication_companion_onboarding_protein_calories_value_suffix = 2132070722;
        public static int medication_companion_onboarding_protein_intake_label = 2132070723;
        public static int medication_companion_onboarding_protein_intake_value_suffix = 2132070724;
        public static int medication_companion_onboarding_support_at_your_fingertips_article_title = 2132070725;
        public static int medication_companion_onboarding_support_at_your_fingertips_saved_lessons = 2132070726;
        public static int medication_companion_restart_required_explanation_body = 2132070727;
        public static int medication_companion_restart_required_explanation_title = 2132070728;
        public static int medication_companion_settings_assessment_cta_done = 2132070729;
        public static int medication_companion_settings_assessment_cta_next = 2132070730;
        public static int medication_companion_settings_assessment_cta_okay = 2132070731;
        public static int medication_companion_settings_assessment_item_label_medications = 2132070732;
        public static int medication_companion_settings_assessment_item_label_side_effects = 2132070733;
        public static int medication_companion_settings_assessment_item_label_start_date = 2132070734;
        public static int medication_companion_settings_assessment_item_side_effects_none = 2132070735;
        public static int medication_companion_settings_assessment_prompt_medications = 2132070736;
        public static int medication_companion_settings_assessment_prompt_side_effects = 2132070737;
        public static int medication_companion_settings_assessment_start_date = 2132070738;
        public static int medication_companion_settings_cta_learn_more = 2132070739;
        public static int medication_companion_settings_deactivation_confirmation_cta_cancel = 2132070740;
        public static int medication_companion_settings_deactivation_confirmation_cta_confirm = 2132070741;
        public static int medication_companion_settings_deactivation_confirmation_prompt_bullet_1 = 2132070742;
        public static int medication_companion_settings_deactivation_confirmation_prompt_bullet_2 = 2132070743;
        public static int medication_companion_settings_deactivation_confirmation_prompt_bullet_3 = 2132070744;
        public static int medication_companion_settings_deactivation_confirmation_prompt_subtitle = 2132070745;
        public static int medication_companion_settings_deactivation_confirmation_prompt_title = 2132070746;
        public static int medication_companion_settings_disclaimer_description = 2132070747;
        public static int medication_companion_settings_disclaimer_title = 2132070748;
        public static int medication_companion_settings_screen_title = 2132070749;
        public static int medication_companion_settings_toggle_label = 2132070750;
        public static int medication_companion_settings_toggle_off = 2132070751;
        public static int medication_companion_settings_toggle_on = 2132070752;

        private string() {
        }
    }
}
