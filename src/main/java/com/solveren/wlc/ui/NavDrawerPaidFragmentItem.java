/*
 * Decorates a navigation drawer entry with an access check: when the check fails, the entry's view
 * is disabled and a click opens a pro-only dialog instead of the fragment. When it passes, the
 * click first records a per-fragment "seen" flag in the application preferences and then opens the
 * fragment as usual.
 */
package com.solveren.wlc.ui;

import android.content.Context;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.noom.pro.ProOnlyFeatureDialog;

public class NavDrawerPaidFragmentItem extends NavDrawerFragmentItem{
	/**
	 * Defaults to PaidOnly in the constructor; accessibleBy can swap it for another check.
	 */
	private Constraint isAccessible;

	public NavDrawerPaidFragmentItem(Context context,
			Class<? extends Fragment> fragmentClass, int nameResId, int iconResId) {
		super(context, fragmentClass, nameResId, iconResId);
		isAccessible = new PaidOnly();
	}

	private String getPreferenceName() {
		// One key per fragment class, e.g. a class named FooFragment gives "PRO_SAW_FooFragment".
		return "PRO_SAW_" + fragmentClass.getSimpleName();
	}

	/**
	 * Returns this so the call can be chained onto the constructor.
	 */
	public NavDrawerPaidFragmentItem accessibleBy(Constraint isAccessible) {
		this.isAccessible = isAccessible;
		return this;
	}

	@Override
	public View getView(LayoutInflater inflater) {
		View view = super.getView(inflater);
		if (!isAccessible.isViewable(context)) {
			view.setEnabled(false);
		}
		return view;
	}

	@Override
	public void onClick(BaseFragmentActivity activity, int contentResId) {
		if (isAccessible.isViewable(activity)) {

			PreferenceFileHelper preferenceFileHelper = new PreferenceFileHelper(
					activity, ApplicationPreferences.getApplicationPrefsName());
			// The flag is written before navigation, so it is already set when the fragment opens.
			preferenceFileHelper.setBoolean(getPreferenceName(), true);
			super.onClick(activity, contentResId);
		} else {
			ProOnlyFeatureDialog.showDialog(activity,
					ProOnlyFeatureDialog.ProOnlyFeature.PRO_ONLY);
		}
	}

}
