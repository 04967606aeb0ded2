// Stand-in for the Sendbird UI kit's ChannelViewModel (no registry serves the UI kit): fetches a
// group channel, lists its messages and sends to it, the list refreshed after each send and each
// message another member sends to it.
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.MessageListParams;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.uikit.consts.MessageLoadState;
import java.util.List;

public class ChannelViewModel extends ViewModel {
  private final String channelUrl;
  private final MessageListParams messageListParams;
  private GroupChannel channel;
  private final MutableLiveData<GroupChannel> channelUpdated = new MutableLiveData<>();
  private final MutableLiveData<MessageLoadState> messageLoadState = new MutableLiveData<>();
  private final MutableLiveData<List<BaseMessage>> messageList = new MutableLiveData<>();

  public ChannelViewModel(String channelUrl, MessageListParams messageListParams) {
    this.channelUrl = channelUrl;
    this.messageListParams = messageListParams;
  }

  public String getChannelUrl() {
    return channelUrl;
  }

  public GroupChannel getChannel() {
    return channel;
  }

  public LiveData<GroupChannel> onChannelUpdated() {
    return channelUpdated;
  }

  public LiveData<MessageLoadState> getMessageLoadState() {
    return messageLoadState;
  }

  public LiveData<List<BaseMessage>> getMessageList() {
    return messageList;
  }

  public MessageListParams createMessageListParams() {
    return messageListParams != null ? messageListParams.copy() : new MessageListParams();
  }

  /** Fetches the channel, then hears the messages sent to it; the handler gets null once it is had. */
  public void authenticate(CompletionHandler handler) {
    GroupChannel.getChannel(channelUrl, (fetched, e) -> {
      if (fetched != null) {
        channel = fetched;
        LiveDataUtils.set(channelUpdated, fetched);
        SendbirdChat.addChannelHandler(handlerId(), new GroupChannelHandler() {
          @Override
          public void onMessageReceived(BaseChannel received, BaseMessage message) {
            if (received.getUrl().equals(channelUrl)) {
              LiveDataUtils.set(channelUpdated, channel);
              loadInitial();
            }
          }
        });
      }
      handler.onResult(e);
    });
  }

  private String handlerId() {
    return "ChannelViewModel@" + System.identityHashCode(this);
  }

  @Override
  protected void onCleared() {
    SendbirdChat.removeChannelHandler(handlerId());
  }

  /**
   * Each call fetches one page of messages ending at the newest, and it runs again after every
   * send, every delete (even a failed one) and every message received; the real UIKit view model
   * instead keeps its list in a MessageCollection and pages it.
   */
  public void loadInitial() {
    if (channel == null) {
      return;
    }
    LiveDataUtils.set(messageLoadState, MessageLoadState.LOAD_STARTED);
    channel.getMessagesByTimestamp(Long.MAX_VALUE, createMessageListParams(), (messages, e) -> {
      if (messages != null) {
        LiveDataUtils.set(messageList, messages);
      }
      LiveDataUtils.set(messageLoadState, MessageLoadState.LOAD_ENDED);
    });
  }

  public void sendUserMessage(UserMessageCreateParams params) {
    if (channel == null) {
      return;
    }
    channel.sendUserMessage(params, (message, e) -> {
      if (message != null) {
        LiveDataUtils.set(channelUpdated, channel);
        loadInitial();
      }
    });
  }

  public void deleteMessage(BaseMessage message) {
    if (channel == null) {
      return;
    }
    channel.deleteMessage(message, e -> loadInitial());
  }
}
