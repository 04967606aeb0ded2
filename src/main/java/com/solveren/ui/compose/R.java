package com.solveren.ui.compose;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int noomcomposekit_menu_button = 2132058297;
  }
}
