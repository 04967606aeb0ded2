package com.solveren.account.flow;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int fb_login_icon = 2131249152;
        public static int google_login_icon = 2131249153;
        public static int landing_bg_image_1 = 2131249154;
        public static int landing_bg_image_2 = 2131249155;
        public static int landing_bg_image_3 = 2131249156;
        public static int landing_bg_image_4 = 2131249157;
        public static int landing_bg_image_5 = 2131249158;
        public static int landing_bg_image_6 = 2131249159;
        public static int landing_collage = 2131249160;
        public static int mail_letter = 2131249161;

        private drawable() {
        }
    }

    public static final class string {
        public static int auth_error_dialog_email_login_link = 2132035584;
        public static int email_and_login_link_screen_email_log_in = 2132035585;
        public static int email_and_login_link_screen_login_via_link = 2132035586;
        public static int email_and_login_link_screen_title = 2132035587;
        public static int email_sign_in_required_real_email = 2132018737;
        public static int email_sign_in_required_real_password = 2132018738;
        public static int email_sign_in_unknown_error_description = 2132035588;
        public static int email_sign_in_unknown_error_title = 2132035589;
        public static int email_sign_in_unknown_error_try_again = 2132035590;
        public static int freemium_landing_background_content_desc = 2132035591;
        public static int freemium_landing_get_started = 2132035592;
        public static int freemium_landing_header_1 = 2132035593;
        public static int freemium_landing_header_2 = 2132035594;
        public static int freemium_landing_header_3 = 2132035595;
        public static int incorrect_password_login_link_dialog_description = 2132035596;
        public static int incorrect_password_login_link_dialog_try_again = 2132035597;
        public static int known_string_already_have_an_account = 2132035598;
        public static int known_string_try_7_days_risk_free = 2132035599;
        public static int known_string_we_use_psychology = 2132035600;
        public static int landing_screen_log_in_button = 2132035601;
        public static int log_in_email_account_exists_description = 2132035602;
        public static int log_in_facebook_account_exists_description = 2132035603;
        public static int log_in_google_account_exists_description = 2132035604;
        public static int login_link_expired_description = 2132035605;
        public static int login_link_expired_password_log_in = 2132035606;
        public static int login_link_expired_title = 2132035607;
        public static int login_link_sending_error_dialog_button = 2132035608;
        public static int login_link_sending_error_dialog_description = 2132035609;
        public static int login_link_sending_error_dialog_title = 2132035610;
        public static int login_link_sent_again_dialog_contact_support = 2132035611;
        public static int login_link_sent_again_dialog_description = 2132035612;
        public static int login_link_sent_again_dialog_open_email = 2132035613;
        public static int login_link_sent_again_dialog_title = 2132035614;
        public static int login_link_sent_screen_description = 2132035615;
        public static int login_link_sent_screen_email_not_received = 2132035616;
        public static int login_link_sent_screen_open_email = 2132035617;
        public static int login_link_sent_screen_title = 2132035618;
        public static int login_link_wrong_credentials_dialog_description = 2132035619;
        public static int login_link_wrong_credentials_dialog_title = 2132035620;
        public static int login_link_wrong_credentials_dialog_try_different = 2132035621;
        public static int login_options_screen_email_hint = 2132035622;
        public static int login_options_screen_email_login = 2132035623;
        public static int login_options_screen_email_login_link = 2132035624;
        public static int login_options_screen_social_login_title = 2132035625;
        public static int login_options_screen_title = 2132035626;
        public static int login_options_screen_upid_button = 2132035627;
        public static int login_options_screen_upid_signup = 2132035628;

        private string() {
        }
    }
}
