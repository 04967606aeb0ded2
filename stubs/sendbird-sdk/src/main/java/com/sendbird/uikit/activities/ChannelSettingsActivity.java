// Stand-in for the Sendbird UI kit's ChannelSettingsActivity (no registry serves the UI kit):
// shows the settings screen of the KEY_CHANNEL_URL extra's channel.
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.sendbird.uikit.SendbirdUIKit;

public class ChannelSettingsActivity extends KitScreenActivity {
  public static Intent newIntent(Context context, String channelUrl) {
    return new Intent(context, ChannelSettingsActivity.class).putExtra(KEY_CHANNEL_URL, channelUrl);
  }

  @Override
  Fragment createFragment(Bundle extras) {
    return SendbirdUIKit.getFragmentFactory()
        .newChannelSettingsFragment(extras.getString(KEY_CHANNEL_URL, ""), extras);
  }
}
