package com.solveren.meetcoach;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_empty_avatar = 2131249276;

        private drawable() {
        }
    }

    public static final class string {
        public static int meet_coach_chat_with_coach = 2132035863;
        public static int meet_coach_maybe_later = 2132035864;
        public static int meet_coach_name = 2132035865;
        public static int meet_coach_specialization = 2132035866;
        public static int meet_coach_tag_1 = 2132035867;
        public static int meet_coach_tag_2 = 2132035868;
        public static int meet_coach_tag_3 = 2132035869;
        public static int meet_coach_tag_4 = 2132035870;
        public static int meet_coach_tag_5 = 2132035871;
        public static int meet_coach_tag_6 = 2132035872;
        public static int meet_coach_tag_7 = 2132035873;
        public static int meet_coach_title = 2132035874;

        private string() {
        }
    }
}
