/*
 * Helpers shared by the promo code. They turn element builders into element lists, look up a
 * promo's display name, capture the TriggerContext that triggers are evaluated against, and send a
 * promo element event. getTriggerContext gathers settings, the clock, experiment data and the
 * history of shown promos at the moment it is called.
 */
package com.solveren.wlc.promo;

import android.content.Context;

import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.utils.DateRange;
import com.solveren.common.utils.DateUtils;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.promo.model.BasePromoElement;
import com.solveren.wlc.promo.tracking.ShownPromo;
import com.solveren.wlc.promo.tracking.ShownPromos;
import com.solveren.wlc.promo.tracking.ShownPromosHelper;
import com.solveren.wlc.promo.triggers.TriggerContext;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noomserver.shared.ExperimentData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PromoUtils {

    /**
     * Builds each builder in argument order; with no arguments the result is an empty list.
     * TBuilderType ties each builder to the element type it produces.
     */
    public static <TElementType extends BasePromoElement, TBuilderType extends AbstractPromoElementBuilder<TElementType, TBuilderType>> List<TElementType> buildAll(TBuilderType... builders ) {
        List<TElementType> elements = new ArrayList<>(builders.length);
        for( TBuilderType builder : builders ) {
            elements.add(builder.build());
        }
        return elements;
    }

    /**
     * nameResId must be a string resource id; the name comes from the given context's resources.
     */
    public static String getPromoName(Context context, CurrentPromo promo) {
        return context.getString(promo.promo.nameResId);
    }

    public static TriggerContext getTriggerContext(Context context) {
        SettingsTable settingsTable = ContextExtensionsKt.serviceLocator(context).settingsTable();
        Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        ExperimentData experimentData = new ExperimentDataHelper(context).getExperimentData();
        Calendar currentDate = DateUtils.getBeginningOfDay(clock.getCalendar());
        // currentDate is passed as the default for this setting, so a user with no stored first
        // day of training is treated as starting today.
        Calendar firstDayOfTraining = settingsTable.getCalendarSetting(Setting.SettingName.FIRST_DAY_OF_TRAINING, currentDate);
        ShownPromos shownPromos = ShownPromosHelper.load(context);
        ShownPromo lastPromo = shownPromos.getLatestPromo();
        // If no promo has been shown yet, getLatestPromo gives null and TriggerContext receives a
        // null date range.
        DateRange lastPromoDateRange = lastPromo == null ? null : lastPromo.getSaleDates();
        return new TriggerContext(context, experimentData, currentDate, firstDayOfTraining, shownPromos, lastPromoDateRange);
    }

    /**
     * Sends the server event "promo_element" with the action (e.g. "slidedown_shown"), the promo's
     * name and the element's class.
     */
    public static void logPromoElementEvent(Context context, CurrentPromo promo, BasePromoElement element, String action) {
        // The element is identified by the simple name of its runtime class, and the promo by its
        // resolved name string.
        CoachBaseApi.eventTracker("promo_element", action)
                .withInfoComponent("promoName", getPromoName(context, promo))
                .withInfoComponent("element", element.getClass().getSimpleName())
                .send();
    }
}
