package com.solveren.notifications;

public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}

        public static int notification_image_size = 2131210240;
    }

    public static final class drawable {
        private drawable() {}

        public static int default_notification_icon = 2131275776;
        public static int meal_reminder_notification_icon = 2131232179;
        public static int meal_reminder_notification_icon_breakfast = 2131232180;
        public static int meal_reminder_notification_icon_dinner = 2131232181;
        public static int meal_reminder_notification_icon_lunch = 2131232182;
        public static int meal_reminder_notification_icon_snack = 2131232183;
        public static int notification_icon = 2131251325;
    }

    public static final class string {
        private string() {}

        public static int body_scan_notification_channel_id = 2132062208;
        public static int body_scan_notification_channel_name = 2132062209;
        public static int coach_notification_channel_id = 2132062210;
        public static int coach_notification_channel_name = 2132062211;
        public static int default_notification_channel_id = 2132062212;
        public static int default_notification_channel_name = 2132062213;
        public static int diabetes_out_of_range_channel_id = 2132062214;
        public static int diabetes_out_of_range_channel_name = 2132062215;
        public static int groups_post_notification_ticker_format = 2132062216;
        public static int notification_dialog_adjust_settings = 2132038102;
        public static int notification_dialog_text = 2132038103;
        public static int notification_dialog_title = 2132038104;
        public static int notification_food_logging = 2132062217;
        public static int notification_permission_not_granted_dialog_description = 2132062218;
        public static int notification_permission_not_granted_dialog_title = 2132062219;
        public static int notification_permission_rationale_description = 2132062220;
        public static int notification_permission_rationale_title = 2132062221;
        public static int notification_settings = 2132062222;
        public static int reminders_notification_channel_id = 2132062223;
        public static int reminders_notification_channel_name = 2132062224;
        public static int simple_dialog_ok = 2132022020;
        public static int sxen607_notification_day2 = 2132062225;
        public static int sxen607_notification_day3 = 2132062226;
        public static int task_notification_headline = 2132062227;
        public static int task_notification_tasks_waiting = 2132062228;
    }
}
