package com.solveren.buyflow.domain;

public final class R {
    private R() {
    }

    public static final class array {
        public static int v3_buy_flow_questionnaire_choose_one_answers_1 = 2130921472;
        public static int v3_buy_flow_questionnaire_choose_one_answers_tags_1 = 2130921473;
        public static int v3_buy_flow_questionnaire_multiple_choice_answers_2 = 2130921474;
        public static int v3_buy_flow_questionnaire_multiple_choice_answers_3 = 2130921475;
        public static int v3_buy_flow_questionnaire_multiple_choice_answers_4 = 2130921476;
        public static int v3_buy_flow_questionnaire_multiple_choice_answers_5 = 2130921477;
        public static int v3_buy_flow_questionnaire_multiple_choice_answers_tags_2 = 2130921478;
        public static int v3_buy_flow_questionnaire_multiple_choice_answers_tags_3 = 2130921479;
        public static int v3_buy_flow_questionnaire_multiple_choice_answers_tags_4 = 2130921480;
        public static int v3_buy_flow_questionnaire_multiple_choice_answers_tags_5 = 2130921481;

        private array() {
        }
    }

    public static final class string {
        public static int v3_buy_flow_finish_questionnaire = 2132035711;
        public static int v3_buy_flow_please_choose_one = 2132035712;
        public static int v3_buy_flow_questionnaire_choose_one_question_1 = 2132035713;
        public static int v3_buy_flow_questionnaire_multiple_choice_question_2 = 2132035714;
        public static int v3_buy_flow_questionnaire_multiple_choice_question_3 = 2132035715;
        public static int v3_buy_flow_questionnaire_multiple_choice_question_4 = 2132035716;
        public static int v3_buy_flow_questionnaire_multiple_choice_question_5 = 2132035717;

        private string() {
        }
    }
}
