package com.solveren.premium;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_coach_1 = 2131267592;

    public static int ic_coach_2 = 2131267593;

    public static int ic_coach_3 = 2131267594;

    public static int ic_coach_4 = 2131267595;

    public static int ic_coach_5 = 2131267596;

    public static int ic_coach_6 = 2131267597;

    public static int ic_coach_7 = 2131267598;
  }

  public static final class string {
    private string() {}

    public static int coach_med_upgrade_card_offer = 2132054025;

    public static int coach_med_upgrade_card_try_premium_1 = 2132054026;

    public static int coach_med_upgrade_card_try_premium_2 = 2132054027;

    public static int coach_upgrade_card_offer = 2132054028;

    public static int coach_upgrade_card_try_premium_1 = 2132054029;

    public static int coach_upgrade_card_try_premium_2 = 2132054030;

    public static int maybe_later = 2132054089;
  }
}
