package com.solveren.shared.program;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int app_status_anti_obesity_medication = 2132058272;

    public static int app_status_bariatric_surgery = 2132058273;

    public static int app_status_comorbidity = 2132058274;

    public static int app_status_diabetes = 2132058275;

    public static int app_status_diabetes_prevention = 2132058276;

    public static int app_status_healthy_mind = 2132058277;

    public static int app_status_healthy_weight = 2132058278;

    public static int app_status_hypertension = 2132058279;

    public static int app_status_hypertension_prevention = 2132058280;

    public static int color_description_green = 2132058281;

    public static int color_description_green_cdh = 2132058282;

    public static int color_description_green_dbm = 2132058283;

    public static int color_description_green_htn = 2132058284;

    public static int color_description_green_phtn = 2132058285;

    public static int color_description_orange = 2132058286;

    public static int color_description_orange_cdh = 2132058287;

    public static int color_description_orange_dbm = 2132058288;

    public static int color_description_orange_htn = 2132058289;

    public static int color_description_orange_phtn = 2132058290;

    public static int color_description_yellow = 2132058291;

    public static int color_description_yellow_cdh = 2132058292;

    public static int color_description_yellow_dbm = 2132058293;

    public static int color_description_yellow_htn = 2132058294;

    public static int color_description_yellow_phtn = 2132058295;
  }
}
