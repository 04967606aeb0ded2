// Stand-in for the Sendbird UI kit's UIKitFragmentFactory (no registry serves the UI kit): makes
// the kit's screens through FragmentProviders.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.sendbird.uikit.providers.FragmentProviders;

public class UIKitFragmentFactory {
  public Fragment newChannelFragment(String channelUrl, Bundle args) {
    return FragmentProviders.getChannel().provide(channelUrl, args);
  }

  public Fragment newChannelListFragment(Bundle args) {
    return FragmentProviders.getChannelList().provide(args);
  }

  public Fragment newChannelSettingsFragment(String channelUrl, Bundle args) {
    return FragmentProviders.getChannelSettings().provide(channelUrl, args);
  }
}
