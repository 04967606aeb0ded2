/*
 * A view showing the current coach: each constructor inflates the bio layout into this frame, then
 * fills photo, name, a gender line and description from the coach profile the service locator
 * returns.
 */
package com.solveren.wlc.ui.coaching.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solveren.coaching.R;
import com.solveren.datasync.model.userprofile.NoomProfile;
import com.solveren.ui.util.ProfilePlaceholderUtilities;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.StringUtilsKt;

public class CoachBioView extends FrameLayout {

    public CoachBioView(Context context) {
        super(context);
        init(context);
    }

    public CoachBioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CoachBioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CoachBioView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.coach_introduction_bio, this);

        // Read once at construction, so later coach changes are not shown; the profile must be
        // non-null.
        NoomProfile coach = ContextExtensionsKt.serviceLocator(context).coachingDataAccess().getCurrentCoachProfile();
        ImageView coachImageView = (ImageView) findViewById(com.lorbebex.noom.R.id.profile_image);

        // The photo is resized to the profile dimension on both sides, center-cropped, and shows a
        // gender-based placeholder while the image loads.
        Glide.with(context)
                .load(coach.getProfilePictureUrl())
                .override(context.getResources().getDimensionPixelSize(R.dimen.coach_introduction_profile_size))
                .centerCrop()
                .placeholder(ProfilePlaceholderUtilities.profilePhotoPlaceholder(coach.getGender()))
                .into(coachImageView);

        TextView coachNameTextView = (TextView) findViewById(R.id.coach_name);
        coachNameTextView.setText(coach.getName());

        // Age is left out, so the line holds only the gender text, or null when the gender is
        // unknown.
        String profileText = ProfileUtils.getProfileInfoString(context, coach, false);
        TextView bioLineTextView = (TextView) findViewById(R.id.gender);
        bioLineTextView.setText(profileText);

        TextView coachBioTextView = (TextView) findViewById(R.id.coach_bio);
        // An empty description hides the bio text entirely rather than leaving a blank line.
        if (StringUtilsKt.isEmpty(coach.getDescription())) {
            coachBioTextView.setVisibility(GONE);
        } else {
            coachBioTextView.setText(coach.getDescription());
        }
    }
}
