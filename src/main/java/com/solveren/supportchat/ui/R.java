package com.solveren.supportchat.ui;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int support_chat_floating_message_transcript_sent = 2132054362;

    public static int support_chat_floating_message_unknown_error = 2132054363;

    public static int support_chat_screen_input_btn_send = 2132054364;

    public static int support_chat_screen_input_placeholder = 2132054365;

    public static int support_chat_screen_menu_close = 2132054366;

    public static int support_chat_screen_menu_transcript = 2132054367;

    public static int support_chat_screen_title = 2132054368;

    public static int support_chat_system_message_agent_joined = 2132054369;

    public static int support_chat_system_message_chat_closed = 2132054370;

    public static int support_chat_system_message_participant_left = 2132054371;

    public static int support_chat_system_message_starting_chat = 2132054372;
  }
}
