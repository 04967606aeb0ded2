package com.solveren.messaging;

public final class R {

    public static final class array {
        public static int quick_topics = 2130903079;

        private array() {
        }
    }

    public static final class color {
        public static int background_100 = 2131099695;
        public static int background_200 = 2131099696;
        public static int background_300 = 2131099697;
        public static int background_400 = 2131099698;
        public static int background_50 = 2131099699;
        public static int background_500 = 2131099700;
        public static int background_600 = 2131099701;
        public static int background_700 = 2131099702;
        public static int error_100 = 2131099837;
        public static int error_200 = 2131099838;
        public static int error_300 = 2131099839;
        public static int error_400 = 2131099840;
        public static int error_500 = 2131099841;
        public static int frozen_channel_overlay = 2131099860;
        public static int ondark_01 = 2131100427;
        public static int ondark_02 = 2131100428;
        public static int ondark_03 = 2131100429;
        public static int ondark_04 = 2131100430;
        public static int onlight_01 = 2131100437;
        public static int onlight_02 = 2131100438;
        public static int onlight_03 = 2131100439;
        public static int onlight_04 = 2131100440;
        public static int overlay_01 = 2131100453;
        public static int overlay_02 = 2131100454;
        public static int primary_100 = 2131100472;
        public static int primary_200 = 2131100473;
        public static int primary_300 = 2131100474;
        public static int primary_400 = 2131100475;
        public static int primary_500 = 2131100476;
        public static int secondary_100 = 2131100556;
        public static int secondary_200 = 2131100557;
        public static int secondary_300 = 2131100558;
        public static int secondary_400 = 2131100559;
        public static int secondary_500 = 2131100560;
        public static int selector_gif_icon_tint = 2131100589;

        private color() {
        }
    }

    public static final class dimen {
        public static int ai_chat_profile_team_container_height = 2131165268;
        public static int bubble_image_height = 2131165306;
        public static int bubble_image_width = 2131165307;
        public static int bubble_image_width_placeholder = 2131165308;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int chat_channel_profile_background = 2131231154;
        public static int chat_photo_upload = 2131231155;
        public static int chat_photo_upload__default = 2131231156;
        public static int chat_photo_upload__pressed = 2131231157;
        public static int chat_photo_upload_error_icon = 2131231158;
        public static int circle_cherry_medium = 2131231170;
        public static int circle_grey_light = 2131231171;
        public static int circle_grey_lightest = 2131231172;
        public static int circle_sun_medium = 2131231176;
        public static int experience_negative = 2131231429;
        public static int experience_negative_selected = 2131231430;
        public static int experience_neutral = 2131231431;
        public static int experience_neutral_selected = 2131231432;
        public static int experience_positive = 2131231433;
        public static int experience_positive_selected = 2131231434;
        public static int experience_very_negative = 2131231435;
        public static int experience_very_negative_selected = 2131231436;
        public static int experience_very_positive = 2131231437;
        public static int experience_very_positive_selected = 2131231438;
        public static int ic_ai_chatbot = 2131231546;
        public static int ic_bolt = 2131231564;
        public static int ic_chat_settings = 2131231588;
        public static int ic_clear_history = 2131231594;
        public static int ic_coaches = 2131231606;
        public static int ic_help = 2131231659;
        public static int ic_lock = 2131231685;
        public static int ic_meal_item_placeholder = 2131231699;
        public static int ic_noom_logo = 2131231749;
        public static int ic_spinach = 2131231844;
        public static int ic_stopwatch = 2131231854;
        public static int ic_upsell_waves = 2131231921;
        public static int ic_your_team = 2131231934;
        public static int message_photo_placeholder_other = 2131232210;
        public static int message_photo_placeholder_user = 2131232211;
        public static int messages_empty_icon = 2131232212;
        public static int messages_empty_icon_image = 2131232213;
        public static int messages_failed_icon = 2131232214;
        public static int messages_failed_icon_image = 2131232215;
        public static int processing = 2131232400;
        public static int sb_suggested_replies_button_light = 2131232580;
        public static int take_picture_icon_compass = 2131232676;
        public static int ic_premium_plus_diamond_bw = 2131249273;
        public static int icn_kebab = 2131249274;
        public static int icn_noom_x = 2131249275;

        private drawable() {
        }
    }

    public static final class id {
        public static int banner = 2131427447;
        public static int banner_body = 2131427448;
        public static int banner_title = 2131427449;
        public static int bubble_image_main_image = 2131427527;
        public static int button_close = 2131427533;
        public static int button_done = 2131427534;
        public static int channel_item_view_root = 2131427591;
        public static int channel_preview_container = 2131427592;
        public static int channel_quick_topics = 2131427593;
        public static int comment = 2131427640;
        public static int container = 2131427659;
        public static int header_container = 2131428030;
        public static int ivDivider = 2131428142;
        public static int leftButton = 2131428207;
        public static int message_input = 2131428327;
        public static int message_photo_placeholder_view = 2131428328;
        public static int quick_topics_container = 2131428598;
        public static int recipeImage = 2131428642;
        public static int root = 2131428672;
        public static int suggestedReplyView = 2131428865;

        private id() {
        }
    }

    public static final class layout {
        public static int additional_feedback_view = 2131623995;
        public static int bubble_image = 2131624014;
        public static int channel_settings_footer_layout = 2131624018;
        public static int message_input_layout = 2131624176;
        public static int message_recipe = 2131624177;
        public static int message_search_header = 2131624178;
        public static int sb_channel_item_view = 2131624330;
        public static int sb_view_suggested_reply = 2131624439;

        private layout() {
        }
    }

    public static final class raw {
        public static int typing_indicator = 2131951713;

        private raw() {
        }
    }

    public static final class string {
        public static int action_support = 2132017236;
        public static int ai_chatbot_description = 2132017753;
        public static int ai_chatbot_name = 2132017754;
        public static int ai_coach = 2132017755;
        public static int ai_disclaimer_before_you_chat = 2132017756;
        public static int ai_disclaimer_description = 2132017757;
        public static int ai_disclaimer_i_understand = 2132017758;
        public static int ai_disclaimer_policy = 2132017759;
        public static int ai_disclaimer_privacy_policy = 2132017760;
        public static int ai_disclaimer_privacy_policy_link = 2132017761;
        public static int ai_disclaimer_response = 2132017762;
        public static int ai_disclaimer_terms_and_conditions = 2132017763;
        public static int ai_disclaimer_terms_and_conditions_link = 2132017764;
        public static int available_in_this_chat = 2132017810;
        public static int channel_banner_add_live_coaching = 2132018205;
        public static int channel_banner_added_live_coaching = 2132018206;
        public static int channel_banner_dismiss_content_description = 2132018207;
        public static int channel_filter_all = 2132018208;
        public static int channel_filter_coach = 2132018209;
        public static int channel_settings = 2132018210;
        public static int channel_settings_subtext = 2132018211;
        public static int clear_chat_history = 2132018224;
        public static int clear_chat_history_clear = 2132018225;
        public static int clear_chat_history_description = 2132018226;
        public static int clear_chat_history_nevermind = 2132018227;
        public static int clear_chat_history_question = 2132018228;
        public static int coach_introduction_task_button = 2132018240;
        public static int coach_introduction_task_content_bottom = 2132018241;
        public static int coach_introduction_task_content_bullet_point_1 = 2132018242;
        public static int coach_introduction_task_content_bullet_point_2 = 2132018243;
        public static int coach_introduction_task_content_bullet_point_3 = 2132018244;
        public static int coach_introduction_task_content_bullet_point_4 = 2132018245;
        public static int coach_introduction_task_content_top = 2132018246;
        public static int coach_introduction_task_content_top_no_coach_prefix = 2132018247;
        public static int coach_introduction_task_feedback = 2132018248;
        public static int coach_introduction_task_feedback_no_coach_prefix = 2132018249;
        public static int coach_introduction_task_headline = 2132018250;
        public static int coach_introduction_task_title = 2132018251;
        public static int coach_profile_about = 2132018257;
        public static int coach_profile_book_live_coaching_button = 2132018258;
        public static int coach_profile_coach_available_for_calls = 2132018259;
        public static int coach_profile_specialties = 2132018260;
        public static int coach_profile_upsell_card_button = 2132018261;
        public static int coach_profile_upsell_card_description = 2132018262;
        public static int coach_profile_upsell_card_title = 2132018263;
        public static int coaching_no_message_yet = 2132018268;
        public static int coaching_screen_title = 2132018269;
        public static int csat_description_feedback_negative = 2132018400;
        public static int csat_feedback_negative = 2132018414;
        public static int csat_feedback_positive = 2132018415;
        public static int csat_feedback_submit = 2132018416;
        public static int csat_header = 2132018421;
        public static int csat_privacy_message = 2132018422;
        public static int csat_title = 2132018427;
        public static int csat_title_feedback_negative = 2132018428;
        public static int csat_title_feedback_positive = 2132018429;
        public static int human_experts = 2132019565;
        public static int live_calls_book_live_call = 2132019724;
        public static int live_calls_upsell = 2132019725;
        public static int lobby_coach_assignment_dialog_body = 2132019754;
        public static int lobby_coach_assignment_dialog_title = 2132019755;
        public static int lobby_coach_chat_with_support = 2132019756;
        public static int lobby_screen_title = 2132019757;
        public static int meal_message_expanded_post_title = 2132020123;
        public static int meal_post_title = 2132020142;
        public static int menu_item_support_chat = 2132020449;
        public static int message_expanded_post_title = 2132020467;
        public static int message_failed_to_load_messages = 2132020468;
        public static int message_failed_to_load_new_messages = 2132020469;
        public static int message_feedback_additional_dialog_hint = 2132020470;
        public static int message_feedback_additional_dialog_submit = 2132020471;
        public static int message_feedback_additional_dialog_title = 2132020472;
        public static int message_send = 2132020473;
        public static int more = 2132020570;
        public static int noom_coaches = 2132020772;
        public static int noom_coaches_description = 2132020773;
        public static int post_earlier_comments = 2132021149;
        public static int read_only_dialog_body = 2132021459;
        public static int read_only_dialog_cta = 2132021460;
        public static int response_hours = 2132021591;
        public static int response_minutes = 2132021592;
        public static int sb_text_channel_message_badge_edited = 2132021682;
        public static int sb_text_information_channel_frozen = 2132021773;
        public static int support_chat = 2132022155;
        public static int support_chat_description = 2132022156;
        public static int your_team = 2132023019;
        public static int coach_chat_header_close = 2132035904;
        public static int coach_profile_book_now = 2132035905;
        public static int coach_profile_upsell_card_cta = 2132035906;
        public static int csat_close_button_content_description = 2132035907;
        public static int csat_submit_button_label = 2132035908;
        public static int invite_user_assignment_check_failed_message = 2132035909;
        public static int invite_user_something_went_wrong = 2132035910;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_Sendbird = 2132082706;
        public static int Component_ChannelSettingsMenu_Noom = 2132082986;
        public static int Component_Header_ChannelList_Noom = 2132083074;
        public static int Component_Header_Channel_Noom = 2132083072;
        public static int Component_Header_MessageThread_Noom = 2132083080;
        public static int Component_Header_Noom = 2132083083;
        public static int Component_Header_State_ChannelSettings_Noom = 2132083094;
        public static int Component_List_ChannelList_Noom = 2132083105;
        public static int Component_MessageSearchHeader_Noom = 2132083124;
        public static int Module_ChannelList_Noom = 2132083243;
        public static int Module_ChannelSettings_Noom = 2132083246;
        public static int Module_Channel_Noom = 2132083241;
        public static int Module_MessageSearch_Noom = 2132083281;
        public static int Module_MessageThread_Noom = 2132083283;
        public static int SendbirdBody1 = 2132083374;
        public static int SendbirdBody1Error200 = 2132083375;
        public static int SendbirdBody1Error300 = 2132083376;
        public static int SendbirdBody1OnDark01 = 2132083377;
        public static int SendbirdBody1OnDark02 = 2132083378;
        public static int SendbirdBody1OnDark03 = 2132083379;
        public static int SendbirdBody1OnDark04 = 2132083380;
        public static int SendbirdBody1OnLight01 = 2132083381;
        public static int SendbirdBody1OnLight02 = 2132083382;
        public static int SendbirdBody1OnLight03 = 2132083383;
        public static int SendbirdBody1OnLight04 = 2132083384;
        public static int SendbirdBody1Primary200 = 2132083385;
        public static int SendbirdBody1Primary300 = 2132083386;
        public static int SendbirdBody1Secondary200 = 2132083387;
        public static int SendbirdBody1Secondary300 = 2132083388;
        public static int SendbirdBody2 = 2132083389;
        public static int SendbirdBody2Error200 = 2132083390;
        public static int SendbirdBody2Error300 = 2132083391;
        public static int SendbirdBody2OnDark01 = 2132083392;
        public static int SendbirdBody2OnDark02 = 2132083393;
        public static int SendbirdBody2OnDark03 = 2132083394;
        public static int SendbirdBody2OnDark04 = 2132083395;
        public static int SendbirdBody2OnLight01 = 2132083396;
        public static int SendbirdBody2OnLight02 = 2132083397;
        public static int SendbirdBody2OnLight03 = 2132083398;
        public static int SendbirdBody2OnLight04 = 2132083399;
        public static int SendbirdBody2Primary200 = 2132083400;
        public static int SendbirdBody2Primary300 = 2132083401;
        public static int SendbirdBody2Secondary200 = 2132083402;
        public static int SendbirdBody2Secondary300 = 2132083403;
        public static int SendbirdBody3 = 2132083404;
        public static int SendbirdBody3Error200 = 2132083405;
        public static int SendbirdBody3Error300 = 2132083406;
        public static int SendbirdBody3OnDark01 = 2132083407;
        public static int SendbirdBody3OnDark02 = 2132083408;
        public static int SendbirdBody3OnDark03 = 2132083409;
        public static int SendbirdBody3OnDark04 = 2132083410;
        public static int SendbirdBody3OnLight01 = 2132083411;
        public static int SendbirdBody3OnLight02 = 2132083412;
        public static int SendbirdBody3OnLight03 = 2132083413;
        public static int SendbirdBody3OnLight04 = 2132083414;
        public static int SendbirdBody3Primary200 = 2132083415;
        public static int SendbirdBody3Primary300 = 2132083416;
        public static int SendbirdBody3Secondary200 = 2132083417;
        public static int SendbirdBody3Secondary300 = 2132083418;
        public static int SendbirdButton = 2132083419;
        public static int SendbirdButtonError200 = 2132083421;
        public static int SendbirdButtonError300 = 2132083422;
        public static int SendbirdButtonOnDark01 = 2132083423;
        public static int SendbirdButtonOnDark02 = 2132083424;
        public static int SendbirdButtonOnDark03 = 2132083425;
        public static int SendbirdButtonOnDark04 = 2132083426;
        public static int SendbirdButtonOnLight01 = 2132083427;
        public static int SendbirdButtonOnLight02 = 2132083428;
        public static int SendbirdButtonOnLight03 = 2132083429;
        public static int SendbirdButtonOnLight04 = 2132083430;
        public static int SendbirdButtonPrimary200 = 2132083431;
        public static int SendbirdButtonPrimary300 = 2132083432;
        public static int SendbirdButtonSecondary200 = 2132083433;
        public static int SendbirdButtonSecondary300 = 2132083434;
        public static int SendbirdButton_SearchMessages = 2132083420;
        public static int SendbirdCaption1 = 2132083435;
        public static int SendbirdCaption1Error200 = 2132083436;
        public static int SendbirdCaption1Error300 = 2132083437;
        public static int SendbirdCaption1OnDark01 = 2132083438;
        public static int SendbirdCaption1OnDark02 = 2132083439;
        public static int SendbirdCaption1OnDark03 = 2132083440;
        public static int SendbirdCaption1OnDark04 = 2132083441;
        public static int SendbirdCaption1OnLight01 = 2132083442;
        public static int SendbirdCaption1OnLight02 = 2132083443;
        public static int SendbirdCaption1OnLight03 = 2132083444;
        public static int SendbirdCaption1OnLight04 = 2132083445;
        public static int SendbirdCaption1Primary200 = 2132083446;
        public static int SendbirdCaption1Primary300 = 2132083447;
        public static int SendbirdCaption1Secondary200 = 2132083448;
        public static int SendbirdCaption1Secondary300 = 2132083449;
        public static int SendbirdCaption2 = 2132083450;
        public static int SendbirdCaption2Error200 = 2132083451;
        public static int SendbirdCaption2Error300 = 2132083452;
        public static int SendbirdCaption2OnDark01 = 2132083453;
        public static int SendbirdCaption2OnDark02 = 2132083454;
        public static int SendbirdCaption2OnDark03 = 2132083455;
        public static int SendbirdCaption2OnDark04 = 2132083456;
        public static int SendbirdCaption2OnLight01 = 2132083457;
        public static int SendbirdCaption2OnLight02 = 2132083458;
        public static int SendbirdCaption2OnLight03 = 2132083459;
        public static int SendbirdCaption2OnLight04 = 2132083460;
        public static int SendbirdCaption2Primary200 = 2132083461;
        public static int SendbirdCaption2Primary300 = 2132083462;
        public static int SendbirdCaption2Secondary200 = 2132083463;
        public static int SendbirdCaption2Secondary300 = 2132083464;
        public static int SendbirdCaption3 = 2132083465;
        public static int SendbirdCaption3Error200 = 2132083466;
        public static int SendbirdCaption3Error300 = 2132083467;
        public static int SendbirdCaption3OnDark01 = 2132083468;
        public static int SendbirdCaption3OnDark02 = 2132083469;
        public static int SendbirdCaption3OnDark03 = 2132083470;
        public static int SendbirdCaption3OnDark04 = 2132083471;
        public static int SendbirdCaption3OnLight01 = 2132083472;
        public static int SendbirdCaption3OnLight02 = 2132083473;
        public static int SendbirdCaption3OnLight03 = 2132083474;
        public static int SendbirdCaption3OnLight04 = 2132083475;
        public static int SendbirdCaption3Primary200 = 2132083476;
        public static int SendbirdCaption3Primary300 = 2132083477;
        public static int SendbirdCaption3Secondary200 = 2132083478;
        public static int SendbirdCaption3Secondary300 = 2132083479;
        public static int SendbirdCaption4 = 2132083480;
        public static int SendbirdCaption4Error200 = 2132083481;
        public static int SendbirdCaption4Error300 = 2132083482;
        public static int SendbirdCaption4OnDark01 = 2132083483;
        public static int SendbirdCaption4OnDark02 = 2132083484;
        public static int SendbirdCaption4OnDark03 = 2132083485;
        public static int SendbirdCaption4OnDark04 = 2132083486;
        public static int SendbirdCaption4OnLight01 = 2132083487;
        public static int SendbirdCaption4OnLight02 = 2132083488;
        public static int SendbirdCaption4OnLight03 = 2132083489;
        public static int SendbirdCaption4OnLight04 = 2132083490;
        public static int SendbirdCaption4Primary200 = 2132083491;
        public static int SendbirdCaption4Primary300 = 2132083492;
        public static int SendbirdCaption4Secondary200 = 2132083493;
        public static int SendbirdCaption4Secondary300 = 2132083494;
        public static int SendbirdH1 = 2132083495;
        public static int SendbirdH1Error200 = 2132083496;
        public static int SendbirdH1Error300 = 2132083497;
        public static int SendbirdH1OnDark01 = 2132083498;
        public static int SendbirdH1OnDark02 = 2132083499;
        public static int SendbirdH1OnDark03 = 2132083500;
        public static int SendbirdH1OnDark04 = 2132083501;
        public static int SendbirdH1OnLight01 = 2132083502;
        public static int SendbirdH1OnLight02 = 2132083503;
        public static int SendbirdH1OnLight03 = 2132083504;
        public static int SendbirdH1OnLight04 = 2132083505;
        public static int SendbirdH1Primary200 = 2132083506;
        public static int SendbirdH1Primary300 = 2132083507;
        public static int SendbirdH1Secondary200 = 2132083508;
        public static int SendbirdH1Secondary300 = 2132083509;
        public static int SendbirdH2 = 2132083510;
        public static int SendbirdH2Error200 = 2132083511;
        public static int SendbirdH2Error300 = 2132083512;
        public static int SendbirdH2OnDark01 = 2132083513;
        public static int SendbirdH2OnDark02 = 2132083514;
        public static int SendbirdH2OnDark03 = 2132083515;
        public static int SendbirdH2OnDark04 = 2132083516;
        public static int SendbirdH2OnLight01 = 2132083517;
        public static int SendbirdH2OnLight02 = 2132083518;
        public static int SendbirdH2OnLight03 = 2132083519;
        public static int SendbirdH2OnLight04 = 2132083520;
        public static int SendbirdH2Primary200 = 2132083521;
        public static int SendbirdH2Primary300 = 2132083522;
        public static int SendbirdH2Secondary200 = 2132083523;
        public static int SendbirdH2Secondary300 = 2132083524;
        public static int SendbirdH3OnLight01 = 2132083525;
        public static int SendbirdHidden = 2132083526;
        public static int SendbirdSubtitle1 = 2132083531;
        public static int SendbirdSubtitle1Error200 = 2132083532;
        public static int SendbirdSubtitle1Error300 = 2132083533;
        public static int SendbirdSubtitle1OnDark01 = 2132083534;
        public static int SendbirdSubtitle1OnDark02 = 2132083535;
        public static int SendbirdSubtitle1OnDark03 = 2132083536;
        public static int SendbirdSubtitle1OnDark04 = 2132083537;
        public static int SendbirdSubtitle1OnLight01 = 2132083538;
        public static int SendbirdSubtitle1OnLight02 = 2132083539;
        public static int SendbirdSubtitle1OnLight03 = 2132083540;
        public static int SendbirdSubtitle1OnLight04 = 2132083541;
        public static int SendbirdSubtitle1Primary200 = 2132083542;
        public static int SendbirdSubtitle1Primary300 = 2132083543;
        public static int SendbirdSubtitle1Secondary200 = 2132083544;
        public static int SendbirdSubtitle1Secondary300 = 2132083545;
        public static int SendbirdSubtitle2 = 2132083546;
        public static int SendbirdSubtitle2Error200 = 2132083547;
        public static int SendbirdSubtitle2Error300 = 2132083548;
        public static int SendbirdSubtitle2OnDark01 = 2132083549;
        public static int SendbirdSubtitle2OnDark02 = 2132083550;
        public static int SendbirdSubtitle2OnDark03 = 2132083551;
        public static int SendbirdSubtitle2OnDark04 = 2132083552;
        public static int SendbirdSubtitle2OnLight01 = 2132083553;
        public static int SendbirdSubtitle2OnLight02 = 2132083554;
        public static int SendbirdSubtitle2OnLight03 = 2132083555;
        public static int SendbirdSubtitle2OnLight04 = 2132083556;
        public static int SendbirdSubtitle2Primary200 = 2132083557;
        public static int SendbirdSubtitle2Primary300 = 2132083558;
        public static int SendbirdSubtitle2Secondary200 = 2132083559;
        public static int SendbirdSubtitle2Secondary300 = 2132083560;
        public static int Widget_Sendbird_ChannelPreview_Noom = 2132084377;

        private style() {
        }
    }

    private R() {
    }
}
