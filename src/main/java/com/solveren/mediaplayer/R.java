package com.solveren.mediaplayer;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_complete = 2131231615;

    public static int media_player_bg = 2131232193;
  }

  public static final class raw {
    private raw() {}

    public static int anim_audio_playing = 2131951616;
  }

  public static final class string {
    private string() {}

    public static int error_playing_video = 2132018770;

    public static int loading = 2132019753;

    public static int noom_audio = 2132020769;

    public static int notification_title = 2132020958;

    public static int pause = 2132021050;

    public static int play = 2132021129;

    public static int please_try_again_later = 2132021137;

    public static int seek_back = 2132021897;

    public static int seek_forward = 2132021898;
  }
}
