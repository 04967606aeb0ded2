/*
 * Applies a named preset to a complex food by copying the preset's selections onto the food's own
 * components and options. maybeLoadPreset first clears all existing selections. It then matches
 * each preset component and option by name and selects the match with the preset's portion index.
 * The parser also uses the two matching helpers to check presets.
 */
package com.solveren.android.foodlogging.complexmeal;

import com.lorbebex.common.android.utils.DebugUtils;

import java.util.List;

public class ComplexFoodPresetLoader {

	public static void maybeLoadPreset(ComplexFood complexFood, String name) {
		// The first preset with an equal name wins; if none matches, the food is left unchanged.
		ComplexFood preset = findMatchingPreset(complexFood.getPresets(), name);
		if (preset != null) {
			// Defaults from the XML are cleared only when a preset was found.
			removeAllDefaultSelectedOptions(complexFood);
			
			List<ComplexFoodComponent> presetComponents = preset.getComponents();
			for (ComplexFoodComponent presetComponent : presetComponents) {
				ComplexFoodComponent matchingComponent = getMatchingComponent(complexFood, presetComponent.getName());
				if (matchingComponent != null) {
					List<ComplexFoodComponentOption> selectedOptions = presetComponent.getSelectedOptions();
					for (ComplexFoodComponentOption presetOption : selectedOptions) {
						selectOptionInComponent(matchingComponent, presetOption);
					}
				}
			}
		}
	}

	private static ComplexFood findMatchingPreset(List<ComplexFood> presets, String name) {
		for (ComplexFood preset : presets) {
			if (preset.getName().equals(name)) {
				return preset;
			}
		}
		return null;
	}

	private static void removeAllDefaultSelectedOptions(ComplexFood complexFood) {
		List<ComplexFoodComponent> components = complexFood.getComponents();
		for (ComplexFoodComponent component : components) {
			List<ComplexFoodComponentOption> options = component.getSelectedOptions();
			for (ComplexFoodComponentOption currentOption : options) {
				currentOption.setIsSelected(false);
			}
			// The list is cleared after the loop rather than inside it, so the loop over it is not
			// disturbed.
			component.getSelectedOptions().clear();
		}
	}

	/**
	 * Linear search by exact name; when nothing matches it reports through DebugUtils.assertError
	 * and returns null.
	 */
	protected static ComplexFoodComponent getMatchingComponent(ComplexFood complexFood, String name) {
		for (ComplexFoodComponent component : complexFood.getComponents()) {
			if (component.getName().equals(name)) {
				return component;
			}
		}
		DebugUtils.assertError("Couldn't find matching component for " + name);
		return null;
	}

	private static void selectOptionInComponent(ComplexFoodComponent matchingComponent, ComplexFoodComponentOption presetOption) {
		ComplexFoodComponentOption matchingOption = getMatchingOption(matchingComponent, presetOption.getName());
		if (matchingOption != null) {
			// The matched option takes the preset's portion index, so a preset can change the
			// option's default size.
			matchingOption.setSelectedEasyUnitIndex(presetOption.getSelectedEasyUnitIndex());
			matchingOption.setIsSelected(true);
			matchingComponent.addSelectedOption(matchingOption);
		}
	}

	protected static ComplexFoodComponentOption getMatchingOption(ComplexFoodComponent component, String name) {
		for (ComplexFoodComponentOption option : component.getOptions()) {
			if (option.getName().equals(name)) {
				return option;
			}
		}
		DebugUtils.assertError("Couldn't find matching option for " + name);
		return null;
	}

}
