/*
 * After enrollment, refreshes experiments and then stored app status in the background; on the
 * main thread it fills the shared TemporaryProfile from the latest stored profile and weigh-in,
 * derives a target weight and a weekly loss goal, saves them and starts a sync. The optional
 * Listener gets hideLoadingDialog before the goal is computed and onCompleted after it is saved,
 * or only onFailed if either refresh fails.
 */
package com.solveren.wlc.signup;

import android.annotation.SuppressLint;
import android.content.Context;

import com.solveren.android.datastore.utils.WeighInUtils;
import com.solveren.datasync.model.userprofile.UserProfile;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.userappstatus.UserAppStatusService;
import com.lorbebex.noom.setup.SetupUtils;
import com.lorbebex.setup.AppDefaults;
import com.lorbebex.setup.TemporaryProfile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.solveren.util.ContextExtensionsKt.serviceLocator;

/**
 * Executes actions that we run immediately following a successful enrollment.
 */
public class PostEnrollmentController {

    /**
     * Number of weeks the gap between current and target weight is spread over.
     */
    private static int PROGRAM_DURATION_IN_WEEKS = 16;
    /**
     * The default goal is 93% of current weight, so 100 kg gives 93 kg.
     */
    private static final float TARGET_WEIGHT_PERCENT = .93f;

    private Context context;

    public interface Listener {
        void onFailed();
        void hideLoadingDialog();
        void onCompleted();
    }

    public PostEnrollmentController(@Nonnull Context context) {
        this.context = context;
    }

    @SuppressLint("all")
    public void execute(@Nullable final Listener listener)
    {
        // This profile refresh is started but not waited on by the chain below.
        serviceLocator(context).profileDataAccess().refreshUserNoomProfile(null);
        final UserAppStatusService userAppStatusService = serviceLocator(context.getApplicationContext()).userAppStatusService();

        // The app status fetch starts only after the experiment refresh completes; both run on the
        // io scheduler, and callbacks land on the main thread.
        serviceLocator(context).experimentRepo().refresh(true)
            .ignoreElement()
            .andThen(userAppStatusService.fetchAndStore().ignoreElement())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                () -> onSuccessfulRefresh(listener),
                new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (listener != null) {
                        listener.onFailed();
                    }
                }
            }
            );
    }

    private void onSuccessfulRefresh(@Nullable Listener listener) {
        if (listener != null) {
            listener.hideLoadingDialog();
        }

        // TemporaryProfile fields keep their earlier values when no stored profile or weigh-in is
        // found.
        TemporaryProfile temporaryProfile = TemporaryProfile.getInstance();
        UserProfile userProfile = serviceLocator(context).userProfileTable().getLatestProfile();
        if (userProfile != null) {
            temporaryProfile.age = userProfile.getAgeInYears();
            temporaryProfile.gender = userProfile.getGender();
            temporaryProfile.heightCm = userProfile.getHeightInCm();
        }
        
        WeighInAction latestWeight = WeighInUtils.getLatestUserWeighIn(context, null);
        if (latestWeight != null) {
            temporaryProfile.weightKg = latestWeight.getWeightInKg();
        }

        float currentWeight = temporaryProfile.weightKg;
        // The healthy floor is min BMI times height in metres squared; if getMinBmi returned 18.5,
        // 170 cm would give 18.5 × 2.89 ≈ 53.5 kg.
        float lowestHealthyWeight = AppDefaults.getMinBmi() * (float) Math.pow(temporaryProfile.heightCm / 100.0f, 2.0);
        float targetWeight = currentWeight * TARGET_WEIGHT_PERCENT;

        // With that floor, 60 kg × 0.93 = 55.8 kg stays, but 56 kg × 0.93 ≈ 52.1 kg is raised to
        // 53.5 kg.
        targetWeight = Math.max(lowestHealthyWeight, targetWeight);

        //If the current weight of the user is already below the lowest healthy weight, a weight loss goal may not be needed.
        if (currentWeight < lowestHealthyWeight) {
            targetWeight = currentWeight;
        }
        temporaryProfile.targetWeightKg = targetWeight;
        // Going from 100 kg to 93 kg over 16 weeks gives 0.4375 kg per week; a user below the
        // floor gets 0.
        float weightLoss = (currentWeight - targetWeight) / PROGRAM_DURATION_IN_WEEKS;
        temporaryProfile.weightLossPerWeekKg = weightLoss;

        SetupUtils.saveProfileAndWeightlossGoal(context, temporaryProfile);
        serviceLocator(context).dataSyncService().fireAndForgetSync();
        if (listener != null) {
            listener.onCompleted();
        }
    }
}
