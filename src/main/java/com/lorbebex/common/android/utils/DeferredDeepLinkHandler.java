/*
 * Reads values from the latest referring parameters reported by the Branch SDK, such as the email
 * carried by a deferred deep link. A lazily created singleton also keeps the activity it was first
 * requested with and an activation controller built from it.
 */
package com.lorbebex.common.android.utils;

import android.app.Activity;

import com.solveren.wlc.signup.ActivationController;

import io.branch.referral.Branch;

import org.json.JSONException;

public class DeferredDeepLinkHandler {

	private Activity activity;
	private static DeferredDeepLinkHandler instance;
	@SuppressWarnings("unused")
	private ActivationController activationController;

	/**
	 * Not synchronized; once the instance exists, the activity passed on later calls is ignored.
	 */
	public static DeferredDeepLinkHandler getInstance(Activity activity) {
		if(instance == null)
			instance = new DeferredDeepLinkHandler(activity);
		return instance;
	}
	
	private DeferredDeepLinkHandler(Activity activity) {
		this.activity = activity;
        this.activationController = new ActivationController(this.activity);
	}
	

	private static String getParameter(String parameter){
		String result = null;
		Branch branch = Branch.getInstance();
		try {
			// A missing key makes getString throw JSONException, which is swallowed, leaving the
			// result null.
			result = branch.getLatestReferringParams().getString(parameter);
			if(result != null)
				return result;
		} catch (JSONException e) {
		}
		return result;
	}
	
	public static String getParameterEmail(){
		return getParameter("email");
	}

}
