/*
 * Holds a promo notification built from NotificationBuilder. Title and text are wrapped in
 * TextResources and the icon URL in an ImageResource. Timing comes from a date or from days of pro
 * left, and targeting from experiment lists. The experiment lists are the builder's own list
 * objects, not copies, so later changes made through that builder appear here too.
 */
package com.solveren.wlc.promo;

import android.content.Context;

import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noomserver.shared.Experiment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class Notification implements Serializable {
    private final TextResource title = new TextResource();
    private final TextResource text = new TextResource();
    private final ImageResource icon = new ImageResource();
    private final Calendar dateToShow;
    private final Integer daysOfProLeft;
    private final String substituteForOffer;
    private final boolean canShowPro;
    private final ArrayList<Experiment> experiments;
    private final ArrayList<Experiment> excludedExperiments;
    private final boolean isExperiment;


    /**
     * Every field may be null, because build() only records validation errors and still calls this
     * constructor.
     */
    public Notification(NotificationBuilder builder) {
        this.dateToShow = builder.dateToShow;
        this.daysOfProLeft = builder.daysOfProLeft;
        this.title.setString(builder.title);
        this.text.setString(builder.text);
        this.icon.setUrl(builder.iconUrl);
        this.substituteForOffer = builder.substituteForOffer;
        this.canShowPro = builder.canShowPro;
        this.experiments = builder.experiments;
        this.excludedExperiments = builder.excludedExperiments;
        this.isExperiment = builder.isExperiment;
    }

    public TextResource getTitle() {
        return title;
    }

    public TextResource getText() {
        return text;
    }

    public ImageResource getIcon() {
        return icon;
    }

    public Calendar getDateToShow() {
        return dateToShow;
    }

    public Integer getDaysOfProLeft() {
        return daysOfProLeft;
    }

    public boolean canShowPro() {
        return canShowPro;
    }

    public ArrayList<Experiment> getExperiments() {
        return experiments;
    }

    public ArrayList<Experiment> getExcludedExperiments() {
        return excludedExperiments;
    }

    /**
     * True when no offer name was set (empty per StringUtils.isEmpty) or when settings hold no
     * date for having seen that offer. For example, with substituteForOffer "spring" and a seen
     * date stored, it returns false.
     */
    public boolean shouldShow(Context context) {
        NoomTrainerSettings settings = new NoomTrainerSettings(context);
        return StringUtils.isEmpty(substituteForOffer) || settings.getDateWhenSeenSpecialOffer(substituteForOffer) == null;
    }

    public boolean isExperiment() {
        return isExperiment;
    }
}
