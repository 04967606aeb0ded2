/*
 * Fills each row of the thread list with the thread's title and an info line that combines the
 * formatted date with the reply count.
 */
package com.solveren.wlc.ui.forum;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorbebex.resources.R;

import java.util.ArrayList;

public class ThreadListAdapter extends ArrayAdapter<Thread> {

    private final Context context;

    public ThreadListAdapter(Context context, int textViewResourceId, ArrayList<Thread> items) {
        super(context, textViewResourceId, items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A new row is inflated only when no recycled view is passed in, and every field is
        // overwritten either way, so recycled rows show no stale data.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.forum_thread_list_entry, null);
        }
        final Thread item = getItem(position);

        Spanned title = item.getTitle();
        ((TextView)view.findViewById(R.id.thread_title)).setText(title);

        final int numberOfReplies = item.getReplyCount();
        final Resources res = context.getResources();
        int resId = R.plurals.forum_thread_date_reply_count;
        // Subscribed threads use a separate plural resource. The reply count both picks the plural
        // form (1 reply versus 3 replies) and fills in the number, and the formatted date is the
        // first format argument.
        if (item.isSubscribed()) {
            resId = R.plurals.forum_thread_date_reply_count_subscribed;
        }
        String text = res.getQuantityString(resId,
                numberOfReplies, ForumUtils.formatDate(context, item.getDate()), numberOfReplies);

        // The formatted string is parsed as HTML, so markup in the resource text becomes styled
        // spans.
        Spanned info = Html.fromHtml(text);

        ((TextView)view.findViewById(R.id.forum_thread_list_thread_info)).setText(info);
        return view;

    }
}
