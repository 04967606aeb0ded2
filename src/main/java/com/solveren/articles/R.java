package com.solveren.articles;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_audio_fast_forward = 2131249165;
        public static int ic_audio_pause_2 = 2131249166;
        public static int ic_audio_play_2 = 2131249167;
        public static int ic_audio_rewind = 2131249168;
        public static int ic_backward_10 = 2131249169;
        public static int ic_clouds = 2131249170;
        public static int ic_extra_credit = 2131249171;
        public static int ic_forward_10 = 2131231642;
        public static int ic_headphone = 2131249172;
        public static int ic_horseshoe = 2131249173;
        public static int ic_listen = 2131249174;
        public static int ic_puzzle = 2131249175;
        public static int ic_read = 2131249176;
        public static int ic_ribbon = 2131249177;
        public static int ic_shapes = 2131249178;
        public static int ic_sheet_close = 2131249179;
        public static int ic_stairs = 2131249180;
        public static int ic_thumbs_up = 2131231878;
        public static int ic_trophy = 2131249181;
        public static int ic_turn = 2131249182;

        private drawable() {
        }
    }

    public static final class plurals {
        public static int lessons_completed = 2131904512;
        public static int lessons_left = 2131904513;
        public static int lessons_today = 2131904514;

        private plurals() {
        }
    }

    public static final class raw {
        public static int reading_goal_achieved = 2131970048;

        private raw() {
        }
    }

    public static final class string {
        public static int accessibility_pause = 2132035697;
        public static int accessibility_play = 2132035698;
        public static int accessibility_seek_backward = 2132035699;
        public static int accessibility_seek_forward = 2132035700;
        public static int article_duration = 2132035701;
        public static int article_listen = 2132035702;
        public static int article_read = 2132035703;
        public static int goal_achieved = 2132035704;
        public static int playback_duration = 2132035705;
        public static int title_goal_achieved = 2132035706;
        public static int title_learn_with_noom = 2132035707;
        public static int title_lessons = 2132035708;
        public static int title_single_article_left = 2132035709;
        public static int title_some_articles_completed_some_left = 2132035710;

        private string() {
        }
    }
}
