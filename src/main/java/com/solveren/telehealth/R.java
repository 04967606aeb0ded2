package com.solveren.telehealth;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int drawer_icon_labs = 2131283975;
        public static int drawer_icon_visits = 2131283978;
        public static int ic_chat = 2131283985;
        public static int ic_chevron = 2131283986;
        public static int ic_edit = 2131231627;
        public static int ic_medication = 2131283991;
        public static int ic_medication_logged_check = 2131283992;
        public static int ic_medication_placeholder = 2131283993;
        public static int ic_notification_reminder_settings = 2131284011;
        public static int ic_retry = 2131267634;
        public static int ic_small_plus = 2131284023;
        public static int ic_snapshot_entry = 2131284024;
        public static int ic_thrash = 2131284025;
        public static int ic_thunder = 2131284026;

        private drawable() {
        }
    }

    public static final class raw {
        public static int snapshot_apple_animation = 2132004865;
        public static int snapshot_camera_animation = 2132004866;
        public static int snapshot_first_log_animation = 2132004867;
        public static int snapshot_graph_animation = 2132004868;
        public static int snapshot_loading_animation = 2132004869;
        public static int snapshot_plant_animation = 2132004870;
        public static int snapshot_rocket_animation = 2132004871;
        public static int snapshot_target_animation = 2132004872;

        private raw() {
        }
    }

    public static final class string {
        public static int a_review_will_be_conducted_with_labcorp = 2132070400;
        public static int chat_with_doctor = 2132070424;
        public static int check_your_eligibility_for_weight_loss_medication = 2132070425;
        public static int click_here_to_schedule = 2132070427;
        public static int complete_insurance = 2132070429;
        public static int complete_insurance_done_neo = 2132070430;
        public static int complete_labs = 2132070431;
        public static int complete_medical_history = 2132070432;
        public static int complete_medical_history_done_neo = 2132070433;
        public static int confirmation = 2132070434;
        public static int date_format_not_today = 2132070440;
        public static int date_format_today = 2132070441;
        public static int dose_grams = 2132070448;
        public static int dose_micrograms = 2132070449;
        public static int dose_milligrams = 2132070450;
        public static int dose_milliliters = 2132070451;
        public static int dose_percent = 2132070452;
        public static int edit_schedule_current_dosage = 2132070454;
        public static int edit_schedule_done = 2132070455;
        public static int edit_schedule_reminders = 2132070456;
        public static int edit_schedule_reminders_off = 2132070457;
        public static int edit_schedule_title = 2132070458;
        public static int edit_schedule_weekday_selection = 2132070459;
        public static int evaluate_your_health = 2132070460;
        public static int fa_chevron_right = 2132070464;
        public static int finish_creating_your_med_profile = 2132070603;
        public static int generic_lab_provider = 2132070604;
        public static int go_grab_your_insurance_card = 2132070615;
        public static int go_to_my_nearest_labcorp_center_walk_in = 2132070616;
        public static int got_it = 2132035897;
        public static int home_menu_labs = 2132070624;
        public static int home_menu_visits = 2132070625;
        public static int how_to_complete_your_labs = 2132070629;
        public static int i_have_completed_my_labs = 2132070630;
        public static int insurance = 2132070638;
        public static int labcorp = 2132070640;
        public static int labcorp_quest_tutorial_5 = 2132070641;
        public static int labcorp_tutorial_1 = 2132070642;
        public static int labcorp_tutorial_2 = 2132070643;
        public static int labcorp_tutorial_3 = 2132070644;
        public static int labcorp_tutorial_4 = 2132070645;
        public static int labcorp_tutorial_6 = 2132070646;
        public static int labs = 2132070647;
        public static int labs_done_neo = 2132070648;
        public static int let_us_know_when_your_labs_are_done = 2132070651;
        public static int log = 2132070652;
        public static int log_a_dose = 2132070653;
        public static int log_medication = 2132070655;
        public static int log_your_first_dose = 2132070657;
        public static int manage_notifications = 2132070666;
        public static int med_tracker_button_collapse = 2132070669;
        public static int med_tracker_button_expand = 2132070670;
        public static int med_tracker_retry_button = 2132070671;
        public static int med_tracker_retry_description = 2132070672;
        public static int med_tracker_retry_icon = 2132070673;
        public static int med_tracker_retry_title = 2132070674;
        public static int med_tracker_scheduled_for = 2132070675;
        public static int med_tracker_scheduled_for_fridays = 2132070676;
        public static int med_tracker_scheduled_for_mondays = 2132070677;
        public static int med_tracker_scheduled_for_saturdays = 2132070678;
        public static int med_tracker_scheduled_for_sundays = 2132070679;
        public static int med_tracker_scheduled_for_thursdays = 2132070680;
        public static int med_tracker_scheduled_for_tuesdays = 2132070681;
        public static int med_tracker_scheduled_for_wednesdays = 2132070682;
        public static int med_tracker_today = 2132070683;
        public static int medical_history = 2132070684;
        public static int medication_history_confirmation_cancel_button = 2132070753;
        public static int medication_history_confirmation_confirm_button = 2132070754;
        public static int medication_history_confirmation_title = 2132070755;
        public static int medication_history_section_empty_label_completed = 2132070756;
        public static int medication_history_section_empty_label_upcoming = 2132070757;
        public static int medication_history_section_screen_title = 2132070758;
        public static int medication_history_section_title_completed = 2132070759;
        public static int medication_history_section_title_upcoming = 2132070760;
        public static int medication_history_snapshot_card_title = 2132070761;
        public static int medication_history_upcoming_days_after = 2132070762;
        public static int medication_history_upcoming_days_until = 2132070763;
        public static int medication_history_upcoming_title = 2132070764;
        public static int medication_history_upcoming_today = 2132070765;
        public static int medication_history_upcoming_tomorrow = 2132070766;
        public static int medication_history_upcoming_yesterday = 2132070767;
        public static int medication_logging_failed_close = 2132070768;
        public static int medication_logging_failed_title = 2132070769;
        public static int medication_logging_failed_try_again = 2132070770;
        public static int medication_reminder_notification_message = 2132070771;
        public static int medication_reminder_notification_title = 2132070772;
        public static int medication_reminders_exact_alarms_permission_description = 2132070773;
        public static int medication_reminders_exact_alarms_permission_title = 2132070774;
        public static int medication_reminders_generic_prompt_description = 2132070775;
        public static int medication_reminders_prompt_button_maybe_later = 2132070776;
        public static int medication_reminders_prompt_button_turn_on = 2132070777;
        public static int medication_reminders_prompt_noom = 2132070778;
        public static int medication_reminders_prompt_title = 2132070779;
        public static int medication_reminders_prompt_update_error_message = 2132070780;
        public static int medication_reminders_settings_screen_description = 2132070781;
        public static int medication_reminders_settings_screen_item_label_off = 2132070782;
        public static int medication_reminders_settings_screen_title = 2132070783;
        public static int medication_side_effects_support_message = 2132070784;
        public static int medication_snapshot_loading_subtitle = 2132070785;
        public static int medication_snapshot_loading_title = 2132070786;
        public static int medication_tracker_side_effects_title = 2132070787;
        public static int order_lab_tests = 2132070834;
        public static int order_labcorp_labs = 2132070835;
        public static int order_labs = 2132070836;
        public static int past_logs = 2132070852;
        public static int personalize_your_treatment_plan = 2132070854;
        public static int please_do_not_eat_smoke_or_drink = 2132070855;
        public static int point_25_mg = 2132070856;
        public static int previous_dose_description = 2132070857;
        public static int quest = 2132070905;
        public static int quest_tutorial_4 = 2132070906;
        public static int quest_tutorial_7 = 2132070907;
        public static int remember_to_fast = 2132070911;
        public static int reminder = 2132070912;
        public static int rx_info_and_schedule = 2132070913;
        public static int schedule_a_labcorp_appointment = 2132070915;
        public static int schedule_at_any_location = 2132070916;
        public static int schedule_lab_visit = 2132070917;
        public static int schedule_video_visit = 2132070918;
        public static int schedule_video_visit_done_neo = 2132070919;
        public static int schedule_visit = 2132070920;
        public static int something_went_wrong = 2132070925;
        public static int speak_with_your_clinician = 2132070926;
        public static int step_by_step_injection_instructions = 2132070931;
        public static int submit = 2132022135;
        public static int submit_pharmacy_details = 2132070934;
        public static int submit_pharmacy_details_done_neo = 2132070935;
        public static int time_to_get_your_labs_done = 2132070943;
        public static int try_again = 2132070950;
        public static int unknown_lab_provider = 2132070954;
        public static int update = 2132022670;
        public static int view_your_lab_paperwork_here = 2132070961;
        public static int view_your_lab_paperwork_here_neo = 2132070962;
        public static int your_labs_will_help_us = 2132070987;
        public static int your_prescription = 2132070988;
        public static int your_prescription_resources = 2132070989;
        public static int your_prescriptions = 2132070990;
        public static int your_video_visit_is_at = 2132070991;
        public static int youre_all_set = 2132070992;

        private string() {
        }
    }
}
