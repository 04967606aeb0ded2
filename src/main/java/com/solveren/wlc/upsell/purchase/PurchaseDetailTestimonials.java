/*
 * Maps a curriculum code to its testimonial carousel pages. get picks one of three fixed lists.
 * Each list holds three titled testimonials followed by a fourth, title-less page whose
 * description is the caller-supplied summary string, which PurchaseDetailFragment takes from the
 * selected program. Each call builds a new fixed-size list through Arrays.asList, so entries can
 * be read or replaced but not added or removed.
 */
package com.solveren.wlc.upsell.purchase;

import com.solveren.program.model.CurriculumCode;
import com.lorbebex.noom.R;

import java.util.Arrays;
import java.util.List;

public class PurchaseDetailTestimonials {
    /**
     * HW and any code not listed fall back to the HW list, the four NDPP and PT2 variants share
     * the NDPP list, and PHTN has its own. A null code throws NullPointerException, as any switch
     * on a null enum does. For example, PT2V2 returns the NDPP pages with the given summary as
     * page four.
     */
    public static List<PurchaseDetailTestimonial> get(CurriculumCode curriculumCode, int testimonialSummaryResId) {
        switch (curriculumCode) {
            case HW: return getHWTestimonials(testimonialSummaryResId);
            case NDPP:
            case NDPPV2:
            case PT2:
            case PT2V2:
                return getNDPPTestimonials(testimonialSummaryResId);
            case PHTN: return getPHTNTestimonials(testimonialSummaryResId);
            default: return getHWTestimonials(testimonialSummaryResId);
        }
    }

    /**
     * Default list: three titled pages, then the summary page. The summary resource ID goes into
     * the last page unchanged, whatever value the caller passes.
     */
    private static List<PurchaseDetailTestimonial> getHWTestimonials(int testimonialSummaryResId) {
        return Arrays.asList(
                new PurchaseDetailTestimonial(
                        R.drawable.purchase_testimonial_diana,
                        R.string.purchase_detail_hw_testimonial_diana_title,
                        R.string.purchase_detail_hw_testimonial_diana_description,
                        "avery"),
                new PurchaseDetailTestimonial(
                        R.drawable.purchase_testimonial_jennifer,
                        R.string.purchase_detail_hw_testimonial_jennifer_title,
                        R.string.purchase_detail_hw_testimonial_jennifer_description,
                        "blake"),
                new PurchaseDetailTestimonial(
                        R.drawable.purchase_testimonial_simon,
                        R.string.purchase_detail_hw_testimonial_simon_title,
                        R.string.purchase_detail_hw_testimonial_simon_description,
                        "casey"),
                new PurchaseDetailTestimonial(
                        R.drawable.purchase_testimonial_noom,
                        testimonialSummaryResId,
                        "noom"));
    }

    /**
     * Shared by NDPP, NDPPV2, PT2 and PT2V2. It has the same four-page shape as the other lists,
     * so the carousel arrows behave the same way.
     */
    private static List<PurchaseDetailTestimonial> getNDPPTestimonials(int testimonialSummaryResId) {
        return Arrays.asList(
                new PurchaseDetailTestimonial(
                        R.drawable.purchase_testimonial_christina,
                        R.string.purchase_detail_ndpp_testimonial_christina_title,
                        R.string.purchase_detail_ndpp_testimonial_christina_description,
                        "dakota"),
                new PurchaseDetailTestimonial(
                        R.drawable.purchase_testimonial_maria,
                        R.string.purchase_detail_ndpp_testimonial_maria_title,
                        R.string.purchase_detail_ndpp_testimonial_maria_description,
                        "ellis"),
                new PurchaseDetailTestimonial(
                        R.drawable.purchase_testimonial_eddie,
                        R.string.purchase_detail_ndpp_testimonial_eddie_title,
                        R.string.purchase_detail_ndpp_testimonial_eddie_description,
                        "finley"),
                new PurchaseDetailTestimonial(
                        R.drawable.purchase_testimonial_noom,
                        testimonialSummaryResId,
                        "noom"));
    }

    /**
     * Returned only for PHTN. Its last page also uses the three-argument constructor, which leaves
     * the title at -1.
     */
    private static List<PurchaseDetailTestimonial> getPHTNTestimonials(int testimonialSummaryResId) {
        return Arrays.asList(
                new PurchaseDetailTestimonial(
                        R.drawable.purchase_testimonial_james,
                        R.string.purchase_detail_phtn_testimonial_james_title,
                        R.string.purchase_detail_phtn_testimonial_james_description,
                        "gray"),
                new PurchaseDetailTestimonial(
                        R.drawable.purchase_testimonial_nataly,
                        R.string.purchase_detail_phtn_testimonial_nataly_title,
                        R.string.purchase_detail_phtn_testimonial_nataly_description,
                        "harper"),
                new PurchaseDetailTestimonial(
                        R.drawable.purchase_testimonial_samantha,
                        R.string.purchase_detail_phtn_testimonial_samantha_title,
                        R.string.purchase_detail_phtn_testimonial_samantha_description,
                        "indigo"),
                new PurchaseDetailTestimonial(
                        R.drawable.purchase_testimonial_noom,
                        testimonialSummaryResId,
                        "noom"));
    }
}
