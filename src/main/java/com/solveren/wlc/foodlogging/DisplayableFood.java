/*
 * Holds one food's identifiers, name, type and category, plus two unit lists for display. Helpers
 * map the type to a colour resource and pick a default portion label.
 */
package com.solveren.wlc.foodlogging;

import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.uiutils.FoodLoggingResultListRendererUtils;

import java.util.List;
import java.util.UUID;

public class DisplayableFood {

	private UUID uuid;
	private String name;
	/**
	 * Holds a FoodType despite its name; getColorResId maps it to a colour resource.
	 */
	private FoodType color;
	private UUID categoryUuid;
	private String categoryCode;
	private String categoryName;
	private List<DisplayableFoodUnit> easyUnits;
	private List<PreciseUnit> preciseUnits;

	public DisplayableFood(
			UUID uuid,
			String name,
			FoodType color,
			UUID categoryUuid,
			String categoryCode,
			String categoryName, 
			List<DisplayableFoodUnit> easyUnits,
			List<PreciseUnit> preciseUnits) {

		this.uuid = uuid;
		this.name = name;
		this.color = color;
		this.categoryUuid = categoryUuid;
		this.categoryCode = categoryCode;
		this.categoryName = categoryName;
		this.easyUnits = easyUnits;
		this.preciseUnits = preciseUnits;
	}

	public UUID getUuid() {
		return this.uuid;
	}

	public String getName() {
		return this.name;
	}

	public FoodType getColor() {
		return this.color;
	}

	public UUID getCategoryUuid() {
		return this.categoryUuid;
	}

	public String getCategoryCode() {
		return this.categoryCode;
	}

	public String getCategoryName() {
		return this.categoryName;
	}

	public List<DisplayableFoodUnit> getEasyUnits() {
		return this.easyUnits;
	}

	public List<PreciseUnit> getPreciseUnits() {
		return this.preciseUnits;
	}

	public int getColorResId() {
		return FoodLoggingResultListRendererUtils.getColorForFoodType(getColor());
	}
	
	/**
	 * With two or more easy units this returns the second one's name, and with exactly one it
	 * returns that one, so [a, b, c] gives "b" and [a] gives "a". With easy units null or empty it
	 * returns "1 " followed by the first precise unit's name, so the precise list must then hold
	 * at least one entry.
	 */
	public String getDefaultPortionString() {
		String defaultPortionString;
		if (getEasyUnits() != null && getEasyUnits().size() > 0) {
			int defaultUnitIndex = (getEasyUnits().size() == 1 ? 0 : 1);
			defaultPortionString = getEasyUnits().get(defaultUnitIndex).getName();
		} else {
			defaultPortionString = String.format("1 %s", getPreciseUnits().get(0).getName()); 
		}
		return defaultPortionString;
	}
}
