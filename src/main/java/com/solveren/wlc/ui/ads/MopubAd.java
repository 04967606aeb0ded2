/*
 * Lists the ad units. Each unit is tied to an ad type, a unit id and a rule that decides whether
 * it may show and records that it was shown.
 */
package com.solveren.wlc.ui.ads;

import android.content.Context;

public enum MopubAd {
	
	FIRST_WEBTASK_OF_DAY(AdType.INTERSTITIAL,
			"YOUR_MOPUB_AD_UNIT_ID_1",
			new OnceDailyAdRule()),
	
	TEST_INTERSTITIAL(AdType.INTERSTITIAL,
			"YOUR_MOPUB_AD_UNIT_ID_2",
			new BaseAdRule());

	private AdType type;
	private String adUnitId;
	private AdRule rule;
	
	private MopubAd(AdType type, String adUnitId, AdRule rule) {
		this.type = type;
		this.adUnitId = adUnitId;
		this.rule = rule;
	}

	public AdType getType() {
		return type;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public boolean canShow(Context context) {
		// A unit with no rule may always show and records nothing when shown. Both units listed
		// here have a rule.
		return rule == null ? true : rule.canShow(context, this);
	}

	public void markShown(Context context) {
		if(rule != null) {
			rule.markShown(context, this);
		}
	}
	
	public enum AdType {
		INTERSTITIAL;
	}
	
	public interface AdRule {
		boolean canShow(Context context, MopubAd adUnit);
		void markShown(Context context, MopubAd adUnit);
	}
	
}
