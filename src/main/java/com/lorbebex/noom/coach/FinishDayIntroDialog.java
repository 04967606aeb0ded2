/*
 * Shows a dismissible, dimmed full-screen dialog that pages through the finish-day introduction
 * slides supplied by FinishDayIntroPagerAdapter. Tapping its button closes it.
 */
package com.lorbebex.noom.coach;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.solveren.common.android.NoomViewPager;
import com.lorbebex.resources.R;

public class FinishDayIntroDialog extends Dialog implements View.OnClickListener {
    public FinishDayIntroDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        setContentView(R.layout.finish_day_intro_dialog);

        findViewById(R.id.finish_day_intro_button).setOnClickListener(this);

        setCancelable(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A dim of 0.9 almost blacks out the screen behind the translucent dialog.
        params.dimAmount = 0.9f;
        getWindow().setAttributes(params);

        NoomViewPager pager = findViewById(R.id.finish_day_intro_pager);
        // The limit is above the adapter's three pages, so every page stays instantiated once it
        // is created.
        pager.setOffscreenPageLimit(5);
        FinishDayIntroPagerAdapter pagerAdapter = new FinishDayIntroPagerAdapter(context);
        pager.setAdapter(pagerAdapter);
        // Swiping is turned on only when there is more than one page to move between.
        pager.setPagingEnabled(pagerAdapter.getCount() > 1);
        pager.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
