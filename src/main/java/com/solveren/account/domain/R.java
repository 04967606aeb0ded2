package com.solveren.account.domain;

public final class R {
    private R() {
    }

    public static final class string {
        public static int support_email = 2132035911;
        public static int support_email_pro = 2132035912;
        public static int support_email_program = 2132035913;

        private string() {
        }
    }
}
