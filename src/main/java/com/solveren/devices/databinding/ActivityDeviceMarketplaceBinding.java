/*
 * Binds the activity_device_marketplace layout, whose root view is itself a FragmentContainerView.
 * The binding's root and its connectedDeviceMarketplaceContainer field therefore refer to the same
 * view object. The inflate overloads create the layout and pass it to bind, which checks the root
 * and casts it.
 */
package com.solveren.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solveren.devices.R;

public final class ActivityDeviceMarketplaceBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView connectedDeviceMarketplaceContainer;

  private ActivityDeviceMarketplaceBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView connectedDeviceMarketplaceContainer) {
    this.rootView = rootView;
    this.connectedDeviceMarketplaceContainer = connectedDeviceMarketplaceContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, then adds the root
    // itself. A given parent still supplies the layout parameters, and the returned view is always
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_device_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMarketplaceBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with a NullPointerException naming rootView instead of
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself rather than a child looked up by id. A root of any other
    // view type fails here with ClassCastException.
    FragmentContainerView connectedDeviceMarketplaceContainer = (FragmentContainerView) rootView;

    return new ActivityDeviceMarketplaceBinding((FragmentContainerView) rootView,
        connectedDeviceMarketplaceContainer);
  }
}
