// Stand-in for the Sendbird UI kit's MessageViewHolderFactory (no registry serves the UI kit):
// picks a message's view type (mine or another's; text, file or image) and builds the plain
// message view for it.
package com.sendbird.uikit.activities.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.FileMessage;
import com.sendbird.android.message.Reaction;
import com.sendbird.android.user.Member;
import com.sendbird.uikit.R;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.model.MessageListUIParams;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MessageViewHolderFactory {
  private MessageViewHolderFactory() {}

  /**
   * Only six types come out of this, so anything that is not a FileMessage, an admin message
   * included, gets a user-message row; the UI kit's factory also tells apart admin, video, voice
   * and other messages.
   */
  public static MessageType getMessageType(BaseMessage message) {
    Member me = SendbirdChat.getCurrentUser();
    boolean mine = me != null && message.getSender() != null
        && me.getUserId().equals(message.getSender().getUserId());
    if (message instanceof FileMessage) {
      if (((FileMessage) message).getType().startsWith("image")) {
        return mine ? MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_ME : MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER;
      }
      return mine ? MessageType.VIEW_TYPE_FILE_MESSAGE_ME : MessageType.VIEW_TYPE_FILE_MESSAGE_OTHER;
    }
    return mine ? MessageType.VIEW_TYPE_USER_MESSAGE_ME : MessageType.VIEW_TYPE_USER_MESSAGE_OTHER;
  }

  /**
   * Every view type gets the same plain text row, differing only in side and bubble color; the UI
   * kit's factory builds a separate holder per type, such as image previews and file rows.
   */
  public static MessageViewHolder createViewHolder(ViewGroup parent, int viewType) {
    return new PlainMessageViewHolder(createView(parent.getContext(), MessageType.from(viewType).isMine()));
  }

  /**
   * A message row: the bubble (contentPanel with tvMessage), the link preview slots, the thread
   * info, the feedback buttons (hidden) and the suggested replies slot (hidden), one under the
   * other in a ConstraintLayout, along the end for my messages and along the start for others'.
   */
  private static View createView(Context context, boolean mine) {
    ConstraintLayout root = new ConstraintLayout(context);
    root.setId(R.id.root);
    root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    int pad = dp(context, 8);
    root.setPadding(pad, pad / 2, pad, pad / 2);

    LinearLayout contentPanel = new LinearLayout(context);
    contentPanel.setId(R.id.contentPanel);
    GradientDrawable bubble = new GradientDrawable();
    bubble.setCornerRadius(dp(context, 12));
    bubble.setColor(mine ? Color.rgb(0xD6, 0xE6, 0xFF) : Color.rgb(0xEE, 0xEE, 0xEE));
    contentPanel.setBackground(bubble);
    TextView tvMessage = new TextView(context);
    tvMessage.setId(R.id.tvMessage);
    tvMessage.setTextColor(Color.BLACK);
    tvMessage.setPadding(pad, pad, pad, pad);
    contentPanel.addView(tvMessage);

    View ogtagBackground = new View(context);
    ogtagBackground.setId(R.id.ogtagBackground);
    ogtagBackground.setVisibility(View.GONE);
    FrameLayout ovOgtag = new FrameLayout(context);
    ovOgtag.setId(R.id.ovOgtag);
    ovOgtag.setVisibility(View.GONE);
    View threadInfo = new View(context);
    threadInfo.setId(R.id.threadInfo);
    threadInfo.setVisibility(View.GONE);
    View feedback = createFeedbackView(context);
    FrameLayout suggestedReplies = new FrameLayout(context);
    suggestedReplies.setId(R.id.suggestedRepliesViewStub);
    suggestedReplies.setVisibility(View.GONE);

    View[] column = {contentPanel, ogtagBackground, ovOgtag, threadInfo, feedback, suggestedReplies};
    for (View view : column) {
      root.addView(view, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
          ConstraintLayout.LayoutParams.WRAP_CONTENT));
    }
    ConstraintSet set = new ConstraintSet();
    set.clone(root);
    int side = mine ? ConstraintSet.END : ConstraintSet.START;
    int above = ConstraintSet.PARENT_ID;
    for (View view : column) {
      set.connect(view.getId(), side, ConstraintSet.PARENT_ID, side);
      set.connect(view.getId(), ConstraintSet.TOP, above,
          above == ConstraintSet.PARENT_ID ? ConstraintSet.TOP : ConstraintSet.BOTTOM);
      above = view.getId();
    }
    set.applyTo(root);
    return root;
  }

  private static View createFeedbackView(Context context) {
    LinearLayout feedback = new LinearLayout(context);
    feedback.setId(R.id.feedback);
    feedback.setVisibility(View.GONE);
    feedback.addView(feedbackButton(context, R.id.goodFeedbackLayout, R.id.ivGoodFeedback, "Good"));
    feedback.addView(feedbackButton(context, R.id.badFeedbackLayout, R.id.ivBadFeedback, "Bad"));
    return feedback;
  }

  private static View feedbackButton(Context context, int layoutId, int iconId, String word) {
    FrameLayout layout = new FrameLayout(context);
    layout.setId(layoutId);
    TextView icon = new TextView(context);
    icon.setId(iconId);
    icon.setText(word);
    icon.setGravity(Gravity.CENTER);
    int pad = dp(context, 6);
    icon.setPadding(pad, pad, pad, pad);
    layout.addView(icon);
    return layout;
  }

  private static int dp(Context context, int value) {
    return Math.round(value * context.getResources().getDisplayMetrics().density);
  }

  /** Shows a message's text, or a file message's name. */
  private static final class PlainMessageViewHolder extends GroupChannelMessageViewHolder {
    PlainMessageViewHolder(View view) {
      super(view);
    }

    @Override
    public void bind(BaseChannel channel, BaseMessage message, MessageListUIParams params) {
      TextView text = itemView.findViewById(R.id.tvMessage);
      text.setText(message instanceof FileMessage ? ((FileMessage) message).getName() : message.getMessage());
    }

    @Override
    public Map<String, View> getClickableViewMap() {
      Map<String, View> views = new HashMap<>();
      views.put("Chat", itemView.findViewById(R.id.contentPanel));
      return views;
    }

    /**
     * Reactions are ignored because the body is empty, where the UI kit's group channel holders
     * draw the reaction list.
     */
    @Override
    public void setEmojiReaction(List<Reaction> reactionList,
        OnItemClickListener<String> emojiReactionClickListener,
        OnItemLongClickListener<String> emojiReactionLongClickListener,
        View.OnClickListener moreButtonClickListener) {}
  }
}
