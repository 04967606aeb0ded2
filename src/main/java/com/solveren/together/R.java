package com.solveren.together;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_qr = 2131267632;

    public static int nt_avatar_1 = 2131267694;

    public static int nt_avatar_2 = 2131267695;

    public static int nt_avatar_3 = 2131267696;

    public static int nt_avatar_4 = 2131267697;

    public static int nt_avatar_5 = 2131267698;

    public static int nt_avatar_6 = 2131267699;

    public static int nt_avatar_7 = 2131267700;

    public static int nt_avatar_8 = 2131267701;

    public static int nt_avatar_9 = 2131267702;
  }

  public static final class string {
    private string() {}

    public static int noom_together_friends_add_friend = 2132054113;

    public static int noom_together_friends_add_more_text = 2132054114;

    public static int noom_together_friends_empty_header = 2132054115;

    public static int nt_are_you_sure = 2132054214;

    public static int nt_cancel = 2132054215;

    public static int nt_empty_friends_body = 2132054216;

    public static int nt_empty_friends_chart_faster_progress = 2132054217;

    public static int nt_empty_friends_chart_left_label = 2132054218;

    public static int nt_empty_friends_chart_right_label = 2132054219;

    public static int nt_empty_friends_chart_title = 2132054220;

    public static int nt_empty_friends_title = 2132054221;

    public static int nt_friend_action_high_five = 2132054222;

    public static int nt_friend_action_remove = 2132054223;

    public static int nt_generic_error = 2132054224;

    public static int nt_generic_error_button = 2132054225;

    public static int nt_member_added = 2132054226;

    public static int nt_qr_guide = 2132054227;

    public static int nt_qr_share = 2132054228;

    public static int nt_qr_share_referral_message = 2132054229;

    public static int nt_qr_title = 2132054230;

    public static int nt_removal_confirmation = 2132054231;

    public static int nt_removal_supporter_confirmation = 2132054232;

    public static int nt_remove = 2132054233;

    public static int nt_removed = 2132054234;

    public static int nt_share_invitation_text = 2132054235;

    public static int nt_something_went_wrong = 2132054236;

    public static int nt_user_supporter_title = 2132054237;
  }
}
