/*
 * Shows, hides and styles the coach-screen promo banner from the current promo, and opens the buy
 * flow when the banner is tapped. The constructor looks up the views once and keeps the
 * container's starting background so later updates can restore it. updateBanner must be called to
 * refresh visibility, text, background and the click listener. onClick reads the promo fetched by
 * the latest such call.
 */
package com.lorbebex.noom.pro;

import com.solveren.util.BuyflowUtil;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.wlc.promo.CurrentPromo;
import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.promo.model.Banner;
import com.lorbebex.resources.R;

/**
 * Controls the banner displayed at the top of the coach screen.
 */
public class CoachBannerController implements View.OnClickListener {

  private Context context;
  private CurrentPromo currentPromo;

  private View bannerView;
  private TextView bannerTextView;
  private Drawable defaultBannerBackground;

  public CoachBannerController(Context context, View rootView) {
    this.context = context;

    currentPromo = Promos.CURRENT_PROMOS.getCurrentPromo(context);
    bannerView = rootView.findViewById(R.id.coach_banner);
    bannerTextView = (TextView) bannerView.findViewById(R.id.coach_banner_text);
    // Kept so that a banner that is not on its last day can return to the layout's own background
    // after a last-day background was applied.
    defaultBannerBackground = bannerView.findViewById(R.id.coach_banner_container).getBackground();
  }

  public void updateBanner() {
    // Get the latest promo object, in case things have changed since the last call.
    currentPromo = Promos.CURRENT_PROMOS.getCurrentPromo(context);

    Banner bannerData = currentPromo != null ? currentPromo.getCurrentBanner() : null;
    if (bannerData == null) {
      // Clearing the listener means taps reach onClick only while a banner is shown, that is while
      // currentPromo was non-null at the last update.
      bannerView.setOnClickListener(null);

      ViewUtils.setVisibilityIfChanged(bannerView, false);
    } else {
      bannerView.setOnClickListener(this);

      ViewUtils.setVisibilityIfChanged(bannerView, true);

      String bannerText = context.getString(bannerData.textResId);
      bannerTextView.setText(bannerText);

      // On the promo's last day the container switches to the watermelon background; otherwise the
      // saved default is put back.
      if (bannerData.isLastDay) {
        bannerView.findViewById(R.id.coach_banner_container).setBackgroundResource(R.drawable.banner_background_watermelon);
      } else {
        bannerView.findViewById(R.id.coach_banner_container).setBackground(defaultBannerBackground);
      }
    }
  }

  @Override
  public void onClick(View v) {
    // The buy flow source label is "coach_banner_" followed by the localized promo name.
    String promoName = context.getString(currentPromo.promo.nameResId);
    // The app's buy flow (the web one); a purchase is still required.
    BuyflowUtil.INSTANCE.launchBuyflow(context, "coach_banner_" + promoName);
  }
}
