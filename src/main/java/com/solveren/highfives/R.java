package com.solveren.highfives;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int fab_height = 2131183617;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int foodie_celebrate = 2131249226;
        public static int ic_high_five_hands = 2131249227;
        public static int ic_high_five_hands_32dp = 2131249228;
        public static int ic_high_five_hands_big = 2131249229;
        public static int ic_high_five_sent = 2131249230;

        private drawable() {
        }
    }

    public static final class raw {
        public static int celebration_fistbump = 2131970049;
        public static int celebration_hands = 2131970050;
        public static int celebration_party = 2131970051;
        public static int celebration_rocket = 2131970052;
        public static int celebration_thumbs = 2131970053;

        private raw() {
        }
    }

    public static final class string {
        public static int food_logging_high_fives_cta = 2132035793;
        public static int food_logging_high_fives_message_daily = 2132035794;
        public static int food_logging_high_fives_message_hourly = 2132035795;
        public static int food_logging_high_fives_success_message = 2132035796;
        public static int kudo_1_title = 2132035797;
        public static int kudo_2_title = 2132035798;
        public static int kudo_3_title = 2132035799;
        public static int kudo_4_title = 2132035800;
        public static int kudos_sent_being_awesome = 2132035801;
        public static int kudos_sent_great = 2132035802;
        public static int kudos_sent_will_see_message = 2132035803;
        public static int received_kudos_description = 2132035804;
        public static int received_kudos_keep_going = 2132035805;
        public static int received_kudos_title = 2132035806;
        public static int send_kudos_description = 2132035807;
        public static int send_kudos_give_kudos = 2132035808;
        public static int send_kudos_title = 2132035809;

        private string() {
        }
    }
}
