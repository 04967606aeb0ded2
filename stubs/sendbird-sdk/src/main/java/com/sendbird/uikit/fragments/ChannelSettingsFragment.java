// Stand-in for the Sendbird UI kit's ChannelSettingsFragment (no registry serves the UI kit): a
// plain Fragment listing a channel's setting menus; "Search in channel" opens message search in
// its place.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.model.configurations.ChannelSettingConfig;
import com.sendbird.uikit.model.configurations.UIKitConfig;
import com.sendbird.uikit.modules.ChannelSettingsModule;
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent;
import com.sendbird.uikit.modules.components.HeaderComponent;
import com.sendbird.uikit.providers.FragmentProviders;
import com.sendbird.uikit.providers.ModuleProviders;
import com.sendbird.uikit.vm.ChannelSettingsViewModel;
import com.sendbird.uikit.vm.ViewModelFactory;

public class ChannelSettingsFragment extends Fragment {
  private static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";
  private static final String KEY_USE_HEADER_RIGHT_BUTTON = "KEY_USE_HEADER_RIGHT_BUTTON";

  private ChannelSettingConfig channelSettingConfig = UIKitConfig.getGroupChannelSettingConfig();
  private ChannelSettingsModule module;

  public ChannelSettingsFragment() {}

  private Bundle args() {
    return getArguments() != null ? getArguments() : new Bundle();
  }

  private String getChannelUrl() {
    return args().getString(KEY_CHANNEL_URL, "");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Bundle args = args();
    module = ModuleProviders.getChannelSettings().provide(requireContext(), args);
    HeaderComponent header = module.getHeaderComponent();
    header.getParams().setTitle("Channel information");
    header.getParams().setUseRightButton(args.getBoolean(KEY_USE_HEADER_RIGHT_BUTTON, false));
    header.setOnLeftButtonClickListener(v -> requireActivity().finish());
    return module.onCreateView(requireContext(), inflater, args);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ChannelSettingsViewModel viewModel = new ViewModelProvider(this, new ViewModelFactory(getChannelUrl()))
        .get(ChannelSettingsViewModel.class);
    viewModel.authenticate(e -> {
      if (e == null) {
        // A failed authentication leaves the menu unbound and shows nothing, whereas the UI kit
        // reports the error and shows an error state.
        onBindSettingsMenuComponent(module.getChannelSettingsMenuComponent(), viewModel, viewModel.getChannel());
      }
    });
  }

  protected void onBindSettingsMenuComponent(ChannelSettingsMenuComponent menuComponent,
      ChannelSettingsViewModel viewModel, GroupChannel channel) {
    menuComponent.setOnMenuClickListener((view, position, menu) -> {
      if (menu == ChannelSettingsMenuComponent.Menu.SEARCH_IN_CHANNEL && channelSettingConfig.getEnableMessageSearch()) {
        // Search replaces this fragment in the parent's container with a back-stack entry, whereas
        // the UI kit starts a separate message search activity for the channel.
        getParentFragmentManager().beginTransaction()
            .replace(getId(), FragmentProviders.getMessageSearch().provide(getChannelUrl(), new Bundle()))
            .addToBackStack(null)
            .commit();
      }
    });
  }

  public static class Builder {
    private final Bundle bundle = new Bundle();
    private ChannelSettingsFragment customFragment;
    private ChannelSettingConfig channelSettingConfig;

    public Builder(String channelUrl) {
      bundle.putString(KEY_CHANNEL_URL, channelUrl);
    }

    public Builder withArguments(Bundle args) {
      if (args != null) {
        bundle.putAll(args);
      }
      return this;
    }

    public Builder setChannelSettingConfig(ChannelSettingConfig config) {
      channelSettingConfig = config;
      return this;
    }

    public Builder setUseHeaderRightButton(boolean useHeaderRightButton) {
      bundle.putBoolean(KEY_USE_HEADER_RIGHT_BUTTON, useHeaderRightButton);
      return this;
    }

    public Builder setCustomFragment(ChannelSettingsFragment fragment) {
      customFragment = fragment;
      return this;
    }

    public ChannelSettingsFragment build() {
      ChannelSettingsFragment fragment = customFragment != null ? customFragment : new ChannelSettingsFragment();
      fragment.setArguments(bundle);
      if (channelSettingConfig != null) {
        fragment.channelSettingConfig = channelSettingConfig;
      }
      return fragment;
    }
  }
}
