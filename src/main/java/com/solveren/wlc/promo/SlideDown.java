/*
 * Holds a slide-down's schedule and display content. The constructor takes the builder's plain
 * strings and puts them into resource objects. A null string leaves its resource with nothing to
 * override.
 */
package com.solveren.wlc.promo;

import java.io.Serializable;
import java.util.Calendar;

public class SlideDown implements Serializable {
	private final Calendar dateToShow;
	private final boolean showEveryDay;
	
	/**
	 * Created empty and filled in the constructor, so the getters never return null, even when the
	 * builder gave no value.
	 */
	private final ImageResource background = new ImageResource();
	private final TextResource title = new TextResource();
	private final TextResource text = new TextResource();
	private final TextResource button = new TextResource();
	private final String layout;
	
	public SlideDown(SlideDownBuilder slideDownBuilder) {
		this.dateToShow = slideDownBuilder.dateToShow;
		this.showEveryDay = slideDownBuilder.showEveryDay;
		
		this.background.setUrl(slideDownBuilder.background);
		this.title.setString(slideDownBuilder.title);
		this.text.setString(slideDownBuilder.text);
		this.button.setString(slideDownBuilder.button);
		this.layout = slideDownBuilder.layout;
	}
	
	public Calendar getDateToShow() {
		return this.dateToShow;
	}
	
	public boolean shouldShowEveryDay() {
		return this.showEveryDay;
	}
	
	public ImageResource getBackground() {
		return background;
	}
	
	public TextResource getTitle() {
		return title;
	}

	public TextResource getText() {
		return text;
	}

	public TextResource getButton() {
		return button;
	}
	
	public String getLayout() {
		return layout;
	}
}
