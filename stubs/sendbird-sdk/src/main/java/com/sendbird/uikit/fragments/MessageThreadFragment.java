// Stand-in for the Sendbird UI kit's MessageThreadFragment (no registry serves the UI kit): a
// plain Fragment showing the message a thread hangs from, with its message menu.
package com.sendbird.uikit.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.R;
import com.sendbird.uikit.model.DialogListItem;
import com.sendbird.uikit.modules.components.HeaderComponent;
import java.util.ArrayList;
import java.util.List;

public class MessageThreadFragment extends Fragment {
  private static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";

  private BaseMessage parentMessage;

  public MessageThreadFragment() {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout column = new LinearLayout(requireContext());
    column.setOrientation(LinearLayout.VERTICAL);
    column.setBackgroundColor(Color.WHITE);
    HeaderComponent header = new HeaderComponent();
    header.getParams().setTitle("Thread");
    header.setOnLeftButtonClickListener(v -> getParentFragmentManager().popBackStack());
    column.addView(header.onCreateView(requireContext(), inflater, new FrameLayout(requireContext()), null));
    // Only the parent message's text is shown, with no list of replies and no message input,
    // whereas the UI kit's thread screen lists the replies and lets the user send new ones.
    if (parentMessage != null) {
      int pad = Math.round(12 * getResources().getDisplayMetrics().density);
      TextView text = new TextView(requireContext());
      text.setText(parentMessage.getMessage());
      text.setTextColor(Color.BLACK);
      text.setPadding(pad, pad, pad, pad);
      text.setOnLongClickListener(v -> {
        showMenu(parentMessage);
        return true;
      });
      column.addView(text);
    }
    return column;
  }

  private void showMenu(BaseMessage message) {
    MessageMenu.show(requireContext(), makeMessageContextMenu(message), key -> {
      if (key == R.string.sb_text_channel_anchor_copy) {
        MessageMenu.copy(requireContext(), message);
      } else if (key == R.string.sb_text_channel_anchor_delete) {
        String channelUrl = getArguments() != null ? getArguments().getString(KEY_CHANNEL_URL) : null;
        GroupChannel.getChannel(channelUrl, (channel, e) -> {
          if (channel != null) {
            channel.deleteMessage(message, error -> getParentFragmentManager().popBackStack());
          }
        });
      }
    });
  }

  /** Copy; delete for my own messages. */
  protected List<DialogListItem> makeMessageContextMenu(BaseMessage message) {
    List<DialogListItem> items = new ArrayList<>();
    items.add(new DialogListItem(R.string.sb_text_channel_anchor_copy, 0));
    if (MessageMenu.isMine(message)) {
      items.add(new DialogListItem(R.string.sb_text_channel_anchor_delete, 0));
    }
    return items;
  }

  public static class Builder {
    private final Bundle bundle = new Bundle();
    private final BaseMessage parentMessage;
    private MessageThreadFragment customFragment;

    public Builder(String channelUrl, BaseMessage parentMessage) {
      bundle.putString(KEY_CHANNEL_URL, channelUrl);
      this.parentMessage = parentMessage;
    }

    public Builder setCustomFragment(MessageThreadFragment fragment) {
      customFragment = fragment;
      return this;
    }

    public MessageThreadFragment build() {
      MessageThreadFragment fragment = customFragment != null ? customFragment : new MessageThreadFragment();
      fragment.setArguments(bundle);
      fragment.parentMessage = parentMessage;
      return fragment;
    }
  }
}
