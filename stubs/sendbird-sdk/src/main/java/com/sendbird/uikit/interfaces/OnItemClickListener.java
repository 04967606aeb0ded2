// Stand-in for the Sendbird UI kit's OnItemClickListener (no registry serves the UI kit).
package com.sendbird.uikit.interfaces;

import android.view.View;

public interface OnItemClickListener<T> {
  void onItemClick(View view, int position, T data);
}
