// Stand-in for the Sendbird UI kit's BaseViewHolder (no registry serves the UI kit): a list row
// bound to one item.
package com.sendbird.uikit.activities.viewholder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
  public BaseViewHolder(View itemView) {
    super(itemView);
  }

  public abstract void bind(T item);
}
