package com.solveren.healthconnect;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int fallback_prompt = 2131283979;
        public static int health_connect_permissions_prompt = 2131283983;

        private drawable() {
        }
    }

    public static final class string {
        public static int health_connect_permissions_continue = 2132070619;
        public static int health_connect_permissions_prompt_description = 2132070620;
        public static int health_connect_permissions_prompt_title = 2132070621;
        public static int prompt_fallback_continue = 2132070858;
        public static int prompt_fallback_description = 2132070859;
        public static int prompt_fallback_no_thanks = 2132070860;
        public static int prompt_fallback_title = 2132070861;

        private string() {
        }
    }
}
