package com.solveren.weightgraph.ui;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int graph_share_confetti_graph_shrink_width_top_padding = 2131218432;
        public static int share_right_text_bottom_padding = 2131218433;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int arrow_thick = 2131283968;
        public static int chevron_right = 2131231166;
        public static int days_maintained_bg = 2131283972;
        public static int ic_baseline_close_24 = 2131249162;
        public static int ic_info = 2131279905;
        public static int ic_meal_insight = 2131283990;
        public static int ic_new_low = 2131284007;
        public static int ic_new_milestone = 2131284008;
        public static int ic_noom_insight = 2131284010;
        public static int ic_pen = 2131284013;
        public static int ic_tip = 2131284027;
        public static int ic_weight_loss = 2131284032;
        public static int ic_weight_maintained = 2131284033;
        public static int icon_add = 2131284034;
        public static int icon_x = 2131284037;
        public static int notification_bell = 2131284050;
        public static int weight_graph_tick = 2131284056;
        public static int weight_graph_tick_thick = 2131284057;

        private drawable() {
        }
    }

    public static final class id {
        public static int date = 2131427692;
        public static int goal_label = 2131448054;
        public static int weight = 2131480582;

        private id() {
        }
    }

    public static final class layout {
        public static int weight_graph_date_label = 2131677189;
        public static int weight_graph_important_event_label = 2131677190;
        public static int weight_graph_weight_level_label = 2131677191;

        private layout() {
        }
    }

    public static final class raw {
        public static int weight_loss_overview = 2132004873;

        private raw() {
        }
    }

    public static final class string {
        public static int add = 2132070402;
        public static int close = 2132035810;
        public static int common_back_content_description = 2132070428;
        public static int days_maintained = 2132070443;
        public static int edit = 2132070453;
        public static int feedback_all_time_low_1 = 2132070466;
        public static int feedback_all_time_low_10 = 2132070467;
        public static int feedback_all_time_low_11 = 2132070468;
        public static int feedback_all_time_low_12 = 2132070469;
        public static int feedback_all_time_low_13 = 2132070470;
        public static int feedback_all_time_low_14 = 2132070471;
        public static int feedback_all_time_low_15 = 2132070472;
        public static int feedback_all_time_low_2 = 2132070473;
        public static int feedback_all_time_low_3 = 2132070474;
        public static int feedback_all_time_low_4 = 2132070475;
        public static int feedback_all_time_low_5 = 2132070476;
        public static int feedback_all_time_low_6 = 2132070477;
        public static int feedback_all_time_low_7 = 2132070478;
        public static int feedback_all_time_low_8 = 2132070479;
        public static int feedback_all_time_low_9 = 2132070480;
        public static int feedback_gained_1 = 2132070481;
        public static int feedback_gained_10 = 2132070482;
        public static int feedback_gained_11 = 2132070483;
        public static int feedback_gained_12 = 2132070484;
        public static int feedback_gained_13 = 2132070485;
        public static int feedback_gained_14 = 2132070486;
        public static int feedback_gained_15 = 2132070487;
        public static int feedback_gained_16 = 2132070488;
        public static int feedback_gained_17 = 2132070489;
        public static int feedback_gained_18 = 2132070490;
        public static int feedback_gained_19 = 2132070491;
        public static int feedback_gained_2 = 2132070492;
        public static int feedback_gained_20 = 2132070493;
        public static int feedback_gained_21 = 2132070494;
        public static int feedback_gained_22 = 2132070495;
        public static int feedback_gained_23 = 2132070496;
        public static int feedback_gained_24 = 2132070497;
        public static int feedback_gained_25 = 2132070498;
        public static int feedback_gained_26 = 2132070499;
        public static int feedback_gained_27 = 2132070500;
        public static int feedback_gained_28 = 2132070501;
        public static int feedback_gained_29 = 2132070502;
        public static int feedback_gained_3 = 2132070503;
        public static int feedback_gained_30 = 2132070504;
        public static int feedback_gained_31 = 2132070505;
        public static int feedback_gained_32 = 2132070506;
        public static int feedback_gained_33 = 2132070507;
        public static int feedback_gained_34 = 2132070508;
        public static int feedback_gained_35 = 2132070509;
        public static int feedback_gained_36 = 2132070510;
        public static int feedback_gained_4 = 2132070511;
        public static int feedback_gained_5 = 2132070512;
        public static int feedback_gained_6 = 2132070513;
        public static int feedback_gained_7 = 2132070514;
        public static int feedback_gained_8 = 2132070515;
        public static int feedback_gained_9 = 2132070516;
        public static int feedback_lost_1 = 2132070517;
        public static int feedback_lost_10 = 2132070518;
        public static int feedback_lost_11 = 2132070519;
        public static int feedback_lost_12 = 2132070520;
        public static int feedback_lost_13 = 2132070521;
        public static int feedback_lost_14 = 2132070522;
        public static int feedback_lost_15 = 2132070523;
        public static int feedback_lost_16 = 2132070524;
        public static int feedback_lost_17 = 2132070525;
        public static int feedback_lost_18 = 2132070526;
        public static int feedback_lost_19 = 2132070527;
        public static int feedback_lost_2 = 2132070528;
        public static int feedback_lost_20 = 2132070529;
        public static int feedback_lost_21 = 2132070530;
        public static int feedback_lost_22 = 2132070531;
        public static int feedback_lost_23 = 2132070532;
        public static int feedback_lost_24 = 2132070533;
        public static int feedback_lost_25 = 2132070534;
        public static int feedback_lost_26 = 2132070535;
        public static int feedback_lost_27 = 2132070536;
        public static int feedback_lost_28 = 2132070537;
        public static int feedback_lost_29 = 2132070538;
        public static int feedback_lost_3 = 2132070539;
        public static int feedback_lost_30 = 2132070540;
        public static int feedback_lost_31 = 2132070541;
        public static int feedback_lost_32 = 2132070542;
        public static int feedback_lost_33 = 2132070543;
        public static int feedback_lost_34 = 2132070544;
        public static int feedback_lost_35 = 2132070545;
        public static int feedback_lost_36 = 2132070546;
        public static int feedback_lost_37 = 2132070547;
        public static int feedback_lost_38 = 2132070548;
        public static int feedback_lost_39 = 2132070549;
        public static int feedback_lost_4 = 2132070550;
        public static int feedback_lost_40 = 2132070551;
        public static int feedback_lost_41 = 2132070552;
        public static int feedback_lost_42 = 2132070553;
        public static int feedback_lost_43 = 2132070554;
        public static int feedback_lost_44 = 2132070555;
        public static int feedback_lost_45 = 2132070556;
        public static int feedback_lost_46 = 2132070557;
        public static int feedback_lost_5 = 2132070558;
        public static int feedback_lost_6 = 2132070559;
        public static int feedback_lost_7 = 2132070560;
        public static int feedback_lost_8 = 2132070561;
        public static int feedback_lost_9 = 2132070562;
        public static int feedback_maintained_1 = 2132070563;
        public static int feedback_maintained_2 = 2132070564;
        public static int feedback_maintained_3 = 2132070565;
        public static int feedback_maintained_4 = 2132070566;
        public static int feedback_maintained_5 = 2132070567;
        public static int feedback_meal_insight_1 = 2132070568;
        public static int feedback_meal_insight_10 = 2132070569;
        public static int feedback_meal_insight_2 = 2132070570;
        public static int feedback_meal_insight_3 = 2132070571;
        public static int feedback_meal_insight_4 = 2132070572;
        public static int feedback_meal_insight_5 = 2132070573;
        public static int feedback_meal_insight_6 = 2132070574;
        public static int feedback_meal_insight_7 = 2132070575;
        public static int feedback_meal_insight_8 = 2132070576;
        public static int feedback_meal_insight_9 = 2132070577;
        public static int feedback_milestone_10 = 2132070578;
        public static int feedback_milestone_100 = 2132070579;
        public static int feedback_milestone_20 = 2132070580;
        public static int feedback_milestone_30 = 2132070581;
        public static int feedback_milestone_40 = 2132070582;
        public static int feedback_milestone_50 = 2132070583;
        public static int feedback_milestone_60 = 2132070584;
        public static int feedback_milestone_70 = 2132070585;
        public static int feedback_milestone_80 = 2132070586;
        public static int feedback_milestone_90 = 2132070587;
        public static int feedback_nth_1 = 2132070588;
        public static int feedback_nth_2 = 2132070589;
        public static int feedback_nth_3 = 2132070590;
        public static int feedback_nth_4 = 2132070591;
        public static int feedback_type_meal_insight = 2132070592;
        public static int feedback_type_new_low = 2132070593;
        public static int feedback_type_new_milestone = 2132070594;
        public static int feedback_type_noom_insight = 2132070595;
        public static int feedback_type_noom_tip = 2132070596;
        public static int feedback_type_weight_maintained = 2132070597;
        public static int health_snapshot_content_description_close = 2132070622;
        public static int maintenance_target_popup_button_text = 2132070661;
        public static int maintenance_target_popup_option_name = 2132070662;
        public static int maintenance_target_popup_title = 2132070663;
        public static int no_weight_change_in_last_days = 2132070833;
        public static int outside_maintenance_zone_description_over = 2132070846;
        public static int outside_maintenance_zone_description_under = 2132070847;
        public static int outside_maintenance_zone_title_over = 2132070848;
        public static int outside_maintenance_zone_title_under = 2132070849;
        public static int outside_sustainability_zone_description_over = 2132070850;
        public static int outside_sustainability_zone_description_under = 2132070851;
        public static int referral_link_v2_weight_annotation_shared_title = 2132070909;
        public static int referral_link_v2_weight_graph_shared_title = 2132070910;
        public static int see_full_graph = 2132070922;
        public static int steady_zone = 2132070927;
        public static int steady_zone_values_kgs = 2132070928;
        public static int steady_zone_values_lbs = 2132070929;
        public static int steady_zone_values_stone = 2132070930;
        public static int trends_last_weigh_in_label_kg = 2132070945;
        public static int trends_last_weigh_in_label_lbs = 2132070946;
        public static int trends_last_weigh_in_label_stone = 2132070947;
        public static int trends_weight = 2132070949;
        public static int user_screen_track_weight_graph_share_button_text = 2132070960;
        public static int weigh_in_annotations_note_button_add = 2132070965;
        public static int weigh_in_annotations_note_button_see = 2132070966;
        public static int weight_change_in_last_days = 2132070967;
        public static int weight_graph_date_format = 2132070968;
        public static int weight_graph_goal_info_message = 2132070969;
        public static int weight_graph_goal_label = 2132070970;
        public static int weight_graph_progress = 2132070971;
        public static int weight_graph_share_message_text = 2132070972;
        public static int weight_loss_annotation_save_and_share_button_title = 2132070973;
        public static int weight_loss_annotation_social_sharing_title = 2132070974;
        public static int weight_loss_interstitial_change_goal = 2132070975;
        public static int weight_loss_interstitial_commit = 2132070976;
        public static int weight_loss_interstitial_commit_button = 2132070977;
        public static int weight_loss_interstitial_important_event_description = 2132070978;
        public static int weight_loss_interstitial_intro = 2132070979;
        public static int weight_loss_interstitial_target = 2132070980;
        public static int weight_loss_interstitial_target_with_important_event = 2132070981;
        public static int weight_mode_maintenance = 2132022942;
        public static int weight_mode_weight_loss = 2132022943;
        public static int weight_zero_state_text = 2132038499;

        private string() {
        }
    }
}
