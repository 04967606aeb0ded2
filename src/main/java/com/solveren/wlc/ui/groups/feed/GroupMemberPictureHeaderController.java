/*
 * Fills the group feed header with a row of member profile pictures: the facilitator first, then
 * the other members in a shuffled order, then default-photo fillers until the row holds eight
 * pictures. Each real picture loads asynchronously through Picasso and opens that member's profile
 * screen when tapped. All the work happens once, from the constructor, which needs the fragment to
 * be attached to an activity.
 */
package com.solveren.wlc.ui.groups.feed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.solveren.wlc.ui.R;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GroupMemberPictureHeaderController {

	private final GroupFeedFragment fragment;
	private final LayoutInflater inflater;

	public GroupMemberPictureHeaderController(GroupFeedFragment fragment, ViewGroup rootView) {
		this.fragment = fragment;
		// The inflater is stored before setUpHeader runs, because every picture entry is inflated
		// through it.
		inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		setUpHeader(fragment, rootView);
	}

	private void setUpHeader(GroupFeedFragment fragment, ViewGroup rootView) {
		LinearLayout container = (LinearLayout) rootView.findViewById(R.id.container);
		Context context = fragment.getActivity().getApplicationContext();

		List<GroupMemberList.GroupMemberEntry> groupProfileList = NoomGroupsUtilities.getProfilesWithFacilitatorFirst(context);
		// The first entry is treated as the facilitator and removed, so the shuffle and loop below
		// cover only the other members. An empty list makes remove(0) throw
		// IndexOutOfBoundsException.
		GroupMemberList.GroupMemberEntry facilitatorProfile = groupProfileList.remove(0);

		ImageView facilitatorImageView = setUpProfileImage(container, context, facilitatorProfile);
		setClickHandler(context, facilitatorProfile, facilitatorImageView);

		// Shuffle the remaining profiles, using the hour of day as seed so the order stays the same within an hour.
		Collections.shuffle(groupProfileList, new Random(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)));

		for (GroupMemberList.GroupMemberEntry memberEntry : groupProfileList) {
			ImageView profileImageView = setUpProfileImage(container, context, memberEntry);
			setClickHandler(context, memberEntry, profileImageView);
		}

		// Use a default picture for dummy profiles, filling the header up to 8 entries
		int dummyProfileCount = 8 - (groupProfileList.size() + 1);

		for (int i = 0; i < dummyProfileCount; i++) {
			// Fillers use the same entry layout as real pictures but get no click handler.
			ImageView profileImageView = (ImageView) inflater.inflate(R.layout.groups_profile_picture_on_top_entry, container, false).findViewById(R.id.profile_picture);
			profileImageView.setImageResource(R.drawable.default_profile_photo);
			container.addView(profileImageView);
		}
	}

	private ImageView setUpProfileImage(LinearLayout container, Context context, GroupMemberList.GroupMemberEntry facilitatorProfile) {
		View view = inflater.inflate(R.layout.groups_profile_picture_on_top_entry, container, false);
		ImageView profileImageView = (ImageView) view.findViewById(R.id.profile_picture);
		// The default photo shows while the picture loads, and stays when there is none.
		PicassoImageLoader.getPicasso(context).load(facilitatorProfile.profileData.profilePictureURL)
				.placeholder(R.drawable.default_profile_photo).into(profileImageView);
		container.addView(profileImageView);
		return profileImageView;
	}

	private void setClickHandler(final Context context, final GroupMemberList.GroupMemberEntry memberEntry, ImageView profileImageView) {
		profileImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent memberProfileActivityIntent = new Intent(context, GroupMemberProfileActivity.class);
				memberProfileActivityIntent.putExtra(GroupMemberProfileActivity.MEMBER_ACCESS_CODE, memberEntry.accessCode);
				// memberEntry is captured per picture, so each listener opens the profile of its
				// own member. The activity is started through the fragment rather than the
				// application context.
				fragment.startActivity(memberProfileActivityIntent);
			}
		});
	}
}
