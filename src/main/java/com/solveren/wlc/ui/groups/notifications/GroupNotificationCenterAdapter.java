/*
 * Shows stored group notifications as list rows and opens the related post when a row is tapped.
 * loadPosts rebuilds the adapter's contents from the notification table, getView styles each row
 * as read or unread and loads its picture, and onItemClick starts the post screen through the
 * owning fragment. The same instance serves as both list adapter and item click listener, so both
 * work on the same rows.
 */
package com.solveren.wlc.ui.groups.notifications;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupsNotification;
import com.solveren.wlc.groups.model.GroupsNotificationTable;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.groups.feed.GroupExpandedPostViewActivity;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

import java.util.List;

public class GroupNotificationCenterAdapter extends ArrayAdapter<GroupsNotification> implements OnItemClickListener {

	private final FragmentContext context;
	private final Fragment fragment;
	private final GroupsNotificationTable notificationTable;
	
	/**
	 * Alpha for the profile picture of read notifications, on the 0 to 255 scale that setAlpha
	 * uses, so read rows show a dimmed image.
	 */
	private static final int READ_POST_ALPHA = 100;
	
    public GroupNotificationCenterAdapter(FragmentContext context, Fragment fragment) {
        super(context, R.layout.groups_notification_layout);
        this.context = context;
        this.fragment = fragment;
        notificationTable = new GroupsNotificationTable(context);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // return a view filled with information about the notification at position in list
        GroupsNotification notification = getItem(position);
        // Rows are recycled, and a new layout is inflated only when no old view is passed in.
        if (convertView == null) {
            LayoutInflater myInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = myInflater.inflate(R.layout.groups_notification_layout, null);
        }

        ImageView image = (ImageView) convertView.findViewById(R.id.groups_notification_profile_picture);
        TextView text = (TextView) convertView.findViewById(R.id.groups_notification_text);
        TextView timestamp = (TextView) convertView.findViewById(R.id.groups_notification_timestamp);
       
        
        text.setText(Html.fromHtml(notification.getText()));
        timestamp.setText(NoomGroupsUtilities.getTimeStringFromServerTimestamp(context, notification.getTimeCreated()));
        
        // A notification counts as read when it has a read time. Both branches set every style,
        // because a recycled view may still carry the other state's picture alpha and colors.
        if (notification.getTimeRead() != null) {
        	image.setAlpha(READ_POST_ALPHA);
            text.setTextColor(context.getResources().getColor(R.color.grey_80));
            timestamp.setTextColor(context.getResources().getColor(R.color.grey_80));
            convertView.setBackgroundColor(context.getResources().getColor(R.color.grey_light_30));
        } else {
        	image.setAlpha(255);
            text.setTextColor(context.getResources().getColor(R.color.font_color));
            timestamp.setTextColor(context.getResources().getColor(R.color.font_color));
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));        	
        }
        
        // The picture is center-cropped to the square notification image size, and the default
        // profile photo shows until it loads.
        PicassoImageLoader.getPicasso(context).load(notification.getPictureURL()).noFade().
        	resizeDimen(R.dimen.groups_notification_image_size, R.dimen.groups_notification_image_size).
        	centerCrop().placeholder(R.drawable.default_profile_photo).into(image);

        // Leaving the row non-clickable lets the ListView receive the tap and call onItemClick.
        convertView.setClickable(false);
        return convertView;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GroupsNotification notification = (GroupsNotification)parent.getItemAtPosition(position);
		
		// Open post
		Intent expandIntent = new Intent(context, GroupExpandedPostViewActivity.class);
        // The notification's event id is passed as the post id under the POSTID key.
        expandIntent.putExtra("POSTID", notification.getEventId());
        fragment.startActivity(expandIntent);	
	}
	
	public void loadPosts() {
		this.clear();
		
		List<GroupsNotification> posts = notificationTable.getLatestNotifications();

		// Inserting from the last item to the first, each at index 0, keeps the table's order: for
		// [A, B, C] the adapter goes [C], then [B, C], then [A, B, C].
		for (int i = posts.size() - 1; i >= 0; i--) {
			insert(posts.get(i), 0);
		}		
		notifyDataSetChanged();
	}
}
