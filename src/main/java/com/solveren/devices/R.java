package com.solveren.devices;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int connection_issue = 2131283970;
        public static int connection_successful = 2131283971;
        public static int disconnect_successful = 2131283973;
        public static int fitbit_connection_unsuccessful = 2131283980;
        public static int google_fit_step_source_logo = 2131283981;
        public static int health_connect_image = 2131283982;
        public static int provider_connected_checkmark = 2131284051;
        public static int provider_logo_fallback = 2131284052;
        public static int samsung_health_step_source_logo = 2131284054;
        public static int system_provider_noom_logo = 2131284055;

        private drawable() {
        }
    }

    public static final class layout {
        public static int activity_device_marketplace = 2131677184;

        private layout() {
        }
    }

    public static final class string {
        public static int already_on_your_phone = 2132070408;
        public static int apps = 2132070409;
        public static int apps_and_devices = 2132070410;
        public static int automatic_tracking = 2132070411;
        public static int body_trace_data_source_display_name = 2132070421;
        public static int choose_step_source = 2132070426;
        public static int connect = 2132070435;
        public static int connect_devices_through_option = 2132070436;
        public static int connect_other_devices = 2132070437;
        public static int connected = 2132070438;
        public static int devices = 2132070444;
        public static int disconnect = 2132070447;
        public static int google_fit_data_source_display_name = 2132070617;
        public static int health_connect_data_source_display_name = 2132070618;
        public static int manage = 2132070664;
        public static int manage_health_connect = 2132070665;
        public static int no_devices_connected = 2132070823;
        public static int samsung_health_data_source_display_name = 2132070914;
        public static int see_more_devices = 2132070923;
        public static int step_source_select = 2132070932;
        public static int step_source_selection_description = 2132070933;
        public static int successful_connection_description = 2132070936;
        public static int successful_connection_title = 2132070937;
        public static int successful_disconnection_description = 2132070938;
        public static int successful_disconnection_title = 2132070939;
        public static int sync_health_connect = 2132070940;
        public static int system_data_source_display_name = 2132070941;
        public static int try_again = 2132070950;
        public static int try_another_source = 2132070951;
        public static int unsuccessful_connection_description = 2132070955;
        public static int unsuccessful_connection_description_fitbit = 2132070956;
        public static int unsuccessful_connection_title = 2132070957;
        public static int unsuccessful_disconnection_description = 2132070958;
        public static int unsuccessful_disconnection_title = 2132070959;

        private string() {
        }
    }
}
