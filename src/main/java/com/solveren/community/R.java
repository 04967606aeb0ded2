package com.solveren.community;

public final class R {
    private R() {
    }

    public static final class string {
        public static int explore_now = 2132035914;
        public static int new_feature = 2132035915;
        public static int you_have_access_to_noom_communities = 2132035916;

        private string() {
        }
    }
}
