// Stand-in for the Sendbird UI kit's ChannelListFragment (no registry serves the UI kit): a plain
// Fragment listing the user's group channels; a tapped channel opens in ChannelActivity.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.uikit.activities.ChannelActivity;
import com.sendbird.uikit.activities.adapter.ChannelListAdapter;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.model.configurations.ChannelListConfig;
import com.sendbird.uikit.model.configurations.UIKitConfig;
import com.sendbird.uikit.modules.ChannelListModule;
import com.sendbird.uikit.modules.components.ChannelListComponent;
import com.sendbird.uikit.modules.components.HeaderComponent;
import com.sendbird.uikit.providers.ModuleProviders;
import com.sendbird.uikit.providers.ViewModelProviders;
import com.sendbird.uikit.vm.ChannelListViewModel;

public class ChannelListFragment extends Fragment {
  private static final String KEY_USE_HEADER = "KEY_USE_HEADER";
  private static final String KEY_USE_HEADER_LEFT_BUTTON = "KEY_USE_HEADER_LEFT_BUTTON";

  /**
   * The config is stored but this stub never reads it, whereas the UI kit's channel list uses it
   * for its typing indicator and message receipt status.
   */
  private ChannelListConfig channelListConfig = UIKitConfig.getGroupChannelListConfig();
  private ChannelListAdapter adapter;
  private OnItemLongClickListener<GroupChannel> itemLongClickListener;
  private GroupChannelListQuery query;
  private ChannelListModule module;
  private ChannelListViewModel channelListViewModel;
  private boolean ready;

  public ChannelListFragment() {}

  private Bundle args() {
    return getArguments() != null ? getArguments() : new Bundle();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Bundle args = args();
    module = ModuleProviders.getChannelList().provide(requireContext(), args);
    if (adapter != null) {
      module.getChannelListComponent().setAdapter(adapter);
    }
    HeaderComponent header = module.getHeaderComponent();
    header.getParams().setTitle("Channels");
    header.getParams().setUseLeftButton(args.getBoolean(KEY_USE_HEADER_LEFT_BUTTON, true));
    View view = module.onCreateView(requireContext(), inflater, args);
    if (!args.getBoolean(KEY_USE_HEADER, true)) {
      header.getRootView().setVisibility(View.GONE);
    }
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    channelListViewModel = ViewModelProviders.getChannelList().provide(this, query);
    onBindHeaderComponent(module.getHeaderComponent(), channelListViewModel);
    onBindChannelListComponent(module.getChannelListComponent(), channelListViewModel);
    // onReady always gets READY here and no authentication runs first, whereas the UI kit
    // authenticates the view model before it is ready and reports ERROR on failure.
    onReady(ReadyStatus.READY, module, channelListViewModel);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (ready) {
      channelListViewModel.refresh();
    }
  }

  protected void onReady(ReadyStatus status, ChannelListModule module, ChannelListViewModel viewModel) {
    ready = true;
    viewModel.loadInitial();
  }

  protected void onBindHeaderComponent(HeaderComponent headerComponent, ChannelListViewModel viewModel) {
    headerComponent.setOnLeftButtonClickListener(v -> requireActivity().finish());
  }

  protected void onBindChannelListComponent(ChannelListComponent channelListComponent,
      ChannelListViewModel viewModel) {
    channelListComponent.setOnItemClickListener(this::onItemClicked);
    channelListComponent.setOnItemLongClickListener(this::onItemLongClicked);
    viewModel.getChannelList().observe(getViewLifecycleOwner(), channelListComponent::notifyDataSetChanged);
  }

  protected void onItemClicked(View view, int position, GroupChannel channel) {
    startActivity(ChannelActivity.newIntent(requireContext(), channel.getUrl()));
  }

  protected void onItemLongClicked(View view, int position, GroupChannel channel) {
    if (itemLongClickListener != null) {
      itemLongClickListener.onItemLongClick(view, position, channel);
    }
  }

  public static class Builder {
    private final Bundle bundle = new Bundle();
    private ChannelListFragment customFragment;
    private ChannelListConfig channelListConfig;
    private ChannelListAdapter adapter;
    private OnItemLongClickListener<GroupChannel> itemLongClickListener;
    private GroupChannelListQuery query;

    public Builder() {}

    public Builder withArguments(Bundle args) {
      if (args != null) {
        bundle.putAll(args);
      }
      return this;
    }

    public Builder setChannelListConfig(ChannelListConfig channelListConfig) {
      this.channelListConfig = channelListConfig;
      return this;
    }

    public Builder setUseHeader(boolean useHeader) {
      bundle.putBoolean(KEY_USE_HEADER, useHeader);
      return this;
    }

    public Builder setUseHeaderLeftButton(boolean useHeaderLeftButton) {
      bundle.putBoolean(KEY_USE_HEADER_LEFT_BUTTON, useHeaderLeftButton);
      return this;
    }

    public Builder setCustomFragment(ChannelListFragment fragment) {
      customFragment = fragment;
      return this;
    }

    public Builder setChannelListAdapter(ChannelListAdapter adapter) {
      this.adapter = adapter;
      return this;
    }

    public Builder setOnItemLongClickListener(OnItemLongClickListener<GroupChannel> listener) {
      itemLongClickListener = listener;
      return this;
    }

    public Builder setGroupChannelListQuery(GroupChannelListQuery query) {
      this.query = query;
      return this;
    }

    public ChannelListFragment build() {
      ChannelListFragment fragment = customFragment != null ? customFragment : new ChannelListFragment();
      fragment.setArguments(bundle);
      if (channelListConfig != null) {
        fragment.channelListConfig = channelListConfig;
      }
      fragment.adapter = adapter;
      fragment.itemLongClickListener = itemLongClickListener;
      fragment.query = query;
      return fragment;
    }
  }
}
