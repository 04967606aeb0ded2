// Stand-in for the Sendbird UI kit's SuggestedReplyView (no registry serves the UI kit): the row
// that holds suggested replies.
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SuggestedReplyView extends LinearLayout {
  public SuggestedReplyView(Context context) {
    super(context);
  }

  public SuggestedReplyView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
