/*
 * Shows one group member's profile in a modal card, with name, profile info, description and
 * photo, plus a title when the member is the coach or a group facilitator. onViewCreated reads the
 * member's access code from the starting arguments. It loads that member's profile and cached
 * group entry and the viewer's own access code into fields that canRemoveUser later reads. A
 * facilitator viewing another listed member gets a remove option; it goes through
 * MemberKickOutController and finishes the host activity once removal is reported.
 */
package com.solveren.android.groups.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.android.groups.decorator.GroupMemberCache;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.group.GroupMemberList;
import com.solveren.model.profile.NoomProfile;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.solveren.wlc.profiles.data.ProfileUtils;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.squareup.picasso.RequestCreator;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

public class GroupMemberProfileFragment extends BaseFragment {

    /**
     * Argument key under which the caller passes the access code of the member to display; read
     * once in onViewCreated.
     */
    public static String MEMBER_ACCESS_CODE = "profile_of_access_code";
    private FragmentContext context;
    /**
     * Null when the member has no entry in the group member cache; such a member is shown as
     * neither facilitator nor removable.
     */
    private GroupMemberList.GroupMemberEntry userMemberEntry;
    private String selfAccessCode;
    private NoomProfile userNoomProfile;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_member_profile_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);

        String accessCode = context.getStartingArguments().getString(MEMBER_ACCESS_CODE);
        userNoomProfile = new ProfileDataAccess(context)
                .getNoomProfileOrDefault(accessCode);
        userMemberEntry = getMemberEntry(accessCode);
        selfAccessCode = new AccessCodeSettings(context).getAccessCode();
        TextView memberName = view.findViewById(R.id.member_name);
        memberName.setText(userNoomProfile.getName());
        // Facilitator status comes from the cached group entry rather than the profile, so a
        // member missing from the cache never counts as a facilitator.
        boolean isFacilitator = userMemberEntry != null && userMemberEntry.isFacilitator();
        CoachingDataAccess dataAccess = new CoachingDataAccess(context);
        String coachAccessCode = dataAccess.getCoachAccessCode();
        // The profile's access code is dereferenced here, so the loaded profile must carry a
        // non-null access code.
        boolean isCoach = userNoomProfile.getAccessCode().equals(coachAccessCode);
        // The third argument is the inverse of isFacilitator, so facilitators get a different info
        // string from ordinary members.
        String profileInfoString = ProfileUtils.getProfileInfoString(context, userNoomProfile, !isFacilitator);
        TextView genderAndAge = view.findViewById(R.id.gender_age);
        genderAndAge.setText(profileInfoString);
        // Coach is checked first, so a coach who is also a facilitator shows only the coach title.
        if (isCoach) {
            setupTitle(view, memberName, R.string.coach_title);
        } else if (isFacilitator) {
            setupTitle(view, memberName, R.string.group_profiles_facilitator_title);
        }
        // Looks up the enclosing modal container from the root view and pushes it down by
        // spacing_xxlarge. The host layout must contain modal_card_fragment_container with margin
        // layout params for the cast and the lookup to succeed.
        View modalCard = view.getRootView().findViewById(R.id.modal_card_fragment_container);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) modalCard.getLayoutParams();
        params.topMargin = (int)context.getResources().getDimension(R.dimen.spacing_xxlarge);
        modalCard.setLayoutParams(params);

        TextView description = view.findViewById(R.id.profile_description_text);
        description.setText(userNoomProfile.getDescription());

        String url = userNoomProfile.getProfilePictureUrl();
        renderProfileImage(view, url, userNoomProfile.getGender());

        addFacilitatorOptions(view);
    }

    private void addFacilitatorOptions(View view) {
        // The remove control is touched only when canRemoveUser is true; otherwise it keeps its
        // visibility from the layout.
        if (canRemoveUser()) {
            TextView removeMember = view.findViewById(R.id.remove_from_group);
            removeMember.setVisibility(View.VISIBLE);
            removeMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MemberKickOutController.MemberRemovedListener listener = new MemberKickOutController.MemberRemovedListener() {
                        @Override
                        public void onMemberRemoved() {
                            // Removal closes the whole host activity, not just this fragment,
                            // since the profile would now describe a non-member.
                            GroupMemberProfileFragment.this.getActivity().finish();
                        }
                    };
                    new MemberKickOutController(context).showRemoveUserDialog(userMemberEntry, listener);
                }
            });
        }

    }

    /**
     * True only when the viewer has a cache entry marked facilitator, the shown profile is not the
     * viewer's own, and the shown member has a cache entry. The last condition matters because
     * showRemoveUserDialog requires a non-null entry.
     */
    private boolean canRemoveUser() {
        GroupMemberList.GroupMemberEntry selfMemberEntry = getMemberEntry(selfAccessCode);
        boolean userIsSelf = selfAccessCode.equals(userNoomProfile.getAccessCode());
        return selfMemberEntry != null && selfMemberEntry.isFacilitator() && !userIsSelf && userMemberEntry != null;
    }

    @Nullable
    private GroupMemberList.GroupMemberEntry getMemberEntry(String accessCode) {
        // A new cache wrapper is created for each lookup; the result is null for an access code
        // with no entry.
        GroupMemberCache groupMemberCache = new GroupMemberCache(context);
        return groupMemberCache.getEntryForAccessCode(accessCode);
    }

    private void renderProfileImage(View view, final String url, NoomProfile.Gender gender) {
        // Falls back to the fragment's own view when no view is passed in.
        ImageView image = (view == null ? getView() : view).findViewById(R.id.profile_image);
        // An empty URL is turned into null, which makes Picasso skip the request and show only the
        // gender placeholder.
        RequestCreator requestCreator = PicassoImageLoader.getPicasso(context).load(StringUtils.isEmpty(url) ? null : url);
        requestCreator.resizeDimen(R.dimen.profile_image_size_large, R.dimen.profile_image_size_large);
        requestCreator.centerCrop();
        requestCreator.placeholder(NoomGroupsUtilities.profilePhotoPlaceholder(gender));
        requestCreator.into(image);
        // Tapping opens the full-screen viewer only when there is a real URL, passed under the
        // extra key "URL".
        if (!StringUtils.isEmpty(url)) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FullscreenImageViewActivity.class);
                    intent.putExtra("URL", url);
                    context.startActivity(intent);
                }
            });
        }
    }


    /**
     * Makes the title visible and cuts the name's top margin to spacing_xsmall, so the name sits
     * just below the title.
     */
    private void setupTitle(View view, View memberName, int titleStringId) {
        TextView title = view.findViewById(androidx.appcompat.R.id.title);
        title.setText(titleStringId);
        title.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) memberName.getLayoutParams();
        params.topMargin = (int)context.getResources().getDimension(R.dimen.spacing_xsmall);
        memberName.setLayoutParams(params);
    }
}
