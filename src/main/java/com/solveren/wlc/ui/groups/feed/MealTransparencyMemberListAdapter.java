/*
 * Grid adapter for one week's members: each cell shows the member's profile name, picture and meal
 * count for the week, looked up by access code. Tapping a cell reports the click to the server and
 * opens GroupMemberProfileActivity for that member. Each cell stores its position as a view tag,
 * so the adapter itself serves as the one click listener for all cells.
 */
package com.solveren.wlc.ui.groups.feed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.solveren.wlc.groups.model.post.MealTransparencyListParent;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

import java.util.List;

public class MealTransparencyMemberListAdapter extends ArrayAdapter<MealTransparencyListParent.MemberMealTuple> implements View.OnClickListener {

    private Context context;

    public MealTransparencyMemberListAdapter(final Context context, final List<MealTransparencyListParent.MemberMealTuple> list) {
        // The resource id is -1 because getView is overridden and inflates its own layout, so
        // ArrayAdapter's default view creation is never used.
        super(context, -1, list);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View rowView = inflater.inflate(R.layout.groups_meal_transparency_member_item, parent, false);

        TextView name = (TextView) rowView.findViewById(R.id.member_name);
        TextView count = (TextView) rowView.findViewById(R.id.meal_count);
        final ImageView image = (ImageView) rowView.findViewById(R.id.profile_image);

        MealTransparencyListParent.MemberMealTuple data = getItem(position);
        
        // The name and picture come from the stored group member profile; the tuple supplies the
        // access code and the meal count.
        GroupMemberList.GroupMemberEntry profileData = NoomGroupsUtilities.getGroupMemberProfile(context, data.getAccessCode());

        name.setText(profileData.profileData.name);
        count.setText(Integer.toString(data.getMealsLogged()));

        // loading content
        PicassoImageLoader.getPicasso(context).load(profileData.profileData.profilePictureURL)
                .resizeDimen(R.dimen.groups_profile_image_size, R.dimen.groups_profile_image_size)
                .centerCrop()
                .placeholder(R.drawable.default_profile_photo)
                .into(image);

        rowView.setOnClickListener(this);
        // onClick reads this tag back to find which member was tapped.
        rowView.setTag(R.id.list_position_key, position);

        return rowView;
    }

    @Override
    public void onClick(View clickedView) {
        // Turns the position stored in getView back into the member through getItem, against the
        // adapter's current list.
        Integer position = (Integer) clickedView.getTag(R.id.list_position_key);
        MealTransparencyListParent.MemberMealTuple data = getItem(position);

        NoomGroupsUtilities.sendEventToServer("meal_transparency_member_clicked", data.getAccessCode());

        Intent groupMemberProfileIntent = new Intent(context, GroupMemberProfileActivity.class);
        groupMemberProfileIntent.putExtra(GroupMemberProfileActivity.MEMBER_ACCESS_CODE, data.getAccessCode());
        context.startActivity(groupMemberProfileIntent);
    }

}
