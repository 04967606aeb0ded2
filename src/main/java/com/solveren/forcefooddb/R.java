package com.solveren.forcefooddb;

public final class R {

    public static final class layout {
        public static int activity_forcefooddb = 2131673112;

        private layout() {
        }
    }
}
