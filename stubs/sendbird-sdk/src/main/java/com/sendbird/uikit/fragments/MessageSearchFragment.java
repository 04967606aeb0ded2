// Stand-in for the Sendbird UI kit's MessageSearchFragment (no registry serves the UI kit): a
// plain Fragment that lists the channel's messages holding a keyword.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.modules.MessageSearchModule;
import com.sendbird.uikit.modules.components.MessageSearchHeaderComponent;
import com.sendbird.uikit.providers.ModuleProviders;
import com.sendbird.uikit.vm.MessageSearchViewModel;
import com.sendbird.uikit.vm.ViewModelFactory;

public class MessageSearchFragment extends Fragment {
  private static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";

  private MessageSearchModule module;

  public MessageSearchFragment() {}

  private String getChannelUrl() {
    return getArguments() != null ? getArguments().getString(KEY_CHANNEL_URL, "") : "";
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Bundle args = getArguments() != null ? getArguments() : new Bundle();
    module = ModuleProviders.getMessageSearch().provide(requireContext(), args);
    return module.onCreateView(requireContext(), inflater, args);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    MessageSearchViewModel viewModel = new ViewModelProvider(this, new ViewModelFactory(getChannelUrl()))
        .get(MessageSearchViewModel.class);
    viewModel.getSearchResult().observe(getViewLifecycleOwner(), module::showResults);
    // A failed authentication leaves the search header unbound with no error shown, whereas the UI
    // kit reports the error.
    viewModel.authenticate(e -> {
      if (e == null) {
        onBindHeaderComponent(module.getHeaderComponent(), viewModel, viewModel.getChannel());
      }
    });
  }

  protected void onBindHeaderComponent(MessageSearchHeaderComponent headerComponent,
      MessageSearchViewModel viewModel, GroupChannel channel) {
    headerComponent.setOnSearchListener(viewModel::search);
  }

  public static class Builder {
    private final Bundle bundle = new Bundle();
    private MessageSearchFragment customFragment;

    public Builder(String channelUrl) {
      bundle.putString(KEY_CHANNEL_URL, channelUrl);
    }

    public Builder withArguments(Bundle args) {
      if (args != null) {
        bundle.putAll(args);
      }
      return this;
    }

    public Builder setCustomFragment(MessageSearchFragment fragment) {
      customFragment = fragment;
      return this;
    }

    public MessageSearchFragment build() {
      MessageSearchFragment fragment = customFragment != null ? customFragment : new MessageSearchFragment();
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
