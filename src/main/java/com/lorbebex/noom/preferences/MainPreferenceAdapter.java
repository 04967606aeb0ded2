/*
 * Adapter that draws each MainPreferenceFragment.PreferenceItem as a row with a title and an
 * optional subtitle, and tags the row view with the item's type for the fragment's click handler.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.R;

import java.util.List;

public class MainPreferenceAdapter extends ArrayAdapter<MainPreferenceFragment.PreferenceItem> {

    private LayoutInflater inflater;

    public MainPreferenceAdapter(Context context, List<MainPreferenceFragment.PreferenceItem> objects) {
        // Resource id 0 is passed because getView inflates main_preference_row itself and never
        // uses ArrayAdapter's default row view.
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A null convertView means no recycled row is available. Otherwise an old row is
            // reused, and every field below is reset for the new item.
            convertView = inflater.inflate(R.layout.main_preference_row, parent, false);
        }
        MainPreferenceFragment.PreferenceItem item = getItem(position);

        //We will use this in the click handler to know what type was pressed
        convertView.setTag(item.getType());

        //Populate the title
        TextView titleView = convertView.findViewById(R.id.main_preference_row_title);
        titleView.setText(item.getTitle());

        //Populate the subtitle
        TextView subtitleView = convertView.findViewById(R.id.main_preference_row_subtitle);
        // Visibility is set in both branches because a recycled row may still carry the previous
        // item's setting, for example the version row's subtitle being reused for a title-only
        // item.
        if (!StringUtils.isEmpty(item.getSubtitle())){
            subtitleView.setText(item.getSubtitle());
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }

        return convertView;
    }
}
