// Stand-in for the Sendbird UI kit's ChannelConfig (no registry serves the UI kit): the features a
// channel screen offers.
package com.sendbird.uikit.model.configurations;

import com.sendbird.uikit.consts.ReplyType;
import com.sendbird.uikit.consts.SuggestedRepliesDirection;
import com.sendbird.uikit.consts.SuggestedRepliesFor;
import com.sendbird.uikit.consts.TypingIndicatorType;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Most flags have setters but no getters, so nothing here reads them back, whereas the UI kit's
 * ChannelConfig offers a getter for each setting.
 */
public class ChannelConfig {
  private boolean enableFeedback;
  private boolean enableFormTypeMessage;
  private boolean enableMarkdownForUserMessage;
  private boolean enableMention;
  private boolean enableMultipleFilesMessage;
  private boolean enableOgTag = true;
  private boolean enableReactions = true;
  private boolean enableVoiceMessage;
  private boolean enableSuggestedReplies;
  private boolean enableTypingIndicator = true;
  private SuggestedRepliesDirection suggestedRepliesDirection = SuggestedRepliesDirection.VERTICAL;
  private SuggestedRepliesFor suggestedRepliesFor = SuggestedRepliesFor.LAST_MESSAGE_ONLY;
  private Set<TypingIndicatorType> typingIndicatorTypes = Collections.singleton(TypingIndicatorType.TEXT);
  private ReplyType replyType = ReplyType.QUOTE_REPLY;
  private final Input input = new Input();

  public void setEnableFeedback(boolean enable) {
    enableFeedback = enable;
  }

  public void setEnableFormTypeMessage(boolean enable) {
    enableFormTypeMessage = enable;
  }

  public void setEnableMarkdownForUserMessage(boolean enable) {
    enableMarkdownForUserMessage = enable;
  }

  public void setEnableMention(boolean enable) {
    enableMention = enable;
  }

  public void setEnableMultipleFilesMessage(boolean enable) {
    enableMultipleFilesMessage = enable;
  }

  public void setEnableOgTag(boolean enable) {
    enableOgTag = enable;
  }

  public void setEnableReactions(boolean enable) {
    enableReactions = enable;
  }

  public void setEnableVoiceMessage(boolean enable) {
    enableVoiceMessage = enable;
  }

  public void setEnableSuggestedReplies(boolean enable) {
    enableSuggestedReplies = enable;
  }

  public void setEnableTypingIndicator(boolean enable) {
    enableTypingIndicator = enable;
  }

  public void setSuggestedRepliesDirection(SuggestedRepliesDirection direction) {
    suggestedRepliesDirection = direction;
  }

  public void setSuggestedRepliesFor(SuggestedRepliesFor repliesFor) {
    suggestedRepliesFor = repliesFor;
  }

  public void setTypingIndicatorTypes(Set<TypingIndicatorType> types) {
    typingIndicatorTypes = new HashSet<>(types);
  }

  public void setReplyType(ReplyType replyType) {
    this.replyType = replyType;
  }

  public ReplyType getReplyType() {
    return replyType;
  }

  public Input getInput() {
    return input;
  }

  /** What the message input lets the user attach. */
  public static class Input {
    private boolean enableDocument = true;
    private final MediaMenu camera = new MediaMenu();
    private final MediaMenu gallery = new MediaMenu();

    public void setEnableDocument(boolean enable) {
      enableDocument = enable;
    }

    public MediaMenu getCamera() {
      return camera;
    }

    public MediaMenu getGallery() {
      return gallery;
    }
  }

  /** Whether photos and videos may be taken from a source. */
  public static class MediaMenu {
    private boolean enablePhoto = true;
    private boolean enableVideo = true;

    public void setEnablePhoto(boolean enable) {
      enablePhoto = enable;
    }

    public void setEnableVideo(boolean enable) {
      enableVideo = enable;
    }
  }
}
