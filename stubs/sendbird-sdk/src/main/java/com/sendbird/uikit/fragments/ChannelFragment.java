// Stand-in for the Sendbird UI kit's ChannelFragment (no registry serves the UI kit): a plain
// Fragment showing a group channel's messages over a text input; sent messages are kept by the
// chat service and listed back, with those the other members send.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.FileMessageCreateParams;
import com.sendbird.android.params.MultipleFilesMessageCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.uikit.R;
import com.sendbird.uikit.activities.adapter.MessageListAdapter;
import com.sendbird.uikit.consts.ReplyType;
import com.sendbird.uikit.model.DialogListItem;
import com.sendbird.uikit.model.MessageListUIParams;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.model.configurations.ChannelConfig;
import com.sendbird.uikit.model.configurations.UIKitConfig;
import com.sendbird.uikit.modules.ChannelModule;
import com.sendbird.uikit.modules.components.ChannelHeaderComponent;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.modules.components.MessageListComponent;
import com.sendbird.uikit.providers.AdapterProviders;
import com.sendbird.uikit.providers.FragmentProviders;
import com.sendbird.uikit.providers.ModuleProviders;
import com.sendbird.uikit.providers.ViewModelProviders;
import com.sendbird.uikit.vm.ChannelViewModel;
import java.util.ArrayList;
import java.util.List;

public class ChannelFragment extends Fragment {
  private static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";
  private static final String KEY_USE_HEADER = "KEY_USE_HEADER";
  private static final String KEY_USE_HEADER_LEFT_BUTTON = "KEY_USE_HEADER_LEFT_BUTTON";
  private static final String KEY_USE_USER_PROFILE = "KEY_USE_USER_PROFILE";

  private ChannelConfig channelConfig = UIKitConfig.getGroupChannelConfig();
  private ChannelModule module;
  private ChannelViewModel viewModel;

  public ChannelFragment() {}

  private Bundle args() {
    return getArguments() != null ? getArguments() : new Bundle();
  }

  public String getChannelUrl() {
    return args().getString(KEY_CHANNEL_URL, "");
  }

  public ChannelViewModel getViewModel() {
    return viewModel;
  }

  public ChannelModule getModule() {
    return module;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Bundle args = args();
    module = ModuleProviders.getChannel().provide(requireContext(), args);
    module.getHeaderComponent().getParams().setUseLeftButton(args.getBoolean(KEY_USE_HEADER_LEFT_BUTTON, true));
    View view = module.onCreateView(requireContext(), inflater, args);
    if (!args.getBoolean(KEY_USE_HEADER, true)) {
      module.getHeaderComponent().getRootView().setVisibility(View.GONE);
    }
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel = ViewModelProviders.getChannel().provide(this, getChannelUrl(), null, channelConfig);
    viewModel.authenticate(e -> onReady(e == null ? ReadyStatus.READY : ReadyStatus.ERROR, module, viewModel));
  }

  /** Binds the components to the fetched channel, then lists its messages. */
  protected void onReady(ReadyStatus status, ChannelModule module, ChannelViewModel viewModel) {
    if (status != ReadyStatus.READY) {
      module.getHeaderComponent().setTitle("This channel is not available");
      return;
    }
    GroupChannel channel = viewModel.getChannel();
    onBindChannelHeaderComponent(module.getHeaderComponent(), viewModel, channel);
    onBindMessageListComponent(module.getMessageListComponent(), viewModel, channel);
    onBindMessageInputComponent(module.getInputComponent(), viewModel, channel);
    viewModel.loadInitial();
  }

  /** Finishes the hosting activity, when the fragment is still attached to one. */
  protected void shouldActivityFinish() {
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  protected void onBindChannelHeaderComponent(ChannelHeaderComponent headerComponent,
      ChannelViewModel viewModel, GroupChannel channel) {
    if (channel != null) {
      headerComponent.notifyChannelChanged(channel);
    }
    headerComponent.setOnLeftButtonClickListener(v -> requireActivity().finish());
  }

  protected void onBindMessageListComponent(MessageListComponent messageListComponent,
      ChannelViewModel viewModel, GroupChannel channel) {
    MessageListAdapter adapter = AdapterProviders.getMessageList()
        .provide(channel, new MessageListUIParams.Builder().build());
    adapter.setOnItemClickListener(this::onMessageClicked);
    adapter.setOnItemLongClickListener(this::onMessageLongClicked);
    messageListComponent.setAdapter(adapter);
    viewModel.getMessageList().observe(getViewLifecycleOwner(), messageListComponent::notifyDataSetChanged);
  }

  protected void onBindMessageInputComponent(MessageInputComponent inputComponent,
      ChannelViewModel viewModel, GroupChannel channel) {
    inputComponent.setOnSendListener(text -> sendUserMessage(new UserMessageCreateParams(text)));
  }

  protected void sendUserMessage(UserMessageCreateParams params) {
    onBeforeSendUserMessage(params);
    viewModel.sendUserMessage(params);
  }

  protected void onBeforeSendUserMessage(UserMessageCreateParams params) {}

  /**
   * Nothing here calls the two file hooks, as this stub sends no files; the UI kit calls them just
   * before it sends a file or multiple files message.
   */
  protected void onBeforeSendFileMessage(FileMessageCreateParams params) {}

  protected void onBeforeSendMultipleFilesMessage(MultipleFilesMessageCreateParams params) {}

  /**
   * Does nothing here; the UI kit's fragment opens file messages on click, such as images in its
   * photo viewer.
   */
  protected void onMessageClicked(View view, int position, BaseMessage message) {}

  protected void onMessageLongClicked(View view, int position, BaseMessage message) {
    MessageMenu.show(requireContext(), makeMessageContextMenu(message), key -> {
      if (key == R.string.sb_text_channel_anchor_copy) {
        MessageMenu.copy(requireContext(), message);
      } else if (key == R.string.sb_text_channel_anchor_delete) {
        viewModel.deleteMessage(message);
      } else if (key == R.string.sb_text_channel_anchor_reply_in_thread && getView() != null) {
        getParentFragmentManager().beginTransaction()
            .replace(((View) getView().getParent()).getId(),
                FragmentProviders.getMessageThread().provide(getChannelUrl(), message, new Bundle()))
            .addToBackStack(null)
            .commit();
      }
    });
  }

  /** Copy; reply in thread when the channel replies in threads; delete for my own messages. */
  protected List<DialogListItem> makeMessageContextMenu(BaseMessage message) {
    // The UI kit's menu also offers items such as edit and reply, which this stub never adds.
    List<DialogListItem> items = new ArrayList<>();
    if (channelConfig.getReplyType() == ReplyType.THREAD) {
      items.add(new DialogListItem(R.string.sb_text_channel_anchor_reply_in_thread, 0));
    }
    items.add(new DialogListItem(R.string.sb_text_channel_anchor_copy, 0));
    if (MessageMenu.isMine(message)) {
      items.add(new DialogListItem(R.string.sb_text_channel_anchor_delete, 0));
    }
    return items;
  }

  /**
   * Nothing here calls this; in the UI kit, a tap on a suggested reply does.
   */
  protected void onSuggestedRepliesClicked(String suggestedReply) {
    sendUserMessage(new UserMessageCreateParams(suggestedReply));
  }

  public static class Builder {
    private final Bundle bundle = new Bundle();
    private ChannelFragment customFragment;
    private ChannelConfig channelConfig;

    public Builder(String channelUrl) {
      bundle.putString(KEY_CHANNEL_URL, channelUrl);
    }

    public Builder withArguments(Bundle args) {
      if (args != null) {
        bundle.putAll(args);
      }
      return this;
    }

    public Builder setChannelConfig(ChannelConfig channelConfig) {
      this.channelConfig = channelConfig;
      return this;
    }

    public Builder setUseHeader(boolean useHeader) {
      bundle.putBoolean(KEY_USE_HEADER, useHeader);
      return this;
    }

    public Builder setUseHeaderLeftButton(boolean useHeaderLeftButton) {
      bundle.putBoolean(KEY_USE_HEADER_LEFT_BUTTON, useHeaderLeftButton);
      return this;
    }

    /**
     * The flag is stored but nothing here reads it; in the UI kit, it decides whether tapping a
     * profile opens the user's profile dialog.
     */
    public Builder setUseUserProfile(boolean useUserProfile) {
      bundle.putBoolean(KEY_USE_USER_PROFILE, useUserProfile);
      return this;
    }

    public Builder setCustomFragment(ChannelFragment fragment) {
      customFragment = fragment;
      return this;
    }

    public ChannelFragment build() {
      ChannelFragment fragment = customFragment != null ? customFragment : new ChannelFragment();
      fragment.setArguments(bundle);
      if (channelConfig != null) {
        fragment.channelConfig = channelConfig;
      }
      return fragment;
    }
  }
}
