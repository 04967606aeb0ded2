/*
 * Shows a translucent, heavily dimmed dialog holding a pager of pages from
 * UpgradeDialogPagerAdapter. Any press of its button dismisses it.
 */
package com.lorbebex.noom.coach;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.solveren.common.android.NoomViewPager;

public class UpgradeDialog extends Dialog implements View.OnClickListener
{

	public UpgradeDialog(Context context)
	{
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		
		this.setContentView(com.lorbebex.noom.R.layout.upgrade_dialog);
		this.findViewById(com.lorbebex.noom.R.id.upgrade_dialog_button).setOnClickListener(this);
		
		this.setCancelable(true);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		// The dim amount takes effect only because FLAG_DIM_BEHIND was added above. At 0.9 the
		// content behind is almost fully darkened.
		lp.dimAmount=0.9f;
		this.getWindow().setAttributes(lp);

		NoomViewPager pager = this.findViewById(com.lorbebex.noom.R.id.upgrade_dialog_pager);
		pager.setOffscreenPageLimit(5);

		UpgradeDialogPagerAdapter adapter = new UpgradeDialogPagerAdapter(context);
		pager.setAdapter(adapter);

		// Swiping is enabled only with two or more pages. A count of zero or one leaves the pager
		// fixed.
		pager.setPagingEnabled(adapter.getCount() > 1);
		pager.setCurrentItem(0);
	}

	@Override
	public void onClick(View view)
	{
		this.dismiss();
	}
}
