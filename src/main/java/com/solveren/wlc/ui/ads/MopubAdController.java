/*
 * Drives one ad unit inside an activity. The constructor loads an interstitial only if the unit's
 * rule allows it at that moment, maybeShowAd shows it when it is loaded and still allowed, and
 * destroy releases it. The rule is told of a showing only after an actual show.
 */
package com.solveren.wlc.ui.ads;

import android.app.Activity;

import com.crashlytics.android.Crashlytics;
import com.mopub.mobileads.MoPubInterstitial;

public class MopubAdController {

	private MoPubInterstitial interstitial;
	private MopubAd adUnit;
	private Activity parentActivity;

	public MopubAdController(Activity parentActivity, MopubAd adUnit) {
		this.parentActivity = parentActivity;
		this.adUnit = adUnit;
		
		if(adUnit.canShow(parentActivity)) {
			maybePrepareToShowAd();
		}
	}

	private void maybePrepareToShowAd() {
		switch (adUnit.getType()) {
		case INTERSTITIAL:
			interstitial = new MoPubInterstitial(parentActivity, adUnit.getAdUnitId());
			interstitial.load();
			break;

		default:
			Crashlytics.logException(new Throwable(
					"Unsupported mopub ad type: " + adUnit.getType() + ", for unit: " + adUnit));
			break;
		}
	}

	public void maybeShowAd() {
		if(adUnit.canShow(parentActivity)) {
			boolean shown = false;
			switch (adUnit.getType()) {
			case INTERSTITIAL:
				// If the rule refused at construction, nothing was loaded, so no ad shows here
				// even if the rule now allows one.
				if (interstitial != null && interstitial.isReady()) {
					interstitial.show();
					shown = true;
				}
				break;
			}
			if(shown) {
				adUnit.markShown(parentActivity);
			}
		}
	}

	public void destroy() {
		if(interstitial != null) {
			interstitial.destroy();
		}
	}

}
