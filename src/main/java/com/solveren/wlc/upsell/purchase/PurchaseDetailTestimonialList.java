/*
 * Builds four testimonials in a fixed order on every call. The first three each carry an image, a
 * title, a description resource and a string tag. The fourth carries only the summary resource
 * supplied by the caller.
 */
package com.solveren.wlc.upsell.purchase;

import com.lorbebex.resources.R;

import java.util.Arrays;
import java.util.List;

public class PurchaseDetailTestimonialList {

	public List<PurchaseDetailTestimonial> getTestimonials(int testimonialSummaryResId) {
		PurchaseDetailTestimonial jaclyn = new PurchaseDetailTestimonial(
				R.drawable.purchase_testimonial_jaclyn,
				R.string.purchase_detail_jaclyn_title,
				R.string.purchase_detail_jaclyn_description,
				"dana");

		PurchaseDetailTestimonial carla = new PurchaseDetailTestimonial(
				R.drawable.purchase_testimonial_carla,
				R.string.purchase_detail_carla_title,
				R.string.purchase_detail_carla_description,
				"mira");

		PurchaseDetailTestimonial juan = new PurchaseDetailTestimonial(
				R.drawable.purchase_testimonial_juan,
				R.string.purchase_detail_juan_title,
				R.string.purchase_detail_juan_description,
				"tomas");

		// Uses the three-argument constructor, so the caller's resource is this entry's only text.
		PurchaseDetailTestimonial noom = new PurchaseDetailTestimonial(
				R.drawable.purchase_testimonial_noom,
				testimonialSummaryResId,
				"noom");

		// Arrays.asList returns a fixed-size list, so adding or removing entries throws
		// UnsupportedOperationException.
		return Arrays.asList(jaclyn, carla, juan, noom);
	}
}
