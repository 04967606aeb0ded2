// Part of the Sendbird UI kit stand-in (no registry serves the UI kit): shows a message's menu
// (DialogListItem keys, labelled here in code) and copies a message's text.
package com.sendbird.uikit.fragments;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.R;
import com.sendbird.uikit.model.DialogListItem;
import java.util.List;

final class MessageMenu {
  private MessageMenu() {}

  interface OnSelected {
    void onSelected(int key);
  }

  static boolean isMine(BaseMessage message) {
    return SendbirdChat.getCurrentUser() != null && message.getSender() != null
        && SendbirdChat.getCurrentUser().getUserId().equals(message.getSender().getUserId());
  }

  static void show(Context context, List<DialogListItem> items, OnSelected onSelected) {
    if (items.isEmpty()) {
      return;
    }
    String[] labels = new String[items.size()];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = label(items.get(i).getKey());
    }
    new AlertDialog.Builder(context)
        .setItems(labels, (dialog, which) -> onSelected.onSelected(items.get(which).getKey()))
        .show();
  }

  static void copy(Context context, BaseMessage message) {
    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    if (clipboard != null) {
      clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getMessage()));
    }
  }

  /**
   * Labels are fixed English text, whereas the UI kit reads each entry's label from the string
   * resource that its key names; keys other than these four get an empty label.
   */
  private static String label(int key) {
    if (key == R.string.sb_text_channel_anchor_copy) {
      return "Copy";
    }
    if (key == R.string.sb_text_channel_anchor_delete) {
      return "Delete";
    }
    if (key == R.string.sb_text_channel_anchor_edit) {
      return "Edit";
    }
    if (key == R.string.sb_text_channel_anchor_reply_in_thread) {
      return "Reply in thread";
    }
    return "";
  }
}
