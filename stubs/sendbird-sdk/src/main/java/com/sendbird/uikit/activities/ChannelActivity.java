// Stand-in for the Sendbird UI kit's ChannelActivity (no registry serves the UI kit): shows the
// channel screen for the KEY_CHANNEL_URL extra.
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.sendbird.uikit.SendbirdUIKit;

public class ChannelActivity extends KitScreenActivity {
  public static Intent newIntent(Context context, String channelUrl) {
    return new Intent(context, ChannelActivity.class).putExtra(KEY_CHANNEL_URL, channelUrl);
  }

  @Override
  Fragment createFragment(Bundle extras) {
    return SendbirdUIKit.getFragmentFactory().newChannelFragment(extras.getString(KEY_CHANNEL_URL, ""), extras);
  }
}
