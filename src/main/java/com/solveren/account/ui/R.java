package com.solveren.account.ui;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_baseline_close_24 = 2131249162;
        public static int password_not_visible = 2131249163;
        public static int password_visible = 2131249164;

        private drawable() {
        }
    }

    public static final class string {
        public static int email_hint = 2132035629;
        public static int email_log_in_account_not_found_text = 2132035630;
        public static int email_log_in_account_not_found_title = 2132035631;
        public static int email_log_in_account_pending_deletion = 2132035632;
        public static int email_log_in_button = 2132035633;
        public static int email_log_in_button_create_account = 2132035634;
        public static int email_log_in_button_other_email = 2132035635;
        public static int email_log_in_forgot_password = 2132035636;
        public static int email_log_in_invalid_password_button_reset = 2132035637;
        public static int email_log_in_invalid_password_button_retry = 2132035638;
        public static int email_log_in_invalid_password_text = 2132035639;
        public static int email_log_in_invalid_password_title = 2132035640;
        public static int email_log_in_title = 2132035641;
        public static int email_sign_up_button_text = 2132035642;
        public static int email_sign_up_create_new_account = 2132035643;
        public static int email_sign_up_email_exists = 2132035644;
        public static int email_sign_up_email_exists_description = 2132035645;
        public static int email_sign_up_invalid_email = 2132035646;
        public static int email_sign_up_invalid_password = 2132035647;
        public static int email_sign_up_navigate_login = 2132035648;
        public static int email_sign_up_title = 2132035649;
        public static int log_in_button_different = 2132035650;
        public static int log_in_email_account_exists_text = 2132035651;
        public static int log_in_email_account_exists_title = 2132035652;
        public static int log_in_email_button = 2132019842;
        public static int log_in_fb_account_exists_text = 2132035653;
        public static int log_in_fb_account_exists_title = 2132035654;
        public static int log_in_fb_button = 2132035655;
        public static int log_in_fb_button_different = 2132035656;
        public static int log_in_google_account_exists_text = 2132035657;
        public static int log_in_google_account_exists_title = 2132035658;
        public static int log_in_google_button = 2132019852;
        public static int log_in_google_button_different = 2132035659;
        public static int log_in_unknown_type_button = 2132035660;
        public static int log_in_unknown_type_different = 2132035661;
        public static int log_in_unknown_type_text = 2132035662;
        public static int log_in_unknown_type_title = 2132035663;
        public static int login_options_forgot_password = 2132035664;
        public static int login_options_title = 2132035665;
        public static int password_hint = 2132035666;
        public static int sign_up_login_back_button_content_description = 2132035667;
        public static int sign_up_login_email_button_text = 2132035668;
        public static int sign_up_login_facebook_button_text = 2132035669;
        public static int sign_up_login_google_button_text = 2132035670;
        public static int sign_up_login_options_email_hint = 2132035671;
        public static int sign_up_login_options_password_hint = 2132035672;
        public static int sign_up_login_or_spacer = 2132035673;
        public static int sign_up_options_title = 2132035674;
        public static int terms_and_conditions_part = 2132035675;
        public static int terms_and_conditions_url = 2132035676;
        public static int terms_full_text = 2132035677;
        public static int terms_privacy_policy_part = 2132035678;
        public static int terms_research_policy_part = 2132035679;
        public static int terms_research_policy_url = 2132035680;
        public static int terms_support_part = 2132035681;
        public static int terms_support_url = 2132035682;
        public static int upid_sign_up_about_text = 2132035683;
        public static int upid_sign_up_about_title = 2132035684;
        public static int upid_sign_up_button_another_text = 2132035685;
        public static int upid_sign_up_button_text = 2132035686;
        public static int upid_sign_up_button_to_email_sign_up = 2132035687;
        public static int upid_sign_up_find_it_text = 2132035688;
        public static int upid_sign_up_find_it_title = 2132035689;
        public static int upid_sign_up_help_contact_email = 2132035690;
        public static int upid_sign_up_help_contact_part = 2132035691;
        public static int upid_sign_up_help_text = 2132035692;
        public static int upid_sign_up_hint = 2132035693;
        public static int upid_sign_up_invalid_upid_text = 2132035694;
        public static int upid_sign_up_invalid_upid_title = 2132035695;
        public static int upid_sign_up_title = 2132035696;

        private string() {
        }
    }
}
