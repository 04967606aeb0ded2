package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.setup.TemporaryProfile;

import java.util.ArrayList;

/**
 * The set-up-weight-loss-plan task's screen (SetupWeightlossPlanTaskDecorator): the current weight,
 * then the calorie budget. Finishing stores the weight as today's weigh-in, as the sign-up set-up
 * does, and completes the task that opened the screen.
 */
public class SetupWeightLossActivity extends MultiPageActivity {

    private CurrentWeightFragment currentWeightFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorator.showBackButtonWithoutTitle();
        currentWeightFragment = new CurrentWeightFragment();
        // Pages appear in the order they are added.
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(currentWeightFragment);
        pages.add(CalorieBudgetFragment.newInstance());
        showPages(pages);
    }

    @Override
    protected void onLastClick() {
        // The weight page's picker writes the chosen weight into the set-up's temporary profile.
        currentWeightFragment.updateProfile();
        Clock clock = ContextExtensionsKt.serviceLocator(this).clock();
        WeighInAction weighIn = new WeighInAction(clock.getDate(), TemporaryProfile.getInstance().weightKg,
                clock.getZonedDateTime());
        ContextExtensionsKt.serviceLocator(this).actionRepo().storeBlocking(weighIn);

        TaskDecorator.completeTaskFromIntent(getIntent(), this);
        finish();
    }
}
