/*
 * List adapter for the debug screens with two kinds of row: headers and ordinary rows. Each
 * DebugItem holds a header flag and a title string resource, and DebugActivityItem adds an
 * explicit intent built from a manifest activity entry. getView picks a layout by the header flag
 * and sets the title. It also stores the title resource id as the view's tag, which the fragment's
 * click handler reads back.
 */
package com.solveren.wlc.ui.debug;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.lorbebex.noom.R;

import java.util.List;

public class DebugAdapter extends ArrayAdapter<DebugAdapter.DebugItem> {

    public enum ViewType {HEADER_TYPE, ROW_TYPE}

    private LayoutInflater inflater;

    public DebugAdapter(Context context, List<DebugItem> items) {
        // Resource 0 is never used for inflation because getView is overridden.
        super(context, 0, items);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DebugItem currentItem = getItem(position);

        // A recycled view can be reused as it is, because getItemViewType keeps headers and rows
        // in separate pools.
        if (convertView == null)
        {
            /**
             * Inflate a different layout based on item type.
             */

            if (currentItem.getIsHeaderItem())
                convertView = inflater.inflate(R.layout.debug_header_layout, null);
            else
                convertView = inflater.inflate(R.layout.debug_row_layout, null);
        }
        // Both layouts must contain a TextView with this id.
        TextView titleText = convertView.findViewById(R.id.debug_row_title);
        titleText.setText(currentItem.getTitle());
        // Stored as a boxed Integer; AbstractDebugFragment casts it back to int to tell which row
        // was tapped.
        convertView.setTag(currentItem.getTitle());
        return convertView;
    }

    /**
     * Must equal the number of ViewType values, since each ordinal returned by getItemViewType has
     * to be below this count.
     */
    @Override
    public int getViewTypeCount() {
        /**
         * This will return the number of layouts inflated.
         */
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        DebugItem currentItem = getItem(position);
        // HEADER_TYPE maps to 0 and ROW_TYPE maps to 1.
        ViewType type = currentItem.getIsHeaderItem()? ViewType.HEADER_TYPE : ViewType.ROW_TYPE;
        return type.ordinal();
    }

    @Override
    public boolean isEnabled(int position) {
        DebugItem currentItem = getItem(position);
        return !currentItem.getIsHeaderItem();
    }

    public static class DebugItem {
        private boolean isHeaderItem;
        private @StringRes int titleResId;

        protected DebugItem(boolean isHeaderItem, @StringRes int titleResId) {
            this.isHeaderItem = isHeaderItem;
            this.titleResId = titleResId;
        }

        protected boolean getIsHeaderItem() {
            return isHeaderItem;
         }

         protected @StringRes int getTitle() {
            return titleResId;
         }
    }

    /**
     * A non-header row that launches the activity described by an ActivityInfo, using that
     * activity's label as its title.
     */
    public static class DebugActivityItem extends DebugItem {
        private final Intent intent;

        public DebugActivityItem(ActivityInfo activityInfo) {
            super(/*isHeaderItem*/ false, activityInfo.labelRes);
            // Checked after super because the constructor call must come first. Without a label,
            // the row would have no title to show.
            if (activityInfo.labelRes == 0) {
                throw new IllegalArgumentException("The activity entry for " + activityInfo.name +
                        " must have a label attribute pointing to a string resource.");
            }
            this.intent = new Intent();
            // An explicit component, so starting it involves no intent filter matching.
            intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
        }

        public void start(Context context) {
            context.startActivity(this.intent);
        }
    }
}
