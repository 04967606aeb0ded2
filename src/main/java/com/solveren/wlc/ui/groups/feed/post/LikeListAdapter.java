/*
 * Adapter listing the group members who liked a post, one row per entry, each with a name and a
 * profile picture loaded through Picasso. Rows are built from groups_like_list_element rather than
 * from the resource passed to the constructor. Recycled row views are refilled instead of inflated
 * again.
 */
package com.solveren.wlc.ui.groups.feed.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.wlc.groups.model.GroupMemberList;
import com.squareup.picasso.Picasso;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

public class LikeListAdapter extends ArrayAdapter<GroupMemberList.GroupMemberEntry> {

    private final Picasso imageLoader;
    private final LayoutInflater inflater;

    public LikeListAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        imageLoader = PicassoImageLoader.getPicasso(context);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View with_old_view, ViewGroup parent) {
        View view = with_old_view;
        if (view == null) {
            // A row is inflated, with no parent, only when there is no old view to reuse.
            view = inflater.inflate(R.layout.groups_like_list_element, null);
        }

        GroupMemberList.GroupMemberEntry item = getItem(position);

        TextView nameText = (TextView)view.findViewById(R.id.profile_name);
        ImageView imageView = (ImageView)view.findViewById(R.id.profile_picture);
        // A null entry is shown with the ex-member name and the default photo. Otherwise the
        // picture is resized to the header image size on both sides, center-cropped, and shows the
        // default photo while it loads.
        if (item != null) {
            nameText.setText(item.profileData.name);
            imageLoader.load(item.profileData.profilePictureURL)
                    .resizeDimen(R.dimen.groups_post_header_image_size, R.dimen.groups_post_header_image_size)
                    .centerCrop().placeholder(R.drawable.default_profile_photo).into(imageView);
        } else {
            nameText.setText(R.string.groups_ex_member_name);
            imageLoader.load(R.drawable.default_profile_photo).into(imageView);
        }

        return view;
    }
}
