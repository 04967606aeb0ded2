// Stand-in for the Sendbird UI kit's PhotoViewActivity (no registry serves the UI kit): names the
// image file message it was opened for (the stand-in fetches no image).
package com.sendbird.uikit.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.message.FileMessage;

/**
 * Shows only the file name where the UI kit's activity displays the image; the URL, channel type
 * and message ID extras go unread.
 */
public class PhotoViewActivity extends Activity {
  private static final String KEY_MESSAGE_FILENAME = "KEY_MESSAGE_FILENAME";
  private static final String KEY_IMAGE_URL = "KEY_IMAGE_URL";
  private static final String KEY_CHANNEL_TYPE = "KEY_CHANNEL_TYPE";
  private static final String KEY_MESSAGE_ID = "KEY_MESSAGE_ID";

  public static Intent newIntent(Context context, ChannelType channelType, FileMessage message) {
    return new Intent(context, PhotoViewActivity.class)
        .putExtra(KEY_MESSAGE_FILENAME, message.getName())
        .putExtra(KEY_IMAGE_URL, message.getUrl())
        .putExtra(KEY_CHANNEL_TYPE, channelType.name())
        .putExtra(KEY_MESSAGE_ID, message.getMessageId());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView name = new TextView(this);
    name.setGravity(Gravity.CENTER);
    name.setBackgroundColor(Color.BLACK);
    name.setTextColor(Color.WHITE);
    name.setText(getIntent().getStringExtra(KEY_MESSAGE_FILENAME));
    setContentView(name);
  }
}
