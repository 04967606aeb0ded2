package com.solveren.upsell.ads;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int lost_weight = 2132054087;

    public static int plateau_upsell_med_projection_label = 2132054243;
  }
}
