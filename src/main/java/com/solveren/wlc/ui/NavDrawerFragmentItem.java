/*
 * Drawer entry that shows its content by replacing the activity's content frame with a new
 * fragment of fragmentClass. FragmentBuilder assembles the fragment's arguments from the
 * activity's intent extras, then this item's bundle, with the return-to-trainer flag cleared.
 * initialize only does this when the back stack is empty, while onClick always does. An optional
 * nameString overrides the resource label on the row.
 */
package com.solveren.wlc.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;

public class NavDrawerFragmentItem extends NavDrawerItem
{
	protected final Class<? extends Fragment> fragmentClass;
	/**
	 * Starts empty; its entries are added after the intent extras when the fragment is built.
	 */
	protected final Bundle                    bundle = new Bundle();
	/**
	 * Null from the four-argument constructor, in which case the row keeps its resource label.
	 */
	protected final String nameString;


	public NavDrawerFragmentItem(Context context, Class<? extends Fragment> fragmentClass,
								 int nameResId, int iconResId)
	{
		super(context, nameResId, iconResId, R.color.nav_drawer_item_text_color);
		this.fragmentClass = fragmentClass;
		this.nameString = null;
	}

	public NavDrawerFragmentItem(Context context, Class<? extends Fragment> fragmentClass,
										int nameResId, int iconResId,
										int textColorResId,
										String nameString)
	{
		super(context, nameResId, iconResId, textColorResId);
		this.fragmentClass = fragmentClass;
		this.nameString = nameString;
	}



	private void switchFragment(final BaseFragmentActivity baseFragmentActivity, final int contentFrameId)
	{
		// There is no addToBackStack call, so the swap leaves the back-stack count unchanged, and
		// TRANSIT_NONE skips the transition animation.
		final FragmentTransaction transaction = baseFragmentActivity.getSupportFragmentManager().beginTransaction();
		transaction.replace(contentFrameId, new FragmentBuilder().addAll(baseFragmentActivity.getIntent())
				.addAll(bundle)
				.clearReturnToTrainerFlag()
				.getFragment(fragmentClass));
		transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
		transaction.commit();
	}


	@Override
	public View getView(final LayoutInflater inflater)
	{
		final View view = super.getView(inflater);
		// name is the label view that the parent's getView sets up, so it is only written after
		// that call returns.
		if (!StringUtils.isEmpty(nameString))
		{
			this.name.setText(nameString);
		}
		return view;
	}


	@Override
	public void initialize(final BaseFragmentActivity baseFragmentActivity, final int contentFrameId)
	{
		if (baseFragmentActivity.getSupportFragmentManager().getBackStackEntryCount() > 0)
		{
			// Leave the content alone while the back stack holds fragments.
			return;
		}

		switchFragment(baseFragmentActivity, contentFrameId);
	}


	@Override
	public void onClick(final BaseFragmentActivity baseFragmentActivity, final int contentFrameId)
	{
		switchFragment(baseFragmentActivity, contentFrameId);
	}

}
