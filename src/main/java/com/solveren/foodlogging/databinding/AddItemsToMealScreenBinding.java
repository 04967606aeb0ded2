/*
 * Holds typed references to the views of the add_items_to_meal_screen layout, whose root is a
 * DrawerLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up every required child by
 * id and throws a NullPointerException naming the first id it cannot find. Once built, the object
 * only exposes the views it found, and none of its fields change after construction.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.solveren.foodlogging.R;

public final class AddItemsToMealScreenBinding implements ViewBinding {
  /**
   * Same object as main: bind passes the root once as rootView and once as the main field, so
   * either reference reaches the drawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TabItem addItemBarcodeScannerTab;

  @NonNull
  public final TabItem addItemSavedMealsTab;

  @NonNull
  public final TabItem addItemSearchTab;

  @NonNull
  public final FrameLayout addItemsFragmentContainer;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final Button debugSearchSpeedsButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialButton foodSupport;

  @NonNull
  public final TextView foodSupportBadge;

  /**
   * Not looked up among the children: it is the root view itself, cast to DrawerLayout in bind.
   */
  @NonNull
  public final DrawerLayout main;

  @NonNull
  public final TextView mealItemsBadge;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked that each view
   * argument is non-null.
   */
  private AddItemsToMealScreenBinding(@NonNull DrawerLayout rootView,
      @NonNull TabItem addItemBarcodeScannerTab, @NonNull TabItem addItemSavedMealsTab,
      @NonNull TabItem addItemSearchTab, @NonNull FrameLayout addItemsFragmentContainer,
      @NonNull MaterialButton cancelButton, @NonNull Button debugSearchSpeedsButton,
      @NonNull MaterialButton doneButton, @NonNull MaterialButton foodSupport,
      @NonNull TextView foodSupportBadge, @NonNull DrawerLayout main,
      @NonNull TextView mealItemsBadge, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addItemBarcodeScannerTab = addItemBarcodeScannerTab;
    this.addItemSavedMealsTab = addItemSavedMealsTab;
    this.addItemSearchTab = addItemSearchTab;
    this.addItemsFragmentContainer = addItemsFragmentContainer;
    this.cancelButton = cancelButton;
    this.debugSearchSpeedsButton = debugSearchSpeedsButton;
    this.doneButton = doneButton;
    this.foodSupport = foodSupport;
    this.foodSupportBadge = foodSupportBadge;
    this.main = main;
    this.mealItemsBadge = mealItemsBadge;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemsToMealScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere; the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemsToMealScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would then return the parent
    // instead of the inflated root, and bind needs the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.add_items_to_meal_screen, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it; a non-null
    // parent with false only lends its layout params to the inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemsToMealScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is set
    // before each lookup, so after a break it still holds the id that was not found. Lookups run
    // in this order, so if several views are missing, only the first one is reported.
    missingId: {
      id = R.id.add_item_barcode_scanner_tab;
      TabItem addItemBarcodeScannerTab = ViewBindings.findChildViewById(rootView, id);
      if (addItemBarcodeScannerTab == null) {
        break missingId;
      }

      id = R.id.add_item_saved_meals_tab;
      TabItem addItemSavedMealsTab = ViewBindings.findChildViewById(rootView, id);
      if (addItemSavedMealsTab == null) {
        break missingId;
      }

      id = R.id.add_item_search_tab;
      TabItem addItemSearchTab = ViewBindings.findChildViewById(rootView, id);
      if (addItemSearchTab == null) {
        break missingId;
      }

      id = R.id.add_items_fragment_container;
      FrameLayout addItemsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addItemsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.debug_search_speeds_button;
      Button debugSearchSpeedsButton = ViewBindings.findChildViewById(rootView, id);
      if (debugSearchSpeedsButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.food_support;
      MaterialButton foodSupport = ViewBindings.findChildViewById(rootView, id);
      if (foodSupport == null) {
        break missingId;
      }

      id = R.id.food_support_badge;
      TextView foodSupportBadge = ViewBindings.findChildViewById(rootView, id);
      if (foodSupportBadge == null) {
        break missingId;
      }

      // The root itself is the main view. This cast, and the one in the constructor call, throw
      // ClassCastException if the inflated root is not a DrawerLayout.
      DrawerLayout main = (DrawerLayout) rootView;

      id = R.id.meal_items_badge;
      TextView mealItemsBadge = ViewBindings.findChildViewById(rootView, id);
      if (mealItemsBadge == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view, so every field in the new binding
      // is non-null.
      return new AddItemsToMealScreenBinding((DrawerLayout) rootView, addItemBarcodeScannerTab,
          addItemSavedMealsTab, addItemSearchTab, addItemsFragmentContainer, cancelButton,
          debugSearchSpeedsButton, doneButton, foodSupport, foodSupportBadge, main, mealItemsBadge,
          tabLayout, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing toolbar yields a name ending in id/toolbar instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
