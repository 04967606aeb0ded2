/*
 * Collects a slide-down's settings through chained setters. build checks that the slide-down can
 * ever show, then creates it.
 */
package com.solveren.wlc.promo;

import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;

public class SlideDownBuilder {
	Calendar dateToShow;
	boolean showEveryDay;
	String background;
	String title;
	String text;
	String button;
	String layout;
	
	public SlideDownBuilder withDateToShow(Calendar dateToShow) {
		this.dateToShow = dateToShow;
		return this;
	}
	
	public SlideDownBuilder withDateToShow(String dateToShow) {
		this.dateToShow = SqlDateUtils.getCalendarFromLocalDateString(dateToShow);
		return this;
	}
	
	/**
	 * Takes no argument and only ever sets the flag to true.
	 */
	public SlideDownBuilder shouldShowEveryday() {
		this.showEveryDay = true;
		return this;
	}
	
	public SlideDownBuilder withBackgroundUrl(String background) {
		this.background = background;
		return this;
	}
	
	public SlideDownBuilder withTitle(String title) {
		this.title = title;
		return this;
	}
	
	public SlideDownBuilder withText(String text) {
		this.text = text;
		return this;
	}
	
	public SlideDownBuilder withButtonText(String button) {
		this.button = button;
		return this;
	}
	
	public SlideDown build() {
		this.validate();
		return new SlideDown(this);
	}
	
	/**
	 * Errors when there is neither a date nor the every-day flag, since getSlideDownForToday could
	 * then never pick it. build still returns the slide-down.
	 */
	private void validate() {
		if (dateToShow == null && !showEveryDay) {
			PromoSetBuilder.PromoSetValidation.addValidationError("Slidedown doesn't show up ever.");
		}
	}

	public SlideDownBuilder withLayout(String layoutName) {
		this.layout = layoutName;
		return this;
	}

}
