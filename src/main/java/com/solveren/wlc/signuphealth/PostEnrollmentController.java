/*
 * Runs the setup steps after enrollment. It requests a profile refresh, then refreshes app status;
 * when that succeeds it fills the shared TemporaryProfile from the latest stored profile and
 * weigh-in, derives a target weight and a weekly loss, saves them and starts a data sync. An
 * optional listener gets hideLoadingDialog and then onCompleted on success, or only onFailed when
 * the status refresh fails.
 */
package com.solveren.wlc.signuphealth;

import com.solveren.buyflow.Gender;
import android.content.Context;

import com.solveren.android.datastore.utils.WeighInUtils;
import com.solveren.android.datasync.DataSyncService;
import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.solveren.shared.UserAppStatus;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.wlc.curriculum.UserAppStatusDataAccess;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.lorbebex.calorific.caloriebudget.UserProfile;
import com.lorbebex.noom.communication.NoomGroupsDataRefresher;
import com.lorbebex.noom.setup.Constants;
import com.lorbebex.noom.setup.SetupUtils;
import com.lorbebex.setup.TemporaryProfile;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import retrofit.RetrofitError;

public class PostEnrollmentController {

    /**
     * Divisor for the weekly loss: the gap between current and target weight is spread evenly over
     * this many weeks.
     */
    private static int PROGRAM_DURATION_IN_WEEKS = 16;

    public interface Listener {
        void onCompleted();
        void onFailed();
        void hideLoadingDialog();
    }

    private Context context;

    public PostEnrollmentController(@Nonnull Context context){
        this.context = context;
    }

    public void execute(@Nullable final Listener listener) {

        ProfileDataAccess profileDataAccess = new ProfileDataAccess(context);
        // Called with null and its result is not checked, so nothing below depends on it
        // finishing.
        profileDataAccess.refreshUserNoomProfile(null);

        UserAppStatusDataAccess userAppStatusDataAccess = new UserAppStatusDataAccess(context);
        userAppStatusDataAccess.refreshUserAppStatusDataAsync(true,
                new UserAppStatusDataAccess.Listener() {

                    @Override
                    public void onSuccess(com.solveren.userappstatus.UserAppStatus uas) {
                        // Runs before the group and coaching refreshes are started, so the
                        // listener's onCompleted fires before those two calls are made.
                        onSuccessfulRefresh(listener);
                        new NoomGroupsDataRefresher(context).refreshMemberList();
                        new CoachingDataAccess(context).refreshCustomContentSchedule(null);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }
                });
    }

    private void onSuccessfulRefresh(@Nullable Listener listener) {
        if (listener != null) {
            listener.hideLoadingDialog();
        }

        UserProfileTable userProfileTable = new UserProfileTable(context);
        UserProfile userProfile = userProfileTable.getLatestProfile();

        TemporaryProfile profile = TemporaryProfile.getInstance();
        profile.age = userProfile.getAgeInYears();
        profile.gender = Gender.parseString(userProfile.getGender().name());
        profile.heightCm = userProfile.getHeightInCm();

        // With no weigh-in, weightKg keeps whatever value the shared TemporaryProfile already
        // held.
        WeighInAction weigh = WeighInUtils.getLatestUserWeighIn(context, null);
        if (weigh != null) {
            profile.weightKg = weigh.getWeightInKg();
        }
        float targetWeight = SignUpController.structuredProgramWeightGoal(profile.weightKg);

        // make sure that we don't set target weight below min BMI
        float minWeight = Constants.getMinBmi() * (float) Math.pow(profile.heightCm / 100.0f, 2.0);

        // Floor on the target. For example, if getMinBmi() returned 20 and height were 150 cm,
        // minWeight is 20 × 1.5 × 1.5 = 45 kg, so a derived goal of 42 kg becomes 45.
        profile.targetWeightKg = Math.max(minWeight, targetWeight);

        // if the current weight is already below min BMI, keep target equal to the current weight
        if (profile.weightKg < minWeight) {
            // Prevents a target above the current weight, which would make the weekly loss
            // negative.
            profile.targetWeightKg = profile.weightKg;
        }

        // Example: 90 kg now and 74 kg target gives 16 / 16 = 1 kg per week; when the target
        // equals the current weight the result is 0.
        profile.weightLossPerWeekKg = (profile.weightKg - profile.targetWeightKg) / PROGRAM_DURATION_IN_WEEKS;
        SetupUtils.saveProfileAndWeightlossProgram(context, profile);
        DataSyncService.sync(context);

        if (listener != null) {
            listener.onCompleted();
        }
    }

}
