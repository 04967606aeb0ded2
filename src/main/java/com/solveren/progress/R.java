package com.solveren.progress;

public final class R {
  private R() {}

  public static final class layout {
    private layout() {}

    public static int progress_course_map_fragment_container = 2131660809;
  }

  public static final class string {
    private string() {}

    public static int progress_course_map = 2132054256;

    public static int progress_trends = 2132054257;
  }
}
