/*
 * Immutable set of resource IDs for one program. The list title, description and icon feed the
 * list row, while the four syllabus weeks and the testimonial summary feed the detail screen.
 */
package com.solveren.wlc.upsell.purchase;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class PurchaseProgram {
    @StringRes
    public final int listTitleResId;
    @StringRes
    public final int descriptionResId;
    @DrawableRes
    public final int imageResId;
    @StringRes
    public final int syllabusWeek1ResId;
    @StringRes
    public final int syllabusWeek2ResId;
    @StringRes
    public final int syllabusWeek3ResId;
    @StringRes
    public final int syllabusWeek4ResId;
    @StringRes
    public final int testimonialSummaryResId;

    /**
     * Every argument is an int, so swapping two still compiles; callers must follow the parameter
     * order exactly.
     */
    public PurchaseProgram(
            @StringRes int listTitleResId, @StringRes int descriptionResId, @DrawableRes int imageResId,
            @StringRes int syllabusWeek1ResId, @StringRes int syllabusWeek2ResId, @StringRes int syllabusWeek3ResId, @StringRes int syllabusWeek4ResId,
            @StringRes int testimonialSummaryResId) {

        this.listTitleResId = listTitleResId;
        this.descriptionResId = descriptionResId;
        this.imageResId = imageResId;
        this.syllabusWeek1ResId = syllabusWeek1ResId;
        this.syllabusWeek2ResId = syllabusWeek2ResId;
        this.syllabusWeek3ResId = syllabusWeek3ResId;
        this.syllabusWeek4ResId = syllabusWeek4ResId;
        this.testimonialSummaryResId = testimonialSummaryResId;
    }
}
