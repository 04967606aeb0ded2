package com.solveren.nx1onboarding;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int noomcoin_boost = 2131267693;
  }

  public static final class layout {
    private layout() {}

    public static int tooltip_library = 2131660811;

    public static int tooltip_noomcoin = 2131660812;

    public static int tooltip_tools_edit = 2131660813;
  }

  public static final class raw {
    private raw() {}

    public static int clouds = 2131988482;

    public static int mountain = 2131988487;

    public static int shapes = 2131988500;
  }

  public static final class string {
    private string() {}

    public static int curriculum_onboarding_button = 2132054034;

    public static int curriculum_onboarding_text = 2132054035;

    public static int curriculum_onboarding_title = 2132054036;

    public static int noomcoin_boost_ok = 2132054116;

    public static int noomcoin_boost_text = 2132054117;

    public static int noomcoin_boost_title = 2132054118;

    public static int onboarding_welcome_ok = 2132054239;

    public static int onboarding_welcome_text = 2132054240;

    public static int onboarding_welcome_title = 2132054241;

    public static int tools_onboarding_button = 2132054418;

    public static int tools_onboarding_text = 2132054419;
  }
}
