/*
 * Opens a day's food breakdown in its own screen: static helpers build the launch intent with the
 * date and a share-on-open flag, and onCreate injects dependencies and adds the breakdown fragment
 * built from that intent. Each onStart shows the toolbar share button only if a breakdown
 * container is found in the current view hierarchy, and wires it to the shared breakdown-sharing
 * helper. Every share started through the launcher here reports its target and success to internal
 * analytics.
 */
package com.solveren.foodlogging.mealbreakdown;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.solveren.android.base.ApplicationWithComponent;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.base.FragmentBuilder;
import com.solveren.android.share.ShareContract;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.foodlogging.DaggerFoodLoggingComponent;
import com.solveren.foodlogging.FoodLoggingComponent;
import com.solveren.foodlogging.R;
import com.solveren.meal.breakdown.analytics.MealSharingAnalyticsKt;
import com.solveren.meal.breakdown.ui.BreakdownSharingUtilsKt;
import com.solveren.parameters.Parameters;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;

import java.util.Calendar;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class BreakdownActivity extends BaseFragmentActivity {
    /**
     * Intent extra key, written by both launch helpers; BreakdownFragment reads it with a default
     * of false, so an intent without it never shares automatically.
     */
    public static String IMMEDIATELY_SHARE_BREAKDOWN = "IMMEDIATELY_SHARE_BREAKDOWN";

    @Inject Parameters parameters;
    @Inject SharingBuilderFactory sharingFactory;

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, as the AndroidX result API requires; registering later, such as in onStart, would
     * throw.
     */
    private final ActivityResultLauncher<ShareContract.Request> shareLauncher =
        registerForActivityResult(new ShareContract(), response -> {
            MealSharingAnalyticsKt.trackBreakdownSharingComplete(
                internalAnalyticsClient,
                response.getTarget(),
                response.getSuccess()
            );
        });

    /**
     * Same as the three-argument overload with the flag fixed to false, so the breakdown opens
     * without starting a share.
     */
    @Nonnull
    public static Intent getIntentToLaunch(@Nonnull Context context, @Nonnull Calendar date) {
        return ActivityDataUtils
                .getActivityStarter(context, BreakdownActivity.class)
                .withCurrentDate(date)
                .getIntent()
                .putExtra(IMMEDIATELY_SHARE_BREAKDOWN, false);
    }

    /**
     * Same intent as the two-argument overload, but the share-on-open flag comes from the caller.
     */
    @Nonnull
    public static Intent getIntentToLaunch(@Nonnull Context context, @Nonnull Calendar date, Boolean immediatelyShare) {
        return ActivityDataUtils
                .getActivityStarter(context, BreakdownActivity.class)
                .withCurrentDate(date)
                .getIntent()
                .putExtra(IMMEDIATELY_SHARE_BREAKDOWN, immediatelyShare);
    }

    /**
     * Builds the fragment from this activity's intent, so the fragment receives the data the
     * launch helpers put there.
     */
    private Fragment getBreakdownFragment() {
        return (new FragmentBuilder()).addAll(this.getIntent()).getFragment(BreakdownFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate but before the layout and fragment are set up, so
        // parameters and sharingFactory are ready before onStart reads them.
        DaggerFoodLoggingComponent.builder()
                .dependencies((FoodLoggingComponent.Dependencies) ((ApplicationWithComponent)getApplication()).getComponent())
                .context(this)
                .build()
                .inject(this);

        setContentView(R.layout.breakdown_activity);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> finish());
        // The fragment builds its screens only after its database callback fires, so the breakdown
        // views may not exist yet when this transaction commits.
        getSupportFragmentManager().beginTransaction().add(R.id.breakdown_fragment_container, getBreakdownFragment()).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // findViewById searches the whole window hierarchy, fragment views included, and the
        // result is checked only here, so a container added after onStart shows the button only at
        // the next onStart.
        LinearLayout breakdownLayoutContainer = findViewById(R.id.breakdown_container);

        TextView button = findViewById(R.id.toolbar_share_button);
        if (breakdownLayoutContainer != null) {
            button.setVisibility(View.VISIBLE);
            // Read once per onStart and captured by the listener, so a changed parameter takes
            // effect only after the next onStart.
            String sharingCtaUrl = parameters.get(BreakdownSharingUtilsKt.getBreakdownSharingCtaUrlKey());
            button.setOnClickListener(v -> BreakdownSharingUtilsKt.shareBreakdown(
                breakdownLayoutContainer,
                sharingCtaUrl,
                shareLauncher,
                sharingFactory,
                internalAnalyticsClient
            ));
        } else {
            // Hidden rather than left clickable, because sharing needs a container view to
            // capture.
            button.setVisibility(View.GONE);
        }
    }
}
