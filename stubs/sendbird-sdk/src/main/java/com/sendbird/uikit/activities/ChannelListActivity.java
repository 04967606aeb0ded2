// Stand-in for the Sendbird UI kit's ChannelListActivity (no registry serves the UI kit): shows
// the channel list, and opens the channel that a KEY_CHANNEL_URL extra names.
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.sendbird.uikit.SendbirdUIKit;

/**
 * Shows the channel list and starts the channel screen for a non-empty KEY_CHANNEL_URL extra, on
 * first creation or on each new intent, but not on restore; the URL is removed from the list
 * fragment's arguments.
 */
public class ChannelListActivity extends KitScreenActivity {
  public static Intent newIntentFromCustomActivity(Context context,
      Class<? extends ChannelListActivity> activityClass, String channelUrl) {
    return new Intent(context, activityClass).putExtra(KEY_CHANNEL_URL, channelUrl);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      redirectToChannel(getIntent());
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    redirectToChannel(intent);
  }

  private void redirectToChannel(Intent intent) {
    String channelUrl = intent != null ? intent.getStringExtra(KEY_CHANNEL_URL) : null;
    if (channelUrl != null && !channelUrl.isEmpty()) {
      startActivity(createRedirectChannelActivityIntent(channelUrl));
    }
  }

  protected Intent createRedirectChannelActivityIntent(String channelUrl) {
    return ChannelActivity.newIntent(this, channelUrl);
  }

  @Override
  Fragment createFragment(Bundle extras) {
    Bundle args = new Bundle(extras);
    args.remove(KEY_CHANNEL_URL);
    return SendbirdUIKit.getFragmentFactory().newChannelListFragment(args);
  }
}
