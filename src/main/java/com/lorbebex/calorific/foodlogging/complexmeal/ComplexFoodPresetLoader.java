/*
 * Applies a named preset to a complex food's component selections. maybeLoadPreset looks up the
 * preset by name; when one matches, it first deselects every currently selected option in the
 * food, then walks the preset's components and copies each selected option onto the same-named
 * option of the same-named component, including its easy unit index. Matching is by name only, and
 * a preset name with no match leaves the food untouched.
 */
package com.lorbebex.calorific.foodlogging.complexmeal;

import com.lorbebex.common.android.utils.DebugUtils;

import java.util.List;

public class ComplexFoodPresetLoader {

    /**
     * A lookup that fails inside the loops returns null and is skipped, so a preset that names a
     * component or option the food lacks still applies the rest.
     */
    public static void maybeLoadPreset(ComplexFood complexFood, String presetName) {

        ComplexFood preset = findMatchingPreset(complexFood.getPresets(), presetName);

        if (preset != null) {

            // Clearing comes first so the result holds only the preset's choices, not a mix of the
            // preset and the defaults.
            removeAllDefaultSelectedOptions(complexFood);

            for (ComplexFoodComponent presetComponent : preset.getComponents()) {

                ComplexFoodComponent matchingComponent = getMatchingComponent(complexFood, presetComponent.getName());

                if (matchingComponent != null) {

                    for (ComplexFoodComponentOption option : presetComponent.getSelectedOptions()) {

                        selectOptionInComponent(matchingComponent, option);
                    }
                }
            }
        }
    }

    /**
     * Returns the first preset whose name equals presetName, or null; with duplicate names the
     * earlier one wins.
     */
    private static ComplexFood findMatchingPreset(List<ComplexFood> presets, String presetName) {

        for (ComplexFood preset : presets) {

            if (preset.getName().equals(presetName)) {

                return preset;
            }
        }
        return null;
    }

    private static void removeAllDefaultSelectedOptions(ComplexFood complexFood) {

        for (ComplexFoodComponent component : complexFood.getComponents()) {

            // Flags are unset before the clear below, because once this list is cleared it no
            // longer reaches the options to deselect.
            for (ComplexFoodComponentOption option : component.getSelectedOptions()) {

                option.setIsSelected(false);
            }
            component.getSelectedOptions().clear();
        }
    }

    /**
     * The first name match wins; a miss is reported through DebugUtils.assertError before null is
     * returned.
     */
    protected static ComplexFoodComponent getMatchingComponent(ComplexFood complexFood, String componentName) {

        for (ComplexFoodComponent component : complexFood.getComponents()) {

            if (component.getName().equals(componentName)) {

                return component;
            }
        }

        DebugUtils.assertError("Couldn't find matching component for " + componentName);
        return null;
    }

    private static void selectOptionInComponent(ComplexFoodComponent matchingComponent, ComplexFoodComponentOption option) {

        ComplexFoodComponentOption matchingOption = getMatchingOption(matchingComponent, option.getName());

        if (matchingOption != null) {

            // Only the unit index and the selected flag come from the preset option; the food's
            // own option object is what gets added to the selection.
            matchingOption.setSelectedEasyUnitIndex(option.getSelectedEasyUnitIndex());
            matchingOption.setIsSelected(true);

            matchingComponent.addSelectedOption(matchingOption);
        }
    }

    protected static ComplexFoodComponentOption getMatchingOption(ComplexFoodComponent component,
                                                                  String optionName) {

        for (ComplexFoodComponentOption option : component.getOptions()) {

            if (option.getName().equals(optionName)) {

                return option;
            }
        }

        DebugUtils.assertError("Couldn't find matching option for " + optionName);
        return null;
    }
}
