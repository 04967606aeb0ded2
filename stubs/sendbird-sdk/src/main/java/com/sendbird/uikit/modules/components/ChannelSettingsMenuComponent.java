// Stand-in for the Sendbird UI kit's ChannelSettingsMenuComponent (no registry serves the UI kit):
// the channel settings screen's list of menus, a custom menu's view coming from the caller.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sendbird.uikit.consts.SingleMenuType;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChannelSettingsMenuComponent {
  private final Params params = new Params();
  private View rootView;
  private OnItemClickListener<Menu> onMenuClickListener;

  public ChannelSettingsMenuComponent() {}

  public Params getParams() {
    return params;
  }

  public void setOnMenuClickListener(OnItemClickListener<Menu> listener) {
    onMenuClickListener = listener;
  }

  public View getRootView() {
    return rootView;
  }

  public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    for (int i = 0; i < params.menuList.size(); i++) {
      Menu menu = params.menuList.get(i);
      View view;
      if (menu == Menu.CUSTOM) {
        if (params.customMenuViewProvider == null) {
          continue;
        }
        view = params.customMenuViewProvider.provide(context, menu);
      } else {
        view = createMenuView(context, menu.label, null, SingleMenuType.NEXT, 0, 0);
        int position = i;
        view.setOnClickListener(v -> {
          if (onMenuClickListener != null) {
            onMenuClickListener.onItemClick(v, position, menu);
          }
        });
      }
      column.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    rootView = column;
    return column;
  }

  /** A menu row: its icon (when given), title and description. */
  protected View createMenuView(Context context, String title, String description,
      SingleMenuType type, int iconResId, int iconTintResId) {
    int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
    LinearLayout row = new LinearLayout(context);
    row.setGravity(Gravity.CENTER_VERTICAL);
    row.setPadding(pad, pad, pad, pad);
    if (iconResId != 0) {
      ImageView icon = new ImageView(context);
      icon.setImageResource(iconResId);
      icon.setPadding(0, 0, pad, 0);
      row.addView(icon);
    }
    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(LinearLayout.VERTICAL);
    TextView titleView = new TextView(context);
    titleView.setText(title);
    titleView.setTextColor(Color.BLACK);
    texts.addView(titleView);
    if (description != null) {
      TextView descriptionView = new TextView(context);
      descriptionView.setText(description);
      texts.addView(descriptionView);
    }
    row.addView(texts);
    return row;
  }

  /** The settings screen's menus. */
  public enum Menu {
    SEARCH_IN_CHANNEL("Search in channel"),
    CUSTOM("");

    private final String label;

    Menu(String label) {
      this.label = label;
    }
  }

  /** Gives the view of a custom menu. */
  public interface CustomMenuViewProvider {
    View provide(Context context, Menu menu);
  }

  /** Which menus show, in order. */
  public static class Params {
    /**
     * Only search in channel is listed by default in this stub, unlike the UI kit, whose default
     * list also holds its other settings menus, such as members, notifications and leave channel.
     */
    private List<Menu> menuList = new ArrayList<>(Collections.singletonList(Menu.SEARCH_IN_CHANNEL));
    private CustomMenuViewProvider customMenuViewProvider;

    public List<Menu> getMenuList() {
      return menuList;
    }

    public void setMenuList(List<Menu> menuList, CustomMenuViewProvider customMenuViewProvider) {
      this.menuList = new ArrayList<>(menuList);
      this.customMenuViewProvider = customMenuViewProvider;
    }
  }
}
