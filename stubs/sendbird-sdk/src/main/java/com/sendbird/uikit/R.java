// Stand-in for the Sendbird UI kit's R class (no registry serves the UI kit). The ids are the
// ones the app looks up in the kit's views, which the stand-in builds in code and tags with them;
// the string keys name the message menu's entries (DialogListItem keys), whose labels the stand-in
// writes in code, so no resource stands behind these numbers.
package com.sendbird.uikit;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int tvMessage = 0x7f0af001;
    public static int suggestedRepliesViewStub = 0x7f0af002;
    public static int feedback = 0x7f0af003;
    public static int contentPanel = 0x7f0af004;
    public static int ogtagBackground = 0x7f0af005;
    public static int ovOgtag = 0x7f0af006;
    public static int root = 0x7f0af007;
    public static int threadInfo = 0x7f0af008;
    public static int goodFeedbackLayout = 0x7f0af009;
    public static int ivGoodFeedback = 0x7f0af00a;
    public static int badFeedbackLayout = 0x7f0af00b;
    public static int ivBadFeedback = 0x7f0af00c;
    public static int channelPreview = 0x7f0af00d;
    public static int tvTitle = 0x7f0af00e;
    public static int ivFrozenIcon = 0x7f0af00f;
    public static int tvLastMessage = 0x7f0af010;
    public static int searchEditBox = 0x7f0af011;
    public static int ivDivider = 0x7f0af012;
    public static int leftButton = 0x7f0af013;
    public static int titlePanel = 0x7f0af014;
    public static int rightButton = 0x7f0af015;
  }

  public static final class string {
    private string() {}

    public static int sb_text_channel_anchor_copy = 0x7f13f001;
    public static int sb_text_channel_anchor_delete = 0x7f13f002;
    public static int sb_text_channel_anchor_edit = 0x7f13f003;
    public static int sb_text_channel_anchor_reply_in_thread = 0x7f13f004;
  }
}
