// Part of the Sendbird UI kit stand-in (no registry serves the UI kit): an activity that shows one
// kit fragment, themed by the KEY_THEME_RES_ID extra when given.
package com.sendbird.uikit.activities;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

abstract class KitScreenActivity extends FragmentActivity {
  static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";
  static final String KEY_THEME_RES_ID = "KEY_THEME_RES_ID";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    int theme = getIntent().getIntExtra(KEY_THEME_RES_ID, 0);
    if (theme != 0) {
      setTheme(theme);
    }
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(android.R.id.content, createFragment(extras()))
          .commit();
    }
  }

  Bundle extras() {
    return getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
  }

  abstract Fragment createFragment(Bundle extras);
}
