package com.solveren.programdelivery.data;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int meet_your_group_content_id = 2132054523;

    public static int meet_your_group_content_url = 2132054524;

    public static int meet_your_group_title = 2132054525;
  }
}
