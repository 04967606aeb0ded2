/*
 * Drives a promo banner inside an existing view tree. The constructor finds the banner views and
 * saves the container's original background. updateBanner re-reads the current promo, then shows,
 * hides and restyles the banner. A tap launches the buy flow tagged with the promo's name.
 * updateBanner must run before a tap can do anything, because only it sets this object as the
 * click listener.
 */
package com.solveren.wlc.upsell;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.util.BuyflowUtil;
import com.solveren.wlc.promo.CurrentPromo;
import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.promo.model.Banner;
import com.lorbebex.noom.R;

public class CoachBannerController implements View.OnClickListener {
    private Context context;
    private View bannerView;
    private TextView bannerTextView;
    private CurrentPromo currentPromo;
    private Drawable defaultBannerBackground;

    public CoachBannerController(Context context, View rootView) {
        this.context = context;
        this.currentPromo = Promos.CURRENT_PROMOS.getCurrentPromo(context);
        this.bannerView = rootView.findViewById(R.id.coach_banner);
        this.bannerTextView = (TextView) bannerView.findViewById(R.id.coach_banner_text);
        // Saved once so a normal banner can restore the layout's background after a last-day
        // banner has replaced it.
        this.defaultBannerBackground = bannerView.findViewById(R.id.coach_banner_container).getBackground();
    }

    @Override
    public void onClick(View v) {
        // Uses the promo from the last updateBanner. The listener is set only while a banner
        // exists, which needs a non-null promo.
        final String promoName = context.getString(currentPromo.promo.nameResId);

        String reasonStateOrigin = "coach_banner_" + promoName;
        BuyflowUtil.INSTANCE.launchBuyflow(context, reasonStateOrigin);
    }

    public void updateBanner() {
        // Fetched again on each call so the banner follows promo changes. A null promo and a promo
        // with no current banner both lead to the hidden branch.
        currentPromo = Promos.CURRENT_PROMOS.getCurrentPromo(context);
        final Banner currentBanner = currentPromo != null ? currentPromo.getCurrentBanner() : null;

        if (currentBanner == null) {
            // Removing the listener as well keeps a hidden banner from starting the buy flow.
            bannerView.setOnClickListener(null);
            ViewUtils.setVisibilityIfChanged(bannerView, false);
        } else {
            bannerView.setOnClickListener(this);
            ViewUtils.setVisibilityIfChanged(bannerView, true);

            final String bannerTextText = context.getString(currentBanner.textResId);
            bannerTextView.setText(bannerTextText);

            // The last day gets its own background; any other banner gets the layout's one back.
            View bannerContainer = bannerView.findViewById(R.id.coach_banner_container);
            if (currentBanner.isLastDay) {
                bannerContainer.setBackgroundResource(R.drawable.banner_background_watermelon);
            } else {
                bannerContainer.setBackground(defaultBannerBackground);
            }
        }
    }
}
