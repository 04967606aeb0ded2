/*
 * Array adapter that draws each Forum as one forum list row, reusing recycled rows when given.
 * getView inflates a row only when none is passed in. setTextsAndImage then fills the name, the
 * latest-post snippet, a pluralised author and unread-count line rendered from HTML, and an icon
 * chosen from the forum id. The fill helpers are protected, so a subclass can change any part of a
 * row.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbebex.resources.R;

import java.util.List;

public class ForumListAdapter extends ArrayAdapter<Forum> {

    protected final Context context;

    public ForumListAdapter(Context context, List<Forum> items) {
        // Resource id 0 is passed because getView inflates its own layout instead of using the
        // superclass's default.
        super(context, 0, items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (row == null) {
            LayoutInflater inflater = 
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the row gets no layout parameters from a parent at
            // inflation time.
            row = inflater.inflate(R.layout.forum_list_entry, null);
        }

        Forum forum = getItem(position);
        return setTextsAndImage(row, forum);
    }

    protected View setTextsAndImage(View row, Forum forum) {
        ((TextView) row.findViewById(R.id.forum_list_forum_name)).setText(forum.getName());
        setSnippetText(row, forum.getLatestPost());
        int unreadThreadCount = forum.getUnreadThreadCount();
        Resources resources = context.getResources();
        // The unread count picks the plural form and is also the second format argument after the
        // author. The resulting string is parsed as HTML so markup in the resource is rendered.
        String text = resources.getQuantityString(R.plurals.forum_post_date_thread_count,
                unreadThreadCount, forum.getLatestPostAuthor(), unreadThreadCount);
        Spanned forumInfo = Html.fromHtml(text);
        ((TextView) row.findViewById(R.id.forum_list_last_thread_info)).setText(forumInfo);

        int imageId = getForumIcon(row, forum.getName(), forum.getForumId());
        ((ImageView) row.findViewById(R.id.forum_list_icon)).setImageResource(imageId);

        return row;
    }

    protected int getForumIcon(View row, String forumName, int forumId) {
        // Falls back to this default icon when no branch matches.
        int imageId = R.drawable.icon_noom;
        // Each branch groups several ids onto one icon. Ids are tested in this order and the first
        // match wins, so an id listed in two branches would get the earlier icon.
        if (forumId == 2 || forumId == 15 || forumId == 37){
            imageId = R.drawable.icon_food;
        } else if (forumId == 3 || forumId == 17 || forumId == 39 || forumId == 56) {
            imageId = R.drawable.icon_exercise;
        } else if (forumId == 4|| forumId == 19 || forumId == 51 || forumId == 57) {
            imageId = R.drawable.icon_weight;
        } else if (forumId == 7 || forumId == 20 || forumId == 42) {
            imageId = R.drawable.icon_food_confession;
        } else if (forumId == 8 || forumId == 21 || forumId == 52 || forumId == 61) {
            imageId = R.drawable.icon_coach_suggestion;
        } else if (forumId == 9 || forumId == 24 || forumId == 44  || forumId == 59) {
            imageId = R.drawable.icon_pro_question;
        } else if (forumId == 6 || forumId == 26 || forumId == 46) {
            imageId = R.drawable.icon_more;
        } else if (forumId == 10 || forumId == 16 || forumId == 38 || forumId == 54) {
            imageId = R.drawable.icon_recipes;
        } else if (forumId == 11 || forumId == 22 || forumId == 43  || forumId == 58) {
            imageId = R.drawable.icon_newbies;
        } else if (forumId == 12 || forumId == 18 || forumId == 40) {
            imageId = R.drawable.icon_challenge_forum;
        } else if (forumId == 13 || forumId == 23) {
            imageId = R.drawable.icon_buddies;
        } else if (forumName.equals("Homeschooling Exercise") || forumId == 34) {
            imageId = R.drawable.icon_jersey_42;
        }

        return imageId;
    }

    protected void setSnippetText(View row, String latestPost) {
        String subjectString = null;
        // A null latest post shows the no-threads text; the builder leaves it null when the server
        // sent no latest post time. Otherwise the subject is wrapped by the quoted string
        // resource.
        if (latestPost == null) {
            subjectString = context.getString(R.string.forum_list_no_threads_yet);
        } else {
            subjectString = context.getString(R.string.quoted_string, latestPost);
        }
        ((TextView) row.findViewById(R.id.forum_list_last_thread_title)).setText(subjectString);
    }

}
