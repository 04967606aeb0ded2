package com.solveren.wlc.ui.forum;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbebex.resources.R;

import java.util.List;

/**
 * Grid variant of ForumListAdapter that uses the grid item layout.
 */
public class ForumGridAdapter extends ForumListAdapter {
    public ForumGridAdapter(Context context, List<Forum> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused, and a new view is inflated only when convertView is null.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.forum_grid_item, parent, false);
        }
        Forum forum = getItem(position);

        return setTextsAndImage(convertView, forum);
    }

    @Override
    protected View setTextsAndImage(View view, Forum forum) {
        Resources res = context.getResources();

        TextView forumName = (TextView) view.findViewById(R.id.forum_list_forum_name);
        forumName.setText(forum.getName());
        int imageId = getForumIcon(view, forum.getName(), forum.getForumId());
        forumName.setCompoundDrawablesWithIntrinsicBounds(imageId, 0, 0, 0);
        setSnippetText(view, forum.getLatestPost());

        // The author and the unread-topic count apply only when the forum has posts.
        if (forum.hasPosts()) {
            String postedBy = res.getString(R.string.forum_posted_by_user, forum.getLatestPostAuthor());
            ((TextView) view.findViewById(R.id.forum_list_last_thread_info)).setText(postedBy);

            int unreadThreadCount = forum.getUnreadThreadCount();
            // The unread count both picks the plural form and fills in the number, e.g. 1 selects
            // the singular string.
            String numberOfTopics = res.getQuantityString(R.plurals.forums_number_of_topics, unreadThreadCount, unreadThreadCount);
            ((TextView) view.findViewById(R.id.forum_list_number_of_posts)).setText(numberOfTopics);
        }

        return view;
    }
}
