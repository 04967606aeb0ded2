/*
 * Navigation drawer entry for a fragment that is gated by an access constraint, which is the
 * pro-only one unless accessibleBy replaces it. An entry the constraint does not allow is drawn
 * disabled. Each click is logged to Flurry. An allowed click records in the app preferences that
 * this fragment was seen and then opens it. A click that is not allowed shows the pro-only feature
 * dialog instead.
 */
package com.solveren.wlc.ui;

import android.content.Context;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.noom.pro.ProOnlyFeatureDialog;

import java.util.HashMap;

public class NavDrawerProFragmentItem extends NavDrawerFragmentItem
{

	private NavDrawerItem.Constraint isAccessible = new NavDrawerItem.ProOnly();

	public NavDrawerProFragmentItem(Context context, Class<? extends Fragment> fragmentClass, int titleId, int iconDrawableId) {
		super(context, fragmentClass, titleId, iconDrawableId);
	}

	private String getPreferenceName()
	{
		// The key is unique per fragment class, for example "PRO_SAW_" followed by the class's
		// simple name.
		return "PRO_SAW_" + fragmentClass.getSimpleName();
	}

	public NavDrawerProFragmentItem accessibleBy(NavDrawerItem.Constraint isAccessible)
	{
		this.isAccessible = isAccessible;
		return this;
	}

	@Override
	public View getView(LayoutInflater inflater)
	{
		View view = super.getView(inflater);
		// The view is only disabled, not hidden, and the same constraint is checked again in
		// onClick.
		if (!isAccessible.isViewable(context))
		{
			view.setEnabled(false);
		}
		return view;
	}

	@Override
	public void onClick(BaseFragmentActivity context, int drawerContainerViewId)
	{
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("Clicked drawer", context.getString(getNameResId()));
		// The event is logged for every click, whether or not access is then allowed.
		FlurryAgent.logEvent("Android nav drawer", params, false);

		if (isAccessible.isViewable(context))
		{
			PreferenceFileHelper prefs = new PreferenceFileHelper(context, ApplicationPreferences.getApplicationPrefsName());
			// The seen flag is set before the fragment is opened.
			prefs.setBoolean(getPreferenceName(), true);
			super.onClick(context, drawerContainerViewId);
		}
		else
		{
			ProOnlyFeatureDialog.showDialog(context, ProOnlyFeatureDialog.ProOnlyFeature.PRO_ONLY);
		}
	}
}
