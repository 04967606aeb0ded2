package com.solveren.toolbelt;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_add_favorite = 0x7f080338;
        public static int ic_audio_available = 0x7f080343;
        public static int ic_boost_confidence = 0x7f080353;
        public static int ic_brain_dump_fav = 0x7f080354;
        public static int ic_close_toolbelt = 0x7f08036d;
        public static int ic_create_positive_experiences = 0x7f080381;
        public static int ic_create_positive_experiences_fav = 0x7f080382;
        public static int ic_create_space = 0x7f080383;
        public static int ic_create_space_fav = 0x7f080384;
        public static int ic_defuse_thoughts_fav = 0x7f080385;
        public static int ic_defuse_your_thoughts = 0x7f080386;
        public static int ic_feel_your_feelings = 0x7f080394;
        public static int ic_feel_your_feelings_fav = 0x7f080395;
        public static int ic_free_your_feelings = 0x7f08039b;
        public static int ic_free_your_feelings_fav = 0x7f08039c;
        public static int ic_get_grounded = 0x7f08039d;
        public static int ic_get_grounded_fav = 0x7f08039e;
        public static int ic_gratitude_remix = 0x7f0803a2;
        public static int ic_gratitude_remix_fav = 0x7f0803a3;
        public static int ic_guided_breathing = 0x7f0803a4;
        public static int ic_guided_breathing_fav = 0x7f0803a5;
        public static int ic_increase_motivation = 0x7f0803b5;
        public static int ic_manage_stress = 0x7f0803d1;
        public static int ic_meditation = 0x7f0803d9;
        public static int ic_meditation_fav = 0x7f0803da;
        public static int ic_move_your_body = 0x7f0803f8;
        public static int ic_move_your_body_fav = 0x7f0803f9;
        public static int ic_overwhelmed = 0x7f080415;
        public static int ic_reduce_craving = 0x7f080438;
        public static int ic_reframe_it = 0x7f080439;
        public static int ic_reframe_it_fav = 0x7f08043a;
        public static int ic_relieve_tension = 0x7f08043c;
        public static int ic_ride_the_waves = 0x7f080443;
        public static int ic_ride_the_waves_fav = 0x7f080444;
        public static int ic_self_compassion_break = 0x7f080453;
        public static int ic_self_compassion_break_fav = 0x7f080454;
        public static int ic_sleep_on_it = 0x7f08045b;
        public static int ic_sleep_on_it_fav = 0x7f08045c;
        public static int ic_soothe_yourself = 0x7f08045f;
        public static int ic_soothe_yourself_fav = 0x7f080460;
        public static int ic_stress_eating = 0x7f080473;
        public static int ic_the_brain_dump = 0x7f080480;
        public static int ic_tool_favorite = 0x7f08048d;
        public static int ic_tool_locked = 0x7f080490;
        public static int ic_tool_not_favorite = 0x7f080495;
        public static int ic_toolbelt_arrow_left = 0x7f08049a;
        public static int ic_toolbelt_arrow_right = 0x7f08049b;
        public static int ic_toolbelt_checkmark = 0x7f08049c;
        public static int ic_toolbelt_favorite = 0x7f08049d;
        public static int ic_toolbelt_info = 0x7f08049e;
        public static int ic_toolbelt_more_info = 0x7f08049f;
        public static int ic_toolbelt_noom_logo = 0x7f0804a0;
        public static int ic_toolbelt_not_favorite = 0x7f0804a1;
        public static int ic_toolbelt_remove_favorite = 0x7f0804a3;

        public static int ic_toolbelt_close = 0x7f089085;

        private drawable() {}
    }

    public static final class id {
        public static int description = 0x7f0b018d;
        public static int dismiss_button = 0x7f0b019f;
        public static int live_coaching_confirmation_fragment = 0x7f0b037d;
        public static int title = 0x7f0b0659;

        private id() {}
    }

    public static final class layout {
        public static int activity_toolbelt_stories = 0x7f0e0031;
        public static int open_toolbelt_tooltip = 0x7f0e0141;

        private layout() {}
    }

    public static final class string {
        public static int discover_first_tool_button = 0x7f1405f9;
        public static int discover_first_tool_description = 0x7f1405fa;
        public static int discover_first_tool_title = 0x7f1405fb;
        public static int discover_noom_toolbelt_button = 0x7f1405fc;
        public static int discover_noom_toolbelt_description = 0x7f1405fd;
        public static int discover_noom_toolbelt_title = 0x7f1405fe;
        public static int manage_tools_button = 0x7f140b55;
        public static int manage_tools_description = 0x7f140b56;
        public static int manage_tools_title = 0x7f140b57;
        public static int my_toolbelt = 0x7f140dfb;
        public static int toolbelt = 0x7f141435;
        public static int toolbelt_add_favorite_description = 0x7f141436;
        public static int toolbelt_add_to_favorites = 0x7f141437;
        public static int toolbelt_all_tools = 0x7f141438;
        public static int toolbelt_audio_available = 0x7f141439;
        public static int toolbelt_audio_intro_card_description = 0x7f14143a;
        public static int toolbelt_available_during_course = 0x7f14143b;
        public static int toolbelt_available_in_week = 0x7f14143c;
        public static int toolbelt_brain_dump_how = 0x7f14143d;
        public static int toolbelt_brain_dump_what = 0x7f14143e;
        public static int toolbelt_brain_dump_why = 0x7f14143f;
        public static int toolbelt_breathing_how = 0x7f141440;
        public static int toolbelt_breathing_what = 0x7f141441;
        public static int toolbelt_breathing_why = 0x7f141442;
        public static int toolbelt_build_routines = 0x7f141443;
        public static int toolbelt_category_boost_confidence = 0x7f141444;
        public static int toolbelt_category_boost_confidence_compassion = 0x7f141445;
        public static int toolbelt_category_boost_confidence_description = 0x7f141446;
        public static int toolbelt_category_boost_confidence_help_1 = 0x7f141447;
        public static int toolbelt_category_boost_confidence_help_2 = 0x7f141448;
        public static int toolbelt_category_boost_confidence_help_3 = 0x7f141449;
        public static int toolbelt_category_boost_confidence_positive_experiences = 0x7f14144a;
        public static int toolbelt_category_boost_confidence_reframe = 0x7f14144b;
        public static int toolbelt_category_feel_less_overwhelmed = 0x7f14144c;
        public static int toolbelt_category_feel_less_overwhelmed_create_space = 0x7f14144d;
        public static int toolbelt_category_feel_less_overwhelmed_description = 0x7f14144e;
        public static int toolbelt_category_feel_less_overwhelmed_grounding = 0x7f14144f;
        public static int toolbelt_category_feel_less_overwhelmed_help_1 = 0x7f141450;
        public static int toolbelt_category_feel_less_overwhelmed_help_2 = 0x7f141451;
        public static int toolbelt_category_feel_less_overwhelmed_help_3 = 0x7f141452;
        public static int toolbelt_category_feel_less_overwhelmed_move = 0x7f141453;
        public static int toolbelt_category_increase_motivation = 0x7f141454;
        public static int toolbelt_category_increase_motivation_description = 0x7f141455;
        public static int toolbelt_category_increase_motivation_gratitude = 0x7f141456;
        public static int toolbelt_category_increase_motivation_help_1 = 0x7f141457;
        public static int toolbelt_category_increase_motivation_help_2 = 0x7f141458;
        public static int toolbelt_category_increase_motivation_help_3 = 0x7f141459;
        public static int toolbelt_category_increase_motivation_reframe = 0x7f14145a;
        public static int toolbelt_category_increase_motivation_self_compassion = 0x7f14145b;
        public static int toolbelt_category_manage_stressful_thoughts = 0x7f14145c;
        public static int toolbelt_category_manage_stressful_thoughts_brain_dump = 0x7f14145d;
        public static int toolbelt_category_manage_stressful_thoughts_defusion = 0x7f14145e;
        public static int toolbelt_category_manage_stressful_thoughts_description = 0x7f14145f;
        public static int toolbelt_category_manage_stressful_thoughts_help_1 = 0x7f141460;
        public static int toolbelt_category_manage_stressful_thoughts_help_2 = 0x7f141461;
        public static int toolbelt_category_manage_stressful_thoughts_help_3 = 0x7f141462;
        public static int toolbelt_category_manage_stressful_thoughts_reframe = 0x7f141463;
        public static int toolbelt_category_reduce_craving = 0x7f141464;
        public static int toolbelt_category_reduce_craving_create_space = 0x7f141465;
        public static int toolbelt_category_reduce_craving_description = 0x7f141466;
        public static int toolbelt_category_reduce_craving_feel_feelings = 0x7f141467;
        public static int toolbelt_category_reduce_craving_help_1 = 0x7f141468;
        public static int toolbelt_category_reduce_craving_help_2 = 0x7f141469;
        public static int toolbelt_category_reduce_craving_help_3 = 0x7f14146a;
        public static int toolbelt_category_reduce_craving_positive_experiences = 0x7f14146b;
        public static int toolbelt_category_relieve_physical_tension = 0x7f14146c;
        public static int toolbelt_category_relieve_physical_tension_breathing = 0x7f14146d;
        public static int toolbelt_category_relieve_physical_tension_description = 0x7f14146e;
        public static int toolbelt_category_relieve_physical_tension_feel_feelings = 0x7f14146f;
        public static int toolbelt_category_relieve_physical_tension_grounding = 0x7f141470;
        public static int toolbelt_category_relieve_physical_tension_help_1 = 0x7f141471;
        public static int toolbelt_category_relieve_physical_tension_help_2 = 0x7f141472;
        public static int toolbelt_category_relieve_physical_tension_help_3 = 0x7f141473;
        public static int toolbelt_category_stress_eating = 0x7f141474;
        public static int toolbelt_category_stress_eating_create_space = 0x7f141475;
        public static int toolbelt_category_stress_eating_description = 0x7f141476;
        public static int toolbelt_category_stress_eating_help_1 = 0x7f141477;
        public static int toolbelt_category_stress_eating_help_2 = 0x7f141478;
        public static int toolbelt_category_stress_eating_help_3 = 0x7f141479;
        public static int toolbelt_category_stress_eating_ride_waves = 0x7f14147a;
        public static int toolbelt_category_stress_eating_soothe = 0x7f14147b;
        public static int toolbelt_choose_one_of_the_tools_below = 0x7f14147c;
        public static int toolbelt_continue = 0x7f14147d;
        public static int toolbelt_create_space_how = 0x7f14147e;
        public static int toolbelt_create_space_what = 0x7f14147f;
        public static int toolbelt_create_space_why = 0x7f141480;
        public static int toolbelt_defusion_how = 0x7f141481;
        public static int toolbelt_defusion_what = 0x7f141482;
        public static int toolbelt_defusion_why = 0x7f141483;
        public static int toolbelt_done = 0x7f141484;
        public static int toolbelt_edit = 0x7f141485;
        public static int toolbelt_empty_favorites = 0x7f141486;
        public static int toolbelt_favorites = 0x7f141487;
        public static int toolbelt_feel_feelings_how = 0x7f141488;
        public static int toolbelt_feel_feelings_what = 0x7f141489;
        public static int toolbelt_feel_feelings_why = 0x7f14148a;
        public static int toolbelt_free_feelings_how = 0x7f14148b;
        public static int toolbelt_free_feelings_what = 0x7f14148c;
        public static int toolbelt_free_feelings_why = 0x7f14148d;
        public static int toolbelt_gratitude_how = 0x7f14148e;
        public static int toolbelt_gratitude_what = 0x7f14148f;
        public static int toolbelt_gratitude_why = 0x7f141490;
        public static int toolbelt_grounding_how = 0x7f141491;
        public static int toolbelt_grounding_what = 0x7f141492;
        public static int toolbelt_grounding_why = 0x7f141493;
        public static int toolbelt_how = 0x7f141494;
        public static int toolbelt_how_it_will_help = 0x7f141495;
        public static int toolbelt_i_want_to = 0x7f141496;
        public static int toolbelt_learn_more_about_tool = 0x7f141497;
        public static int toolbelt_listen_now = 0x7f141498;
        public static int toolbelt_meditations_intro_card_description = 0x7f141499;
        public static int toolbelt_move_how = 0x7f14149a;
        public static int toolbelt_move_what = 0x7f14149b;
        public static int toolbelt_move_why = 0x7f14149c;
        public static int toolbelt_new_improved = 0x7f14149d;
        public static int toolbelt_new_tool = 0x7f14149e;
        public static int toolbelt_new_tool_available = 0x7f14149f;
        public static int toolbelt_positive_experiences_how = 0x7f1414a0;
        public static int toolbelt_positive_experiences_what = 0x7f1414a1;
        public static int toolbelt_positive_experiences_why = 0x7f1414a2;
        public static int toolbelt_reframe_how = 0x7f1414a3;
        public static int toolbelt_reframe_what = 0x7f1414a4;
        public static int toolbelt_reframe_why = 0x7f1414a5;
        public static int toolbelt_remove_from_favorites = 0x7f1414a6;
        public static int toolbelt_return_to_toolbelt = 0x7f1414a7;
        public static int toolbelt_ride_waves_how = 0x7f1414a8;
        public static int toolbelt_ride_waves_what = 0x7f1414a9;
        public static int toolbelt_ride_waves_why = 0x7f1414aa;
        public static int toolbelt_self_compassion_how = 0x7f1414ab;
        public static int toolbelt_self_compassion_what = 0x7f1414ac;
        public static int toolbelt_self_compassion_why = 0x7f1414ad;
        public static int toolbelt_sleep_how = 0x7f1414ae;
        public static int toolbelt_sleep_what = 0x7f1414af;
        public static int toolbelt_sleep_why = 0x7f1414b0;
        public static int toolbelt_soothing_how = 0x7f1414b1;
        public static int toolbelt_soothing_what = 0x7f1414b2;
        public static int toolbelt_soothing_why = 0x7f1414b3;
        public static int toolbelt_tool_duration = 0x7f1414b4;
        public static int toolbelt_tool_of_the_week = 0x7f1414b5;
        public static int toolbelt_tool_summary = 0x7f1414b6;
        public static int toolbelt_what = 0x7f1414b7;
        public static int toolbelt_why = 0x7f1414b8;

        public static int toolbelt_atw_label = 0x7f1491d7;
        public static int toolbelt_audio_label = 0x7f1491d8;
        public static int toolbelt_new_tool_label = 0x7f1491d9;
        public static int toolbelt_view_list = 0x7f1491da;

        private string() {}
    }
}
