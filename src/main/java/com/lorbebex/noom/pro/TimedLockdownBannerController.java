/*
 * Fills and shows the pro upsell banner inside a given root view for a given day since install,
 * and opens the buy flow when the banner is tapped. The constructor does all the work: it
 * registers itself as the banner's click listener and chooses the background, countdown color and
 * copy by day. Then it makes the banner visible. Days 4, 5 and 6 each have their own style. Any
 * other day, including 7, falls to the orange style and the day-7 copy.
 */
package com.lorbebex.noom.pro;

import com.solveren.util.BuyflowUtil;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

/**
 * The banner that we put on some views prompting them to get pro. 
 */
public class TimedLockdownBannerController implements View.OnClickListener {
    private Context context;
    private int daysSinceInstall;
    
    public TimedLockdownBannerController(Context context, View rootView, int daysSinceInstall) {
        this.context = context;
        this.daysSinceInstall = daysSinceInstall;
        View banner = rootView.findViewById(R.id.coach_banner);
        
        banner.setOnClickListener(this);
        
        View background = banner.findViewById(R.id.coach_banner_background);
        background.setBackgroundResource(getBannerBackgroundForDay(daysSinceInstall));

        View bannerNumberContainer = banner.findViewById(R.id.coach_banner_number_container);
        
        // The countdown is 7 minus the day, so day 4 shows 3 and day 7 shows 0. Days of 8 or more
        // hide the number container.
        if (daysSinceInstall < 8) {
            bannerNumberContainer.setVisibility(View.VISIBLE);
            CustomFontView number = (CustomFontView)banner.findViewById(R.id.coach_banner_number);
            number.setText(String.valueOf(7-daysSinceInstall));
            number.setTextColorId(getBannerNumberTextColor(daysSinceInstall));
        } else {
            bannerNumberContainer.setVisibility(View.GONE);
        }
        
        TextView textView = (TextView)banner.findViewById(R.id.coach_banner_text);
        textView.setText(getCopyResId(daysSinceInstall));
        
        banner.setVisibility(View.VISIBLE);
    }
    
    /**
     * The default covers day 7 and any value outside 4 to 6. The two switches below follow the
     * same day-to-branch mapping.
     */
    private static int getBannerBackgroundForDay(int daysSinceInstall) {
        switch (daysSinceInstall) {
        case 4: return R.drawable.button_eggplant;
        case 5: return R.drawable.button_sea;
        case 6: return R.drawable.button_sun;
        default: return R.drawable.button_orange;
        }
    }
    
    private static int getBannerNumberTextColor(int daysSinceInstall) {
        switch (daysSinceInstall) {
        case 4: return R.color.eggplant_dark;
        case 5: return R.color.sea_dark;
        case 6: return R.color.sun_dark;
        default: return R.color.orange_dark;
        }    
    }

    private static int getCopyResId(int daysSinceInstall) {
        switch (daysSinceInstall) {
        case 4: return R.string.timed_upsell_banner_day_4;
        case 5: return R.string.timed_upsell_banner_day_5;
        case 6: return R.string.timed_upsell_banner_day_6;
        default: return R.string.timed_upsell_banner_day_7;
        }    
    }    

    /**
     * daysSinceInstall is the value captured at construction, so the source tag names the day the
     * banner was built for.
     */
    @Override
    public void onClick(View view) {
        // The source tag includes the day, such as "timed_lockdown_banner_day_5".
        // The app's buy flow (the web one); a purchase is still required.
        BuyflowUtil.INSTANCE.launchBuyflow(context, "timed_lockdown_banner_day_" + daysSinceInstall);
    }
}
