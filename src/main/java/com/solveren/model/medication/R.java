package com.solveren.model.medication;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int doctor_visit_not_set_reason_dont_have_doctor = 2132062249;

    public static int doctor_visit_not_set_reason_dont_have_visit_shecduled = 2132062250;

    public static int doctor_visit_not_set_reason_dont_want_summary = 2132062251;

    public static int doctor_visit_not_set_reason_keep_visit_private = 2132062252;

    public static int doctor_visit_not_set_reason_other = 2132062253;

    public static int medication_frequency_1_per_day = 2132062254;

    public static int medication_frequency_1_per_week = 2132062255;

    public static int medication_frequency_2_per_day = 2132062256;

    public static int medication_frequency_2_per_week = 2132062257;

    public static int medication_frequency_3_per_day = 2132062258;

    public static int medication_frequency_3_per_week = 2132062259;

    public static int medication_frequency_every_other_day = 2132062260;

    public static int medication_name_belviq = 2132062261;

    public static int medication_name_contrave = 2132062262;

    public static int medication_name_mymed = 2132062263;

    public static int medication_name_other = 2132062264;

    public static int medication_name_qsymia = 2132062265;

    public static int medication_name_saxenda = 2132062266;

    public static int medication_name_xenical = 2132062267;

    public static int meds_not_taken_reason_forgot = 2132062268;

    public static int meds_not_taken_reason_other = 2132062269;

    public static int meds_not_taken_reason_ran_out_of_meds = 2132062270;

    public static int meds_not_taken_reason_stopped_due_to_cost = 2132062271;

    public static int meds_not_taken_reason_stopped_due_to_side_effects = 2132062272;

    public static int meds_not_taken_reason_took_a_break = 2132062273;

    public static int refill_not_set_reason_dont_know_when_to_refill = 2132062274;

    public static int refill_not_set_reason_dont_need_reminder = 2132062275;

    public static int refill_not_set_reason_may_not_keep_taking = 2132062276;

    public static int refill_not_set_reason_other = 2132062277;
  }
}
