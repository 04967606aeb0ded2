/*
 * Builds complex-food definitions from an XML resource in a single pass, driven entirely by the
 * constructor. Each start tag creates or fills an object held in currentItem, currentComponent or
 * currentPreset. The matching end tag attaches that object to its parent and resets the field, so
 * names, components and presets must be nested inside a category. Finished categories are stored
 * by their code. Any parse or lookup failure is rethrown as an unchecked RuntimeException.
 */
package com.solveren.android.foodlogging.complexmeal;

import android.content.res.XmlResourceParser;
import android.util.AndroidRuntimeException;

import com.solveren.common.utils.StringUtils;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.calorific.FoodAmount;
import com.solveren.model.fooddatabase.FoodType;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ComplexFoodParser {

	
	private static class NodeNames {
		private static final String NAME = "name";
		private static final String COMPONENT = "component";
		private static final String OPTION = "option";
		private static final String CATEGORY = "category";
		private static final String COMPONENT_NAME = "componentName";
		public static final String PRESET = "preset";
		public static final String PRESET_OPTION = "presetOption";
	}

	private static class AttributeNames {
		private static final String CODE = "code";
		private static final String CATEGORY_CODE = "categoryCode";
		private static final String FOOD_TYPE = "foodType";
		private static final String NAME = "name";
		private static final String PORTION_SIZE_CHOICE = "portionSizeChoice";
		private static final String COMPONENT = "component";
		private static final String OPTION = "option";
	}
	
	/**
	 * Keyed by category code; a repeated code replaces the earlier food.
	 */
	private final Map<String,ComplexFood> allComplexFoods = new HashMap<String, ComplexFood>();
	private ComplexFood currentItem;
	private ComplexFoodComponent currentComponent;
	private ComplexFood currentPreset;
	
	public ComplexFoodParser(XmlResourceParser xpp) {
		try {
			currentItem = null;
			currentComponent = null;
			// Each pass handles the current event and then advances; text and other events are
			// skipped, and END_DOCUMENT leaves the constructor.
			while (true) {
				switch (xpp.getEventType()) {
				case XmlPullParser.END_DOCUMENT:
					return;
				case XmlPullParser.START_TAG:
					onStartTag(xpp);
					break;
				case XmlPullParser.END_TAG:
					onEndTag(xpp);
					break;
				}
				xpp.next();
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns the parser's own map rather than a copy, so changes made by callers show up in later
	 * calls.
	 */
	public Map<String, ComplexFood> getAllComplexFoodsByCategory() {
		return allComplexFoods;
	}
	
	private void onStartTag(XmlResourceParser xpp) throws XmlPullParserException, IOException {
		String tag = xpp.getName();
		if (NodeNames.CATEGORY.equals(tag)) {
			currentItem = new ComplexFood(xpp.getAttributeValue(null, AttributeNames.CODE));
		} else if (NodeNames.NAME.equals(tag)) {
			// Turns "amp;" into "&" and a literal backslash-n pair into a line break, so "Fish
			// amp; Chips\nLarge" becomes "Fish & Chips" and "Large" on two lines.
			String nameAttr = xpp.nextText()
							   	 .replaceAll("amp;","&")
							   	 .replaceAll("\\\\n","\n");
			currentItem.setName(nameAttr);
		} else if (NodeNames.COMPONENT.equals(tag)) {
			currentComponent = new ComplexFoodComponent();
			// Every component starts with a "none" option, so real options begin at index 1, and
			// the options list treats index 0 as group 0.
			currentComponent.addOption(ComplexFoodComponentOption.createNoneOption());
		} else if (NodeNames.COMPONENT_NAME.equals(tag)) {
			String nameAttr = xpp.nextText()
								 .replaceAll("amp;","&")
								 .replaceAll("\\\\n","\n");
			currentComponent.setName(nameAttr);
		} else if (NodeNames.OPTION.equals(tag)) {
			// Attributes are read before nextText, because nextText moves the parser to the
			// element's end tag.
			String portionSizeChoice = xpp.getAttributeValue(null, AttributeNames.PORTION_SIZE_CHOICE);
			// foodType is required: a missing attribute fails on toUpperCase and an unknown name
			// fails in FoodType.valueOf, and either ends the parse; "fruit" becomes "FRUIT".
			String foodType = xpp.getAttributeValue(null, AttributeNames.FOOD_TYPE).toUpperCase(StringUtils.SERVER_LOCALE);
			String categoryCode = xpp.getAttributeValue(null, AttributeNames.CATEGORY_CODE);
			String nameAttr = xpp.nextText().trim()
										  .replaceAll("amp;","&")
										  .replaceAll("\\\\n","\n");
			ComplexFoodComponentOption newOption = new ComplexFoodComponentOption(nameAttr, categoryCode, FoodType.valueOf(foodType));
			// A portionSizeChoice marks the option selected by default, with its FoodAmount
			// ordinal as the easy-unit index.
			if (portionSizeChoice != null) {
				portionSizeChoice = portionSizeChoice.toUpperCase(StringUtils.SERVER_LOCALE);
				FoodAmount unit = FoodAmount.valueOf(portionSizeChoice);
				newOption.setSelectedEasyUnitIndex(unit.ordinal());
				newOption.setIsSelected(true);
				currentComponent.addSelectedOption(newOption);
			}
			currentComponent.addOption(newOption);
		} else if (NodeNames.PRESET.equals(tag)) {
			String name = xpp.getAttributeValue(null, AttributeNames.NAME);
			// Presets are stored without a code and are looked up by name.
			currentPreset = new ComplexFood(null);
			currentPreset.setName(name);
		} else if (NodeNames.PRESET_OPTION.equals(tag)) {
			String component = xpp.getAttributeValue(null, AttributeNames.COMPONENT);
			String option = xpp.getAttributeValue(null, AttributeNames.OPTION);
			String portionSize = xpp.getAttributeValue(null, AttributeNames.PORTION_SIZE_CHOICE);
			// portionSize is required on every presetOption, since a missing one fails on
			// toUpperCase.
			portionSize = portionSize.toUpperCase(StringUtils.SERVER_LOCALE);
			
			addPresetOption(component, option, portionSize);
		}
	}

	/**
	 * Each presetOption becomes its own one-option component named by the component attribute; the
	 * preset loader later matches these to the real components by name.
	 */
	private void addPresetOption(String component, String option, String portionSize) {
		ComplexFoodComponentOption componentOption = new ComplexFoodComponentOption(option, null, null);
		FoodAmount unit = FoodAmount.valueOf(portionSize);
		componentOption.setSelectedEasyUnitIndex(unit.ordinal());
		componentOption.setIsSelected(true);
		
		ComplexFoodComponent presetComponent = new ComplexFoodComponent();
		presetComponent.setName(component);
		presetComponent.addSelectedOption(componentOption);
		currentPreset.addComponent(presetComponent);
		
		// Debug users get a check that the preset names an existing component and option of the
		// current category; only components already closed are visible, so presets must come after
		// their components in the XML.
		if (LocalConfigurationFlags.DEBUG_USER){
			ComplexFoodComponent matchingComponent = ComplexFoodPresetLoader.getMatchingComponent(currentItem, presetComponent.getName());
			if (matchingComponent == null) {
				throw new AndroidRuntimeException("Invalid preset component " + presetComponent.getName() + " for preset: " + currentPreset.getName());
			}
			ComplexFoodComponentOption matchingOption = ComplexFoodPresetLoader.getMatchingOption(matchingComponent, componentOption.getName());
			if (matchingOption == null) {
				throw new AndroidRuntimeException("Invalid preset option " + componentOption.getName() + " for component: " + component + " for preset: " + currentPreset.getName());
			}
		}
	}

	private void onEndTag(XmlResourceParser xpp) throws XmlPullParserException, IOException {
		if (NodeNames.CATEGORY.equals(xpp.getName())) {
			// The finished category becomes visible in the map only when its end tag is reached.
			allComplexFoods.put(currentItem.getCode(), currentItem);
			currentItem = null;
		} else if (NodeNames.COMPONENT.equals(xpp.getName())) {
			// A component is attached only at its end tag, after all of its options have been
			// added.
			currentItem.addComponent(currentComponent);
			currentComponent = null;
		} else if (NodeNames.PRESET.equals(xpp.getName())) {
			currentItem.addPreset(currentPreset);
			currentPreset = null;
		}
	}

	

}
