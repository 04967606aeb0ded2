/*
 * Adapts a list of group member entries for a list view of people who liked a post. Each row looks
 * up the member's profile by access code and shows its name and profile picture, which is loaded
 * with Picasso.
 */
package com.solveren.android.groups.feed.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.model.group.GroupMemberList;
import com.solveren.model.profile.NoomProfile;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

public class LikeListAdapter extends ArrayAdapter<GroupMemberList.GroupMemberEntry> {

	private final Picasso imageLoader;
	private final LayoutInflater inflater;

	/**
	 * The Picasso instance and the inflater are fetched once here and reused for every row.
	 */
	public LikeListAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);

		imageLoader = PicassoImageLoader.getPicasso(context);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a new row only when there is no recycled view to reuse; a recycled row gets
		// every field overwritten below.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.groups_like_list_element, null);
		}

		GroupMemberList.GroupMemberEntry entry = getItem(position);
		// A fresh profile lookup is made for each row on every getView call.
		NoomProfile profile = new ProfileDataAccess(getContext()).getNoomProfileOrDefault(entry.accessCode);

		TextView nameTextView = (TextView) convertView.findViewById(R.id.profile_name);
		ImageView profileImageView = (ImageView) convertView.findViewById(R.id.profile_picture);

		nameTextView.setText(profile.getName());

		RequestCreator request = imageLoader.load(profile.getProfilePictureUrl());
		// Resizes to the small profile-image size and center-crops, with a gender-based
		// placeholder while loading.
		request.resizeDimen(R.dimen.profile_image_size_small, R.dimen.profile_image_size_small);
		request.centerCrop();

		request.placeholder(NoomGroupsUtilities.profilePhotoPlaceholder(profile.getGender()));

		request.into(profileImageView);

		return convertView;
	}
}
