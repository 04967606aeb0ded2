/*
 * Inflates settings-style sub-menu rows that show a title and a description and hide the row's
 * expand image. The intent variant builds a click listener that starts the intent from the
 * parent's context. Both variants store the listener as the row's tag rather than registering it
 * with setOnClickListener.
 */
package com.lorbebex.CardioTrainer.uiutils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorbebex.resources.R;

public class ListViewUtils {
    public static View createSubMenuEntryWithIntent(ViewGroup parent, int titleResId, int descriptionResId, final Intent intent) {
        final Context context = parent.getContext();
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                // The intent is started again on every click.
                context.startActivity(intent);
            }
        };

        return createSubMenuEntryWithListener(parent, titleResId, descriptionResId, listener);
    }

    public static View createSubMenuEntryWithListener(ViewGroup parent, int titleResId, int descriptionResId, View.OnClickListener listener) {
        Context context = parent.getContext();

        //  LayoutInflater.from(...).inflate(id, root, false) does not attach

        View tv = LayoutInflater.from(context).inflate(R.layout.settings_sub_menu_entry, parent, false);

        TextView titleView = tv.findViewById(R.id.settings_title);
        TextView descrView = tv.findViewById(R.id.settings_description);
        tv.findViewById(R.id.expand_image_view).setVisibility(View.GONE);
        
        titleView.setText(titleResId);
        descrView.setText(descriptionResId);

        // The listener is kept only as the tag, so the code handling the row must read it from
        // there.
        tv.setTag(listener);

        return tv;
    }
    public static void enableShowingBackgroundUnderEntries(ListView listView) {
        // A transparent cache colour hint lets the list's own background show through while it
        // scrolls, instead of a solid fill.
        listView.setCacheColorHint(Color.TRANSPARENT);
    }


}
