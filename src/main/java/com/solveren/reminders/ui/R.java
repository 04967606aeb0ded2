package com.solveren.reminders.ui;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int checkbox = 2131464192;

    public static int mood_label = 2131464204;

    public static int texts_container = 2131464213;

    public static int time_selection = 2131464214;
  }

  public static final class layout {
    private layout() {}

    public static int reminder_view = 2131660810;
  }
}
