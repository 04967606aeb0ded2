/*
 * Builds the extra cards shown with the daily task list: a "do more" card, an end-of-day
 * congratulations card and an end-of-day upsell card. Each builder inflates a layout and sets a
 * string tag on the root view, and the is…View checks read that tag back to tell these cards apart
 * from task views. The should…See checks decide from the day's DailyTasks and the user's status
 * whether the end-of-day cards apply. The upsell card takes its content from the current promo's
 * slide-down when one exists, and falls back to a default layout when it does not.
 */
package com.lorbebex.noom.coach;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.common.android.configuration.AppConfiguration;
import com.solveren.common.utils.DateUtils;
import com.solveren.userappstatus.LegacyUserAppStatusService;
import com.solveren.util.BuyflowUtil;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.promo.CurrentPromo;
import com.solveren.wlc.promo.PromoUtils;
import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.promo.model.SlideDown;
import com.solveren.wlc.ui.DoMoreFragment;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.solveren.wlc.upsell.UpsellArticleActivity;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class NonTaskViewHelper {
    /**
     * Tag values mark each card's root view so the matching is…View check can recognise it later;
     * each builder and its check must use the same constant.
     */
    private static final String TAG_DO_MORE = "TAG_DO_MORE";
    private static final String TAG_END_OF_DAY_CONGRATULATIONS = "TAG_END_OF_DAY_CONGRATULATIONS";
    private static final String TAG_END_OF_DAY_UPSELL = "TAG_END_OF_DAY_UPSELL";


    /**
     * Inflates the promo slide-down into the given container and fills it in. With no slide-down,
     * the default layout is inflated and left as it is. Each optional view is looked up and filled
     * only if the chosen layout has it.
     */
    private static void fillInUpsellResources(Context context, ViewGroup upsellAdView) {
        CurrentPromo currentPromo = Promos.CURRENT_PROMOS.getCurrentPromo(context);
        SlideDown slideDown = currentPromo.getCurrentSlideDown();
        if (slideDown != null) {
            // The "shown" event is logged when the card is built, not when it reaches the screen.
            PromoUtils.logPromoElementEvent(context, currentPromo, slideDown, "slidedown_shown");
        }
        int layoutId = R.layout.slidedown_ad_layout;
        // A layoutResId of 0 or less means the slide-down has no layout of its own, so the default
        // layout is kept.
        if (slideDown != null && slideDown.layoutResId > 0) {
            layoutId = slideDown.layoutResId;
        }
        View.inflate(context, layoutId, upsellAdView);
        if (slideDown != null) {
            ((TextView) upsellAdView.findViewById(R.id.slidedown_ad_headline)).setText(slideDown.titleResId);
            // The body text view exists only in some layouts, so a missing view is skipped rather
            // than cast.
            if (upsellAdView.findViewById(R.id.slidedown_ad_text_view) != null) {
                ((TextView) upsellAdView.findViewById(R.id.slidedown_ad_text_view)).setText(slideDown.textResId);
            }

            // An iconResId of 0 keeps whatever image the layout already holds.
            if (slideDown.iconResId != 0) {
                ((ImageView) upsellAdView.findViewById(R.id.slidedown_ad_image_view)).setImageResource(slideDown.iconResId);
            }
            TextView percentNumberView = upsellAdView.findViewById(R.id.monthly_promo_slidedown_number);
            // Only promos with a discount fill the percent number, and only layouts that contain
            // that view.
            if (percentNumberView != null && slideDown.discountPercent != null) {
                percentNumberView.setText(slideDown.discountPercent.toString());
            }
        }


    }

    /**
     * Tapping the card opens a modal card hosting DoMoreFragment. The intent carries the start of
     * the tasks' day as the current date, so the fragment works on the same day as the list.
     */
    public static View getNewDoMoreView(final Context context, final DailyTasks dailyTasks) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.do_more_task_layout, null);
        view.setTag(TAG_DO_MORE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = SimpleModalCardActivity.getIntentToStartActivity(context, DoMoreFragment.class);
                intent = ActivityDataUtils.getActivityStarter(context, intent)
                        .withCurrentDate(DateUtils.getBeginningOfDay(dailyTasks.getDay()))
                        .getIntent();
                context.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Seven entries, one for each day of the week, in Calendar order from SUNDAY (1) to SATURDAY
     * (7); index = DAY_OF_WEEK - 1.
     */
    private static final List<EndOfDayImageAndColor> END_OF_DAY_LIST = Arrays.asList(
        new EndOfDayImageAndColor(R.drawable.end_of_day_slidedown_illustration_dog, R.color.bloodorange),
        new EndOfDayImageAndColor(R.drawable.end_of_day_slidedown_illustration_turtle, R.color.sea),
        new EndOfDayImageAndColor(R.drawable.end_of_day_slidedown_illustration_bee, R.color.watermelon),
        new EndOfDayImageAndColor(R.drawable.end_of_day_slidedown_illustration_whale, R.color.sea),
        new EndOfDayImageAndColor(R.drawable.end_of_day_slidedown_illustration_cat, R.color.watermelon),
        new EndOfDayImageAndColor(R.drawable.end_of_day_slidedown_illustration_duck, R.color.sea),
        new EndOfDayImageAndColor(R.drawable.end_of_day_slidedown_illustration_cat2, R.color.bloodorange)
    );

    /**
     * Chooses the illustration and header colour by the weekday of the given calendar.
     */
    public static View getNewEndOfDayCongratulationsView(Context context, Calendar calendar) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.end_of_day_slidedown_layout, null, false);
        view.setTag(TAG_END_OF_DAY_CONGRATULATIONS);
        int dayOfTheWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar.DAY_OF_WEEK runs from 1 to 7, so the index stays within 0 to 6. For example,
        // Sunday (1) gives index 0, the dog with bloodorange, and Saturday (7) gives index 6, the
        // second cat.
        EndOfDayImageAndColor endOfDayImageAndColor = END_OF_DAY_LIST.get(dayOfTheWeek - 1);
        ImageView iconView = view.findViewById(R.id.task_view_icon);
        TextView headerView = view.findViewById(R.id.task_view_header);
        iconView.setImageResource(endOfDayImageAndColor.imageResId);
        // The colour is resolved through the context's resources because colorResId is a resource
        // id, not a colour value.
        headerView.setTextColor(context.getResources().getColor(endOfDayImageAndColor.colorResId));
        return view; 
    }   

    /**
     * The container is inflated without a parent and filled by fillInUpsellResources. The click
     * handler reads the promo again at tap time, so it follows the promo current then, not the one
     * used to build the card.
     */
    public static View getNewEndOfDayUpsellView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup upsellAdView = (ViewGroup)inflater.inflate(R.layout.upsell_ad_container, null, false);
        upsellAdView.setTag(TAG_END_OF_DAY_UPSELL);
        fillInUpsellResources(context, upsellAdView);
        upsellAdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentPromo currentPromo = Promos.CURRENT_PROMOS.getCurrentPromo(context);
                SlideDown currentSlideDown = currentPromo.getCurrentSlideDown();
                // A slide-down with a discount leads into the buy flow, tagged with the
                // "slide_down" source. Any other case, including no slide-down, opens the upsell
                // article screen instead.
                if (currentSlideDown != null && currentSlideDown.discountPercent != null) {
                    PromoUtils.logPromoElementEvent(context, currentPromo, currentSlideDown, "slidedown_clicked");
                    BuyflowUtil.INSTANCE.launchBuyflow(context, "slide_down");
                } else {
                    Intent upsellActivityIntent = new Intent(context, UpsellArticleActivity.class);
                    context.startActivity(upsellActivityIntent);
                }
            }
        });
        return upsellAdView;
    }


    /**
     * The constant is compared against the tag, so a view with no tag returns false and a null
     * view is handled before the lookup.
     */
    public static boolean isDoMoreView(View view) {
        return view != null && TAG_DO_MORE.equals(view.getTag());
    }

    public static boolean isEndOfDayCongratulationsView(View view) {
        return view != null && TAG_END_OF_DAY_CONGRATULATIONS.equals(view.getTag());
    }

    public static boolean isEndOfDayUpsellView(View view) {
        return view != null && TAG_END_OF_DAY_UPSELL.equals(view.getTag());
    }


    /**
     * True only when the tasks are for today by the service locator's clock, every task is done
     * and the user is paid. Null tasks give false.
     */
    public static boolean shouldSeeEndOfDayCongratulations(Context context, DailyTasks dailyTasks) {
        LegacyUserAppStatusService userAppStatusService = ContextExtensionsKt.di(context).legacyUserAppStatusService();
        return dailyTasks != null && DateUtils.isToday(dailyTasks.getDay(), ContextExtensionsKt.serviceLocator(context).clock()) && 
                dailyTasks.isEachTaskDone() && userAppStatusService.isPaidUser();
    }

    /**
     * True only for today's tasks, when the configuration lets this user buy the structured
     * program and the day's first LOG_MULTI_MEAL task exists and is done.
     */
    public static boolean shouldSeeEndOfDayUpsell(Context context, DailyTasks dailyTasks) {
        if (dailyTasks != null && DateUtils.isToday(dailyTasks.getDay(), ContextExtensionsKt.serviceLocator(context).clock())) {
        	if (!AppConfiguration.get().getIsApplicableToBuyStructuredProgram(context)) {
        		return false;
        	}
        	TaskDecorator multiLogTask = dailyTasks.getFirstTaskByType(Task.TaskType.LOG_MULTI_MEAL);
        	return multiLogTask != null && multiLogTask.isDone();
        } else {
            return false;
        }
    }


    /**
     * Pairs a drawable resource with the colour resource used for the header text on the
     * congratulations card.
     */
    private static class EndOfDayImageAndColor {
        int imageResId;
        int colorResId;

        EndOfDayImageAndColor(int imageResId, int colorResId) {
            this.imageResId = imageResId;
            this.colorResId = colorResId;
        }
    }


}
