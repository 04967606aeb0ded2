// Stand-in for the Sendbird UI kit's OnItemLongClickListener (no registry serves the UI kit).
package com.sendbird.uikit.interfaces;

import android.view.View;

public interface OnItemLongClickListener<T> {
  void onItemLongClick(View view, int position, T data);
}
