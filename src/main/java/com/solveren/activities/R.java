package com.solveren.activities;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int curved_header_background = 2131231265;

    public static int fallback_background = 2131231463;

    public static int ic_activityengaged_completed = 2131231530;

    public static int ic_activityengaged_confirm = 2131231531;

    public static int ic_activityengaged_started_1 = 2131231532;

    public static int ic_activityengaged_started_2 = 2131231533;

    public static int ic_activityengaged_started_3 = 2131231534;

    public static int ic_activityengaged_started_4 = 2131231535;

    public static int ic_activityengaged_started_5 = 2131231536;

    public static int ic_activityschedule_committed_1 = 2131231537;

    public static int ic_activityschedule_committed_2 = 2131231538;

    public static int ic_activityschedule_committed_3 = 2131231539;

    public static int ic_activityschedule_committed_4 = 2131231540;

    public static int ic_activityschedule_confirm = 2131231541;

    public static int ic_activityschedule_setup = 2131231542;

    public static int ic_checkmark = 2131231591;

    public static int ic_dropdown = 2131231626;

    public static int ic_like_filled = 2131231681;

    public static int ic_like_unfilled = 2131231682;

    public static int ic_meditation_icon_placeholder = 2131231707;

    public static int ic_pause_audio = 2131231769;

    public static int ic_play_audio = 2131231776;

    public static int ic_skip_forward = 2131231834;

    public static int ic_sound_off = 2131231841;

    public static int ic_sound_on = 2131231842;

    public static int ic_startactivity = 2131231852;

    public static int ic_thumbs_up = 2131231878;

    public static int tape_selection_indicator = 2131232677;
    public static int ic_x = 2131249268;
  }

  public static final class raw {
    private raw() {}

    public static int pulsating_circles = 2131951687;
  }

  public static final class string {
    private string() {}

    public static int activity_brain_dump_choice_creative_free_flow_description = 2132017244;

    public static int activity_brain_dump_choice_creative_free_flow_goal = 2132017245;

    public static int activity_brain_dump_choice_creative_free_flow_title = 2132017246;

    public static int activity_brain_dump_choice_if_my_brain_could_talk_description = 2132017247;

    public static int activity_brain_dump_choice_if_my_brain_could_talk_goal = 2132017248;

    public static int activity_brain_dump_choice_if_my_brain_could_talk_title = 2132017249;

    public static int activity_brain_dump_choice_my_experience_description = 2132017250;

    public static int activity_brain_dump_choice_my_experience_goal = 2132017251;

    public static int activity_brain_dump_choice_my_experience_title = 2132017252;

    public static int activity_brain_dump_choice_whats_on_my_mind_description = 2132017253;

    public static int activity_brain_dump_choice_whats_on_my_mind_goal = 2132017254;

    public static int activity_brain_dump_choice_whats_on_my_mind_title = 2132017255;

    public static int activity_brain_dump_day_task_goal = 2132017256;

    public static int activity_brain_dump_multi_day_task_title = 2132017257;

    public static int activity_completed_screen_log_mood = 2132017258;

    public static int activity_completed_screen_skip = 2132017259;

    public static int activity_defuse_choice_asking_questions_description = 2132017260;

    public static int activity_defuse_choice_asking_questions_goal = 2132017261;

    public static int activity_defuse_choice_asking_questions_title = 2132017262;

    public static int activity_defuse_choice_brain_dump_description = 2132017263;

    public static int activity_defuse_choice_brain_dump_goal = 2132017264;

    public static int activity_defuse_choice_brain_dump_title = 2132017265;

    public static int activity_defuse_choice_double_down_description = 2132017266;

    public static int activity_defuse_choice_double_down_goal = 2132017267;

    public static int activity_defuse_choice_double_down_title = 2132017268;

    public static int activity_defuse_choice_get_silly_description = 2132017269;

    public static int activity_defuse_choice_get_silly_goal = 2132017270;

    public static int activity_defuse_choice_get_silly_title = 2132017271;

    public static int activity_defuse_choice_labeling_your_thought_description = 2132017272;

    public static int activity_defuse_choice_labeling_your_thought_goal = 2132017273;

    public static int activity_defuse_choice_labeling_your_thought_title = 2132017274;

    public static int activity_defuse_choice_listening_description = 2132017275;

    public static int activity_defuse_choice_listening_goal = 2132017276;

    public static int activity_defuse_choice_listening_title = 2132017277;

    public static int activity_defuse_choice_slow_it_down_description = 2132017278;

    public static int activity_defuse_choice_slow_it_down_goal = 2132017279;

    public static int activity_defuse_choice_slow_it_down_title = 2132017280;

    public static int activity_defuse_day_task_goal = 2132017281;

    public static int activity_defuse_multi_day_task_title = 2132017282;

    public static int activity_duration_min = 2132017283;

    public static int activity_duration_range_min = 2132017284;

    public static int activity_error_okay = 2132017285;

    public static int activity_error_something_went_wrong = 2132017286;

    public static int activity_error_try_again = 2132017287;

    public static int activity_experiences_choice_a_new_activity_that_makes_you_feel_positive_description = 2132017288;

    public static int activity_experiences_choice_a_new_activity_that_makes_you_feel_positive_goal = 2132017289;

    public static int activity_experiences_choice_a_new_activity_that_makes_you_feel_positive_title = 2132017290;

    public static int activity_experiences_choice_call_up_an_old_friend_description = 2132017291;

    public static int activity_experiences_choice_call_up_an_old_friend_goal = 2132017292;

    public static int activity_experiences_choice_call_up_an_old_friend_title = 2132017293;

    public static int activity_experiences_choice_do_an_old_hobby_description = 2132017294;

    public static int activity_experiences_choice_do_an_old_hobby_goal = 2132017295;

    public static int activity_experiences_choice_do_an_old_hobby_title = 2132017296;

    public static int activity_experiences_choice_play_an_instrument_description = 2132017297;

    public static int activity_experiences_choice_play_an_instrument_goal = 2132017298;

    public static int activity_experiences_choice_play_an_instrument_title = 2132017299;

    public static int activity_experiences_choice_ride_a_bike_description = 2132017300;

    public static int activity_experiences_choice_ride_a_bike_goal = 2132017301;

    public static int activity_experiences_choice_ride_a_bike_title = 2132017302;

    public static int activity_experiences_choice_take_a_hike_description = 2132017303;

    public static int activity_experiences_choice_take_a_hike_goal = 2132017304;

    public static int activity_experiences_choice_take_a_hike_title = 2132017305;

    public static int activity_experiences_choice_volunteer_description = 2132017306;

    public static int activity_experiences_choice_volunteer_goal = 2132017307;

    public static int activity_experiences_choice_volunteer_title = 2132017308;

    public static int activity_experiences_day_task_goal = 2132017309;

    public static int activity_experiences_multi_day_task_title = 2132017310;

    public static int activity_feel_feelings_choice_angry_description = 2132017311;

    public static int activity_feel_feelings_choice_angry_goal = 2132017312;

    public static int activity_feel_feelings_choice_angry_title = 2132017313;

    public static int activity_feel_feelings_choice_anxious_description = 2132017314;

    public static int activity_feel_feelings_choice_anxious_goal = 2132017315;

    public static int activity_feel_feelings_choice_anxious_title = 2132017316;

    public static int activity_feel_feelings_choice_any_other_feeling_description = 2132017317;

    public static int activity_feel_feelings_choice_any_other_feeling_goal = 2132017318;

    public static int activity_feel_feelings_choice_any_other_feeling_title = 2132017319;

    public static int activity_feel_feelings_choice_calm_description = 2132017320;

    public static int activity_feel_feelings_choice_calm_goal = 2132017321;

    public static int activity_feel_feelings_choice_calm_title = 2132017322;

    public static int activity_feel_feelings_choice_confused_description = 2132017323;

    public static int activity_feel_feelings_choice_confused_goal = 2132017324;

    public static int activity_feel_feelings_choice_confused_title = 2132017325;

    public static int activity_feel_feelings_choice_excited_description = 2132017326;

    public static int activity_feel_feelings_choice_excited_goal = 2132017327;

    public static int activity_feel_feelings_choice_excited_title = 2132017328;

    public static int activity_feel_feelings_choice_fearful_description = 2132017329;

    public static int activity_feel_feelings_choice_fearful_goal = 2132017330;

    public static int activity_feel_feelings_choice_fearful_title = 2132017331;

    public static int activity_feel_feelings_choice_grateful_description = 2132017332;

    public static int activity_feel_feelings_choice_grateful_goal = 2132017333;

    public static int activity_feel_feelings_choice_grateful_title = 2132017334;

    public static int activity_feel_feelings_choice_happy_description = 2132017335;

    public static int activity_feel_feelings_choice_happy_goal = 2132017336;

    public static int activity_feel_feelings_choice_happy_title = 2132017337;

    public static int activity_feel_feelings_choice_overwhelmed_description = 2132017338;

    public static int activity_feel_feelings_choice_overwhelmed_goal = 2132017339;

    public static int activity_feel_feelings_choice_overwhelmed_title = 2132017340;

    public static int activity_feel_feelings_choice_peaceful_description = 2132017341;

    public static int activity_feel_feelings_choice_peaceful_goal = 2132017342;

    public static int activity_feel_feelings_choice_peaceful_title = 2132017343;

    public static int activity_feel_feelings_choice_stressed_description = 2132017344;

    public static int activity_feel_feelings_choice_stressed_goal = 2132017345;

    public static int activity_feel_feelings_choice_stressed_title = 2132017346;

    public static int activity_feel_feelings_day_task_goal = 2132017347;

    public static int activity_feel_feelings_multi_day_task_title = 2132017348;

    public static int activity_free_feelings_choice_connect_the_dots_description = 2132017349;

    public static int activity_free_feelings_choice_connect_the_dots_goal = 2132017350;

    public static int activity_free_feelings_choice_connect_the_dots_title = 2132017351;

    public static int activity_free_feelings_choice_share_it_description = 2132017352;

    public static int activity_free_feelings_choice_share_it_goal = 2132017353;

    public static int activity_free_feelings_choice_share_it_title = 2132017354;

    public static int activity_free_feelings_day_task_goal = 2132017355;

    public static int activity_free_feelings_multi_day_task_title = 2132017356;

    public static int activity_game_time_choice_body_scan_description = 2132017357;

    public static int activity_game_time_choice_body_scan_goal = 2132017358;

    public static int activity_game_time_choice_body_scan_title = 2132017359;

    public static int activity_game_time_choice_brain_dump_description = 2132017360;

    public static int activity_game_time_choice_brain_dump_goal = 2132017361;

    public static int activity_game_time_choice_brain_dump_title = 2132017362;

    public static int activity_game_time_choice_breathing_box_breath_description = 2132017363;

    public static int activity_game_time_choice_breathing_box_breath_goal = 2132017364;

    public static int activity_game_time_choice_breathing_box_breath_title = 2132017365;

    public static int activity_game_time_choice_breathing_emptying_breath_description = 2132017366;

    public static int activity_game_time_choice_breathing_emptying_breath_goal = 2132017367;

    public static int activity_game_time_choice_breathing_emptying_breath_title = 2132017368;

    public static int activity_game_time_choice_breathing_falling_out_breath_description = 2132017369;

    public static int activity_game_time_choice_breathing_falling_out_breath_goal = 2132017370;

    public static int activity_game_time_choice_breathing_falling_out_breath_title = 2132017371;

    public static int activity_game_time_choice_communicating_your_feelings_description = 2132017372;

    public static int activity_game_time_choice_communicating_your_feelings_goal = 2132017373;

    public static int activity_game_time_choice_communicating_your_feelings_title = 2132017374;

    public static int activity_game_time_choice_create_space_description = 2132017375;

    public static int activity_game_time_choice_create_space_goal = 2132017376;

    public static int activity_game_time_choice_create_space_title = 2132017377;

    public static int activity_game_time_choice_defusing_your_thoughts_description = 2132017378;

    public static int activity_game_time_choice_defusing_your_thoughts_goal = 2132017379;

    public static int activity_game_time_choice_defusing_your_thoughts_title = 2132017380;

    public static int activity_game_time_choice_finding_self_compassion_description = 2132017381;

    public static int activity_game_time_choice_finding_self_compassion_goal = 2132017382;

    public static int activity_game_time_choice_finding_self_compassion_title = 2132017383;

    public static int activity_game_time_choice_gratitude_description = 2132017384;

    public static int activity_game_time_choice_gratitude_goal = 2132017385;

    public static int activity_game_time_choice_gratitude_title = 2132017386;

    public static int activity_game_time_choice_grounding_description = 2132017387;

    public static int activity_game_time_choice_grounding_goal = 2132017388;

    public static int activity_game_time_choice_grounding_title = 2132017389;

    public static int activity_game_time_choice_improve_sleep_description = 2132017390;

    public static int activity_game_time_choice_improve_sleep_goal = 2132017391;

    public static int activity_game_time_choice_improve_sleep_title = 2132017392;

    public static int activity_game_time_choice_moving_your_body_description = 2132017393;

    public static int activity_game_time_choice_moving_your_body_goal = 2132017394;

    public static int activity_game_time_choice_moving_your_body_title = 2132017395;

    public static int activity_game_time_choice_psych_trick_distraction_description = 2132017396;

    public static int activity_game_time_choice_psych_trick_distraction_goal = 2132017397;

    public static int activity_game_time_choice_psych_trick_distraction_title = 2132017398;

    public static int activity_game_time_choice_psych_trick_emotional_outlets_description = 2132017399;

    public static int activity_game_time_choice_psych_trick_emotional_outlets_goal = 2132017400;

    public static int activity_game_time_choice_psych_trick_emotional_outlets_title = 2132017401;

    public static int activity_game_time_choice_rebel_alternatively_description = 2132017402;

    public static int activity_game_time_choice_rebel_alternatively_goal = 2132017403;

    public static int activity_game_time_choice_rebel_alternatively_title = 2132017404;

    public static int activity_game_time_choice_reframing_description = 2132017405;

    public static int activity_game_time_choice_reframing_goal = 2132017406;

    public static int activity_game_time_choice_reframing_title = 2132017407;

    public static int activity_game_time_choice_soothe_yourself_description = 2132017408;

    public static int activity_game_time_choice_soothe_yourself_goal = 2132017409;

    public static int activity_game_time_choice_soothe_yourself_title = 2132017410;

    public static int activity_game_time_choice_thinking_positive_description = 2132017411;

    public static int activity_game_time_choice_thinking_positive_goal = 2132017412;

    public static int activity_game_time_choice_thinking_positive_title = 2132017413;

    public static int activity_game_time_choice_urge_surf_description = 2132017414;

    public static int activity_game_time_choice_urge_surf_goal = 2132017415;

    public static int activity_game_time_choice_urge_surf_title = 2132017416;

    public static int activity_game_time_day_task_goal = 2132017417;

    public static int activity_game_time_multi_day_task_title = 2132017418;

    public static int activity_gratitude_choice_gratitude_jar_description = 2132017419;

    public static int activity_gratitude_choice_gratitude_jar_goal = 2132017420;

    public static int activity_gratitude_choice_gratitude_jar_title = 2132017421;

    public static int activity_gratitude_choice_gratitude_rock_description = 2132017422;

    public static int activity_gratitude_choice_gratitude_rock_goal = 2132017423;

    public static int activity_gratitude_choice_gratitude_rock_title = 2132017424;

    public static int activity_gratitude_choice_gratitude_spreading_description = 2132017425;

    public static int activity_gratitude_choice_gratitude_spreading_goal = 2132017426;

    public static int activity_gratitude_choice_gratitude_spreading_title = 2132017427;

    public static int activity_gratitude_choice_gratitude_twist_moment_description = 2132017428;

    public static int activity_gratitude_choice_gratitude_twist_moment_goal = 2132017429;

    public static int activity_gratitude_choice_gratitude_twist_moment_title = 2132017430;

    public static int activity_gratitude_choice_gratitude_twist_obstacles_description = 2132017431;

    public static int activity_gratitude_choice_gratitude_twist_obstacles_goal = 2132017432;

    public static int activity_gratitude_choice_gratitude_twist_obstacles_title = 2132017433;

    public static int activity_gratitude_choice_gratitude_twist_privileges_description = 2132017434;

    public static int activity_gratitude_choice_gratitude_twist_privileges_goal = 2132017435;

    public static int activity_gratitude_choice_gratitude_twist_privileges_title = 2132017436;

    public static int activity_gratitude_choice_gratitude_walk_description = 2132017437;

    public static int activity_gratitude_choice_gratitude_walk_goal = 2132017438;

    public static int activity_gratitude_choice_gratitude_walk_title = 2132017439;

    public static int activity_gratitude_day_task_goal = 2132017440;

    public static int activity_gratitude_multi_day_task_title = 2132017441;

    public static int activity_grounding_choice_anything_else_that_brings_you_back_down_to_earth_description = 2132017442;

    public static int activity_grounding_choice_anything_else_that_brings_you_back_down_to_earth_goal = 2132017443;

    public static int activity_grounding_choice_anything_else_that_brings_you_back_down_to_earth_title = 2132017444;

    public static int activity_grounding_choice_bowl_of_water_description = 2132017445;

    public static int activity_grounding_choice_bowl_of_water_goal = 2132017446;

    public static int activity_grounding_choice_bowl_of_water_title = 2132017447;

    public static int activity_grounding_choice_curling_up_in_a_ball_description = 2132017448;

    public static int activity_grounding_choice_curling_up_in_a_ball_goal = 2132017449;

    public static int activity_grounding_choice_curling_up_in_a_ball_title = 2132017450;

    public static int activity_grounding_choice_dancing_to_a_happy_song_description = 2132017451;

    public static int activity_grounding_choice_dancing_to_a_happy_song_goal = 2132017452;

    public static int activity_grounding_choice_dancing_to_a_happy_song_title = 2132017453;

    public static int activity_grounding_choice_digging_your_bare_feet_into_dirt_grass_or_sand_description = 2132017454;

    public static int activity_grounding_choice_digging_your_bare_feet_into_dirt_grass_or_sand_goal = 2132017455;

    public static int activity_grounding_choice_digging_your_bare_feet_into_dirt_grass_or_sand_title = 2132017456;

    public static int activity_grounding_choice_doing_a_balance_pose_description = 2132017457;

    public static int activity_grounding_choice_doing_a_balance_pose_goal = 2132017458;

    public static int activity_grounding_choice_doing_a_balance_pose_title = 2132017459;

    public static int activity_grounding_choice_doing_pushups_description = 2132017460;

    public static int activity_grounding_choice_doing_pushups_goal = 2132017461;

    public static int activity_grounding_choice_doing_pushups_title = 2132017462;

    public static int activity_grounding_choice_holding_a_plank_description = 2132017463;

    public static int activity_grounding_choice_holding_a_plank_goal = 2132017464;

    public static int activity_grounding_choice_holding_a_plank_title = 2132017465;

    public static int activity_grounding_choice_holding_your_breath_description = 2132017466;

    public static int activity_grounding_choice_holding_your_breath_goal = 2132017467;

    public static int activity_grounding_choice_holding_your_breath_title = 2132017468;

    public static int activity_grounding_choice_massaging_your_hands_or_feet_description = 2132017469;

    public static int activity_grounding_choice_massaging_your_hands_or_feet_goal = 2132017470;

    public static int activity_grounding_choice_massaging_your_hands_or_feet_title = 2132017471;

    public static int activity_grounding_choice_splashing_water_onto_your_face_description = 2132017472;

    public static int activity_grounding_choice_splashing_water_onto_your_face_goal = 2132017473;

    public static int activity_grounding_choice_splashing_water_onto_your_face_title = 2132017474;

    public static int activity_grounding_choice_taking_a_hot_shower_or_cold_bath_description = 2132017475;

    public static int activity_grounding_choice_taking_a_hot_shower_or_cold_bath_goal = 2132017476;

    public static int activity_grounding_choice_taking_a_hot_shower_or_cold_bath_title = 2132017477;

    public static int activity_grounding_day_task_goal = 2132017478;

    public static int activity_grounding_multi_day_task_title = 2132017479;

    public static int activity_meditate_duration_drawer_title = 2132017487;

    public static int activity_meditate_duration_selector_title = 2132017488;

    public static int activity_meditate_min = 2132017489;

    public static int activity_meditate_music_drawer_title = 2132017490;

    public static int activity_meditate_music_selector_title = 2132017491;

    public static int activity_meditate_no = 2132017492;

    public static int activity_meditate_voice_drawer_title = 2132017493;

    public static int activity_meditate_voice_selector_title = 2132017494;

    public static int activity_meditate_yes = 2132017495;

    public static int activity_move_choice_basketball_description = 2132017497;

    public static int activity_move_choice_basketball_goal = 2132017498;

    public static int activity_move_choice_basketball_title = 2132017499;

    public static int activity_move_choice_bodyweight_cardio_description = 2132017500;

    public static int activity_move_choice_bodyweight_cardio_goal = 2132017501;

    public static int activity_move_choice_bodyweight_cardio_title = 2132017502;

    public static int activity_move_choice_bodyweight_strength_description = 2132017503;

    public static int activity_move_choice_bodyweight_strength_goal = 2132017504;

    public static int activity_move_choice_bodyweight_strength_title = 2132017505;

    public static int activity_move_choice_climb_stairs_description = 2132017506;

    public static int activity_move_choice_climb_stairs_goal = 2132017507;

    public static int activity_move_choice_climb_stairs_title = 2132017508;

    public static int activity_move_choice_cycle_description = 2132017509;

    public static int activity_move_choice_cycle_goal = 2132017510;

    public static int activity_move_choice_cycle_title = 2132017511;

    public static int activity_move_choice_dance_description = 2132017512;

    public static int activity_move_choice_dance_goal = 2132017513;

    public static int activity_move_choice_dance_title = 2132017514;

    public static int activity_move_choice_dumbbells_description = 2132017515;

    public static int activity_move_choice_dumbbells_goal = 2132017516;

    public static int activity_move_choice_dumbbells_title = 2132017517;

    public static int activity_move_choice_elliptical_description = 2132017518;

    public static int activity_move_choice_elliptical_goal = 2132017519;

    public static int activity_move_choice_elliptical_title = 2132017520;

    public static int activity_move_choice_jog_description = 2132017521;

    public static int activity_move_choice_jog_goal = 2132017522;

    public static int activity_move_choice_jog_title = 2132017523;

    public static int activity_move_choice_jump_rope_description = 2132017524;

    public static int activity_move_choice_jump_rope_goal = 2132017525;

    public static int activity_move_choice_jump_rope_title = 2132017526;

    public static int activity_move_choice_pickleball_description = 2132017527;

    public static int activity_move_choice_pickleball_goal = 2132017528;

    public static int activity_move_choice_pickleball_title = 2132017529;

    public static int activity_move_choice_resistance_bands_description = 2132017530;

    public static int activity_move_choice_resistance_bands_goal = 2132017531;

    public static int activity_move_choice_resistance_bands_title = 2132017532;

    public static int activity_move_choice_rowing_machine_description = 2132017533;

    public static int activity_move_choice_rowing_machine_goal = 2132017534;

    public static int activity_move_choice_rowing_machine_title = 2132017535;

    public static int activity_move_choice_swim_description = 2132017536;

    public static int activity_move_choice_swim_goal = 2132017537;

    public static int activity_move_choice_swim_title = 2132017538;

    public static int activity_move_choice_tennis_description = 2132017539;

    public static int activity_move_choice_tennis_goal = 2132017540;

    public static int activity_move_choice_tennis_title = 2132017541;

    public static int activity_move_choice_walk_description = 2132017542;

    public static int activity_move_choice_walk_goal = 2132017543;

    public static int activity_move_choice_walk_title = 2132017544;

    public static int activity_move_choice_workout_video_description = 2132017545;

    public static int activity_move_choice_workout_video_goal = 2132017546;

    public static int activity_move_choice_workout_video_title = 2132017547;

    public static int activity_move_choice_yoga_description = 2132017548;

    public static int activity_move_choice_yoga_goal = 2132017549;

    public static int activity_move_choice_yoga_title = 2132017550;

    public static int activity_move_day_task_goal = 2132017551;

    public static int activity_move_multi_day_task_title = 2132017552;

    public static int activity_perform_change_choice_button_text = 2132017553;

    public static int activity_perform_change_choice_description = 2132017554;

    public static int activity_perform_complete_action_button_text = 2132017555;

    public static int activity_perform_completed_feedback = 2132017556;

    public static int activity_perform_completed_message = 2132017557;

    public static int activity_perform_completed_title = 2132017558;

    public static int activity_perform_confirm_change_choice = 2132017559;

    public static int activity_perform_confirm_choice = 2132017560;

    public static int activity_perform_confirm_selection = 2132017561;

    public static int activity_perform_confirm_snooze_done = 2132017562;

    public static int activity_perform_finish_button_text = 2132017563;

    public static int activity_perform_log_past_activity_confirm = 2132017564;

    public static int activity_perform_log_past_activity_date_format = 2132017565;

    public static int activity_perform_log_past_activity_description = 2132017566;

    public static int activity_perform_prompt_description = 2132017567;

    public static int activity_perform_snooze_confirm_message = 2132017568;

    public static int activity_perform_snooze_confirm_title = 2132017569;

    public static int activity_reframe_choice_all_or_nothing_thinking_description = 2132017573;

    public static int activity_reframe_choice_all_or_nothing_thinking_goal = 2132017574;

    public static int activity_reframe_choice_all_or_nothing_thinking_title = 2132017575;

    public static int activity_reframe_choice_anxiety_description = 2132017576;

    public static int activity_reframe_choice_anxiety_goal = 2132017577;

    public static int activity_reframe_choice_anxiety_title = 2132017578;

    public static int activity_reframe_choice_brain_dump_description = 2132017579;

    public static int activity_reframe_choice_brain_dump_goal = 2132017580;

    public static int activity_reframe_choice_brain_dump_title = 2132017581;

    public static int activity_reframe_choice_failure_description = 2132017582;

    public static int activity_reframe_choice_failure_goal = 2132017583;

    public static int activity_reframe_choice_failure_title = 2132017584;

    public static int activity_reframe_choice_reframe_your_thoughts_description = 2132017585;

    public static int activity_reframe_choice_reframe_your_thoughts_goal = 2132017586;

    public static int activity_reframe_choice_reframe_your_thoughts_title = 2132017587;

    public static int activity_reframe_choice_resistance_description = 2132017588;

    public static int activity_reframe_choice_resistance_goal = 2132017589;

    public static int activity_reframe_choice_resistance_title = 2132017590;

    public static int activity_reframe_choice_roadblocks_description = 2132017591;

    public static int activity_reframe_choice_roadblocks_goal = 2132017592;

    public static int activity_reframe_choice_roadblocks_title = 2132017593;

    public static int activity_reframe_choice_rumination_description = 2132017594;

    public static int activity_reframe_choice_rumination_goal = 2132017595;

    public static int activity_reframe_choice_rumination_title = 2132017596;

    public static int activity_reframe_day_task_goal = 2132017597;

    public static int activity_reframe_multi_day_task_title = 2132017598;

    public static int activity_return_to_home = 2132017602;

    public static int activity_return_to_toolbelt = 2132017603;

    public static int activity_self_compassion_choice_acknowledge_description = 2132017604;

    public static int activity_self_compassion_choice_acknowledge_goal = 2132017605;

    public static int activity_self_compassion_choice_acknowledge_title = 2132017606;

    public static int activity_self_compassion_choice_act_description = 2132017607;

    public static int activity_self_compassion_choice_act_goal = 2132017608;

    public static int activity_self_compassion_choice_act_title = 2132017609;

    public static int activity_self_compassion_choice_normalize_description = 2132017610;

    public static int activity_self_compassion_choice_normalize_goal = 2132017611;

    public static int activity_self_compassion_choice_normalize_title = 2132017612;

    public static int activity_self_compassion_choice_other_description = 2132017613;

    public static int activity_self_compassion_choice_other_goal = 2132017614;

    public static int activity_self_compassion_choice_other_title = 2132017615;

    public static int activity_self_compassion_day_task_goal = 2132017616;

    public static int activity_self_compassion_multi_day_task_title = 2132017617;

    public static int activity_setup_commitment_confirmation = 2132017618;

    public static int activity_setup_commitment_description = 2132017619;

    public static int activity_setup_commitment_title = 2132017620;

    public static int activity_setup_confirm_selection = 2132017621;

    public static int activity_setup_prompt_description = 2132017622;

    public static int activity_setup_prompt_title = 2132017623;

    public static int activity_sleep_choice_dim_the_lights_description = 2132017624;

    public static int activity_sleep_choice_dim_the_lights_goal = 2132017625;

    public static int activity_sleep_choice_dim_the_lights_title = 2132017626;

    public static int activity_sleep_choice_do_a_brain_dump_description = 2132017627;

    public static int activity_sleep_choice_do_a_brain_dump_goal = 2132017628;

    public static int activity_sleep_choice_do_a_brain_dump_title = 2132017629;

    public static int activity_sleep_choice_doing_a_body_scan_description = 2132017630;

    public static int activity_sleep_choice_doing_a_body_scan_goal = 2132017631;

    public static int activity_sleep_choice_doing_a_body_scan_title = 2132017632;

    public static int activity_sleep_choice_eat_an_early_dinner_description = 2132017633;

    public static int activity_sleep_choice_eat_an_early_dinner_goal = 2132017634;

    public static int activity_sleep_choice_eat_an_early_dinner_title = 2132017635;

    public static int activity_sleep_choice_going_to_sleep_earlier_description = 2132017636;

    public static int activity_sleep_choice_going_to_sleep_earlier_goal = 2132017637;

    public static int activity_sleep_choice_going_to_sleep_earlier_title = 2132017638;

    public static int activity_sleep_choice_limit_liquids_description = 2132017639;

    public static int activity_sleep_choice_limit_liquids_goal = 2132017640;

    public static int activity_sleep_choice_limit_liquids_title = 2132017641;

    public static int activity_sleep_choice_make_it_quiet_description = 2132017642;

    public static int activity_sleep_choice_make_it_quiet_goal = 2132017643;

    public static int activity_sleep_choice_make_it_quiet_title = 2132017644;

    public static int activity_sleep_choice_meditating_description = 2132017645;

    public static int activity_sleep_choice_meditating_goal = 2132017646;

    public static int activity_sleep_choice_meditating_title = 2132017647;

    public static int activity_sleep_choice_off_the_sauce_description = 2132017648;

    public static int activity_sleep_choice_off_the_sauce_goal = 2132017649;

    public static int activity_sleep_choice_off_the_sauce_title = 2132017650;

    public static int activity_sleep_choice_practice_emptying_breath_description = 2132017651;

    public static int activity_sleep_choice_practice_emptying_breath_goal = 2132017652;

    public static int activity_sleep_choice_practice_emptying_breath_title = 2132017653;

    public static int activity_sleep_choice_put_screens_away_description = 2132017654;

    public static int activity_sleep_choice_put_screens_away_goal = 2132017655;

    public static int activity_sleep_choice_put_screens_away_title = 2132017656;

    public static int activity_sleep_choice_taking_a_shower_description = 2132017657;

    public static int activity_sleep_choice_taking_a_shower_goal = 2132017658;

    public static int activity_sleep_choice_taking_a_shower_title = 2132017659;

    public static int activity_sleep_choice_temperature_description = 2132017660;

    public static int activity_sleep_choice_temperature_goal = 2132017661;

    public static int activity_sleep_choice_temperature_title = 2132017662;

    public static int activity_sleep_day_task_goal = 2132017663;

    public static int activity_sleep_multi_day_task_title = 2132017664;

    public static int activity_soothe_choice_scent_description = 2132017665;

    public static int activity_soothe_choice_scent_goal = 2132017666;

    public static int activity_soothe_choice_scent_title = 2132017667;

    public static int activity_soothe_choice_sight_description = 2132017668;

    public static int activity_soothe_choice_sight_goal = 2132017669;

    public static int activity_soothe_choice_sight_title = 2132017670;

    public static int activity_soothe_choice_something_else_description = 2132017671;

    public static int activity_soothe_choice_something_else_goal = 2132017672;

    public static int activity_soothe_choice_something_else_title = 2132017673;

    public static int activity_soothe_choice_sound_description = 2132017674;

    public static int activity_soothe_choice_sound_goal = 2132017675;

    public static int activity_soothe_choice_sound_title = 2132017676;

    public static int activity_soothe_choice_taste_description = 2132017677;

    public static int activity_soothe_choice_taste_goal = 2132017678;

    public static int activity_soothe_choice_taste_title = 2132017679;

    public static int activity_soothe_choice_touch_description = 2132017680;

    public static int activity_soothe_choice_touch_goal = 2132017681;

    public static int activity_soothe_choice_touch_title = 2132017682;

    public static int activity_soothe_day_task_goal = 2132017683;

    public static int activity_soothe_multi_day_task_title = 2132017684;

    public static int activity_space_choice_anything_for_yourself_description = 2132017685;

    public static int activity_space_choice_anything_for_yourself_goal = 2132017686;

    public static int activity_space_choice_anything_for_yourself_title = 2132017687;

    public static int activity_space_choice_listening_to_music_description = 2132017688;

    public static int activity_space_choice_listening_to_music_goal = 2132017689;

    public static int activity_space_choice_listening_to_music_title = 2132017690;

    public static int activity_space_choice_meditating_description = 2132017691;

    public static int activity_space_choice_meditating_goal = 2132017692;

    public static int activity_space_choice_meditating_title = 2132017693;

    public static int activity_space_choice_reading_a_book_description = 2132017694;

    public static int activity_space_choice_reading_a_book_goal = 2132017695;

    public static int activity_space_choice_reading_a_book_title = 2132017696;

    public static int activity_space_choice_sitting_in_nature_description = 2132017697;

    public static int activity_space_choice_sitting_in_nature_goal = 2132017698;

    public static int activity_space_choice_sitting_in_nature_title = 2132017699;

    public static int activity_space_choice_taking_a_walk_description = 2132017700;

    public static int activity_space_choice_taking_a_walk_goal = 2132017701;

    public static int activity_space_choice_taking_a_walk_title = 2132017702;

    public static int activity_space_day_task_goal = 2132017703;

    public static int activity_space_multi_day_task_title = 2132017704;

    public static int activity_toolkit_choice_creating_space_description = 2132017705;

    public static int activity_toolkit_choice_creating_space_goal = 2132017706;

    public static int activity_toolkit_choice_creating_space_title = 2132017707;

    public static int activity_toolkit_choice_freeing_your_feelings_description = 2132017708;

    public static int activity_toolkit_choice_freeing_your_feelings_goal = 2132017709;

    public static int activity_toolkit_choice_freeing_your_feelings_title = 2132017710;

    public static int activity_toolkit_choice_gratitude_description = 2132017711;

    public static int activity_toolkit_choice_gratitude_goal = 2132017712;

    public static int activity_toolkit_choice_gratitude_title = 2132017713;

    public static int activity_toolkit_choice_grounding_description = 2132017714;

    public static int activity_toolkit_choice_grounding_goal = 2132017715;

    public static int activity_toolkit_choice_grounding_title = 2132017716;

    public static int activity_toolkit_choice_improving_your_sleep_description = 2132017717;

    public static int activity_toolkit_choice_improving_your_sleep_goal = 2132017718;

    public static int activity_toolkit_choice_improving_your_sleep_title = 2132017719;

    public static int activity_toolkit_choice_reframing_description = 2132017720;

    public static int activity_toolkit_choice_reframing_goal = 2132017721;

    public static int activity_toolkit_choice_reframing_title = 2132017722;

    public static int activity_toolkit_choice_the_brain_dump_description = 2132017723;

    public static int activity_toolkit_choice_the_brain_dump_goal = 2132017724;

    public static int activity_toolkit_choice_the_brain_dump_title = 2132017725;

    public static int activity_toolkit_day_task_goal = 2132017726;

    public static int activity_toolkit_multi_day_task_title = 2132017727;

    public static int activity_waves_choice_alternate_rebellion_description = 2132017728;

    public static int activity_waves_choice_alternate_rebellion_goal = 2132017729;

    public static int activity_waves_choice_alternate_rebellion_title = 2132017730;

    public static int activity_waves_choice_dance_description = 2132017731;

    public static int activity_waves_choice_dance_goal = 2132017732;

    public static int activity_waves_choice_dance_title = 2132017733;

    public static int activity_waves_choice_distractions_description = 2132017734;

    public static int activity_waves_choice_distractions_goal = 2132017735;

    public static int activity_waves_choice_distractions_title = 2132017736;

    public static int activity_waves_choice_opposites_description = 2132017737;

    public static int activity_waves_choice_opposites_goal = 2132017738;

    public static int activity_waves_choice_opposites_title = 2132017739;

    public static int activity_waves_choice_urge_surfing_description = 2132017740;

    public static int activity_waves_choice_urge_surfing_goal = 2132017741;

    public static int activity_waves_choice_urge_surfing_title = 2132017742;

    public static int activity_waves_day_task_goal = 2132017743;

    public static int activity_waves_multi_day_task_title = 2132017744;

    public static int guided_meditation_practice = 2132019462;

    public static int select_audio_activity_select = 2132021900;

    public static int select_audio_activity_start_activity = 2132021901;

    public static int select_audio_activity_which_audio = 2132021902;

    public static int setup_activity_choice_continue = 2132021952;

    public static int setup_activity_choice_description = 2132021953;

    public static int setup_activity_confirmed_description = 2132021954;

    public static int setup_activity_schedule_confirm = 2132021955;

    public static int setup_activity_schedule_description = 2132021956;

    public static int setup_activity_schedule_title = 2132021957;
  }
}
