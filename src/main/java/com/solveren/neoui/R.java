package com.solveren.neoui;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_exclamation_triangle_filled = 2131271733;

    public static int ic_plus = 2131271732;
  }

  public static final class string {
    private string() {}

    public static int expand_icon = 2132058296;
  }
}
