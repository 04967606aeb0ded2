/*
 * Backs a list of feed entries, each holding one or more MessagingFeedModel messages grouped by
 * MessagingFeedEntry.groupMessages. Each entry builds its own row view. setMessages replaces all
 * entries, addMessages merges new models with the current entries, and updateMessages swaps
 * messages in place by UUID. Each of these ends with notifyDataSetChanged.
 */
package com.solveren.wlc.ui.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;

public class UserMessagingAdapter extends BaseAdapter {

    private final Context context;
    private List<MessagingFeedEntry> messagingFeedEntries;

    public UserMessagingAdapter(Context context) {
        this.context = context;
        this.messagingFeedEntries = new ArrayList<>();
    }

    @Override
    public int getViewTypeCount() {
        return MessagingFeedEntry.FeedEntryType.values().length;
    }

    @Override
    public int getItemViewType(int feedItemPosition) {
        return getItem(feedItemPosition).getFeedEntryType().ordinal();
    }

    @Override
    public int getCount() {
        return messagingFeedEntries.size();
    }

    @Override
    public MessagingFeedEntry getItem(int feedItemPosition) {
        return messagingFeedEntries.get(feedItemPosition);
    }

    @Override
    public long getItemId(int feedItemPosition) {
        return 0;
    }

    public void setMessages(List<? extends MessagingFeedModel> feedModels) {
        messagingFeedEntries = MessagingFeedEntry.groupMessages(feedModels);

        notifyDataSetChanged();
    }

    public void addMessages(List<? extends MessagingFeedModel> feedModels) {
        messagingFeedEntries = MessagingFeedEntry.groupMessages(feedModels, messagingFeedEntries);

        notifyDataSetChanged();
    }

    /**
     * Models are first keyed by UUID, where a later duplicate wins. Each message in every entry is
     * then replaced by the model with the same UUID. Models with no match are ignored, and entries
     * are never added or regrouped, so each entry's message list must support set.
     */
    public void updateMessages(List<? extends MessagingFeedModel> messagingFeedModels) {
        Map<UUID, MessagingFeedModel> messagingFeedModelsMap = new LinkedHashMap<>();
        for (MessagingFeedModel model : messagingFeedModels) {
            messagingFeedModelsMap.put(model.getUuid(), model);
        }

        for (MessagingFeedEntry entry : messagingFeedEntries) {
            for (ListIterator<MessagingFeedModel> iterator = entry.getMessages().listIterator(); iterator.hasNext(); ) {
                MessagingFeedModel feedModel = iterator.next();
                if (messagingFeedModelsMap.containsKey(feedModel.getUuid())) {
                    iterator.set(messagingFeedModelsMap.get(feedModel.getUuid()));
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).getView(context, convertView);
    }
}
