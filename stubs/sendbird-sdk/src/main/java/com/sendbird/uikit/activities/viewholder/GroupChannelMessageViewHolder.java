// Stand-in for the Sendbird UI kit's GroupChannelMessageViewHolder (no registry serves the UI
// kit): a message row of a group channel, which may show reactions.
package com.sendbird.uikit.activities.viewholder;

import android.view.View;
import com.sendbird.android.message.Reaction;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import java.util.List;

public abstract class GroupChannelMessageViewHolder extends MessageViewHolder {
  public GroupChannelMessageViewHolder(View view) {
    super(view);
  }

  public abstract void setEmojiReaction(List<Reaction> reactionList,
      OnItemClickListener<String> emojiReactionClickListener,
      OnItemLongClickListener<String> emojiReactionLongClickListener,
      View.OnClickListener moreButtonClickListener);
}
