// Stand-in for the Sendbird UI kit's MessageInputComponent (no registry serves the UI kit): a
// text box with a Send button.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageInputComponent {
  private View rootView;
  private EditText editTextView;
  private OnSendListener onSendListener;

  public MessageInputComponent() {}

  public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
    int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
    LinearLayout row = new LinearLayout(context);
    row.setGravity(Gravity.CENTER_VERTICAL);
    row.setBackgroundColor(Color.WHITE);
    editTextView = new EditText(context);
    editTextView.setHint("Message");
    TextView send = new TextView(context);
    send.setText("Send");
    send.setTextColor(Color.rgb(0x1A, 0x4F, 0xC4));
    send.setPadding(pad, pad, pad, pad);
    // Send passes trimmed, non-blank text to a set OnSendListener, then clears the box; the UI kit
    // reports the tap to a right-button click listener instead.
    send.setOnClickListener(v -> {
      String text = editTextView.getText().toString().trim();
      if (!text.isEmpty() && onSendListener != null) {
        onSendListener.onSend(text);
        editTextView.setText("");
      }
    });
    row.addView(editTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    row.addView(send);
    rootView = row;
    return row;
  }

  public View getRootView() {
    return rootView;
  }

  public EditText getEditTextView() {
    return editTextView;
  }

  public void setOnSendListener(OnSendListener listener) {
    onSendListener = listener;
  }

  /** Called with the typed text when Send is tapped. */
  public interface OnSendListener {
    void onSend(String text);
  }
}
