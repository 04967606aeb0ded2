package com.solveren.domore.domain;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int do_more_foodie_icon = 2131271936;

        private drawable() {
        }
    }

    public static final class string {
        public static int do_more_foodie_game_text = 2132058368;

        private string() {
        }
    }
}
