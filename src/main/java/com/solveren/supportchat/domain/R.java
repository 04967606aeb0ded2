package com.solveren.supportchat.domain;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_retry = 2131267634;
  }

  public static final class string {
    private string() {}

    public static int can_t_connect = 2132054021;

    public static int error_contact_support = 2132054043;

    public static int retry = 2132054267;
  }
}
