package com.solveren.android.pedometer;

public final class R {

    public static final class id {
        public static int keep_screen_on_layout = 2131448523;

        private id() {
        }
    }

    public static final class layout {
        public static int keep_screen_on_layout = 2131644604;

        private layout() {
        }
    }

    public static final class string {
        public static int key_accelerometer_works_with_screen_off = 2132038511;
        public static int key_activity_goal = 2132038512;
        public static int key_activity_monitor_active = 2132038513;
        public static int key_is_noom_hardware_pedometer_enabled = 2132038514;
        public static int key_is_using_noom_pedometer = 2132038515;
        public static int key_periodic_alarm_timestamp = 2132038516;
        public static int key_proximity_started_transparent_activity_time_stamp = 2132038517;
        public static int key_record_steps = 2132038518;
        public static int key_record_steps_notification = 2132038519;
        public static int key_show_notification = 2132038520;
        public static int key_stride_length_in_meters = 2132038521;
        public static int key_target_steps = 2132038522;
        public static int key_time_of_last_send_event = 2132038523;
        public static int key_use_imperial_units = 2132038524;
        public static int key_weight_in_kg = 2132038525;

        private string() {
        }
    }

    private R() {
    }
}
