/*
 * Supplies the ordered list of portion-guide entries for a language code. Four lists are built
 * once, when the class loads, and stored in a map keyed by the language part of each locale. get
 * returns the stored list for a matching code and the English list for any other code. Each list's
 * order is the display order, because the guide adds one row per entry in sequence.
 */
package com.solveren.foodlogging.portionguide;

import com.solveren.common.utils.CollectionUtils;
import com.solveren.foodlogging.R;
import com.solveren.util.LocaleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PortionSizes {

    /**
     * Built during static initialisation by calling the four builder methods, which read no other
     * static state, so field order in this class does not matter. The Spanish key comes from
     * LocaleUtils.SPANISH_US, so only that locale's language part is matched, not its region.
     */
    private static final Map<String, List<PortionSize>> PORTION_SIZE_MAP =
            new CollectionUtils.MapBuilder<String, List<PortionSize>>()
                    .put(Locale.ENGLISH.getLanguage(), getEnglishPortionSizes())
                    .put(LocaleUtils.SPANISH_US.getLanguage(), getSpanishPortionSizes())
                    .put(Locale.GERMAN.getLanguage(), getGermanPortionSizes())
                    .put(Locale.KOREA.getLanguage(), getKoreanPortionSizes())
                    .getMap();

    /**
     * Matches only the language code, not the full locale. For example, Locale.KOREA.getLanguage()
     * gives "ko", which returns the seven-entry Korean list. A code that is not one of the four
     * keys falls back to the eight-entry English list.
     */
    public static List<PortionSize> get(String languageCode) {
        return PORTION_SIZE_MAP.containsKey(languageCode) ?
                PORTION_SIZE_MAP.get(languageCode) :
                PORTION_SIZE_MAP.get(Locale.ENGLISH.getLanguage());
    }

    /**
     * Eight entries, running from the three-fist image down to the thumb tip, followed by the bill
     * and cards comparisons. Each entry pairs a label string, an image and an intuitive-unit
     * string, so the three ids of an entry must be kept in step when editing.
     */
    private static final List<PortionSize> getEnglishPortionSizes() {
        List<PortionSize> portionSizes = new ArrayList<>();
        portionSizes.add(new PortionSize(
                R.string.big_bowl_portion,
                R.drawable.portion_size_three_fists,
                R.string.big_bowl_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.bowl_portion,
                R.drawable.portion_size_two_fists,
                R.string.bowl_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.cup_portion,
                R.drawable.portion_size_one_fist,
                R.string.cup_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.ladle_portion,
                R.drawable.portion_size_half_fist,
                R.string.ladle_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.tbsp_portion,
                R.drawable.portion_size_thumb,
                R.string.tbsp_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.tsp_portion,
                R.drawable.portion_size_thumb_tip,
                R.string.tsp_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.bill_portion,
                R.drawable.portion_size_bill,
                R.string.bill_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.cards_portion,
                R.drawable.portion_size_cards,
                R.string.cards_intuitive_unit
        ));
        return portionSizes;
    }

    /**
     * Holds the first six entries of the English list in the same order, without the bill and
     * cards entries, so German users see six rows.
     */
    private static final List<PortionSize> getGermanPortionSizes() {
        List<PortionSize> portionSizes = new ArrayList<>();
        portionSizes.add(new PortionSize(
                R.string.big_bowl_portion,
                R.drawable.portion_size_three_fists,
                R.string.big_bowl_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.bowl_portion,
                R.drawable.portion_size_two_fists,
                R.string.bowl_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.cup_portion,
                R.drawable.portion_size_one_fist,
                R.string.cup_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.ladle_portion,
                R.drawable.portion_size_half_fist,
                R.string.ladle_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.tbsp_portion,
                R.drawable.portion_size_thumb,
                R.string.tbsp_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.tsp_portion,
                R.drawable.portion_size_thumb_tip,
                R.string.tsp_intuitive_unit
        ));
        return portionSizes;
    }

    /**
     * Seven entries with their own labels for plate, bowls, rice paddle and side dish, from the
     * two-fist image through the palm image, then the shared tablespoon and teaspoon entries. It
     * is the only list that uses the one-and-a-half-fist and palm images.
     */
    private static final List<PortionSize> getKoreanPortionSizes() {
        List<PortionSize> portionSizes = new ArrayList<>();
        portionSizes.add(new PortionSize(
                R.string.big_plate_portion,
                R.drawable.portion_size_two_fists,
                R.string.big_plate_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.broth_bowl_portion,
                R.drawable.portion_size_one_and_half_fist,
                R.string.broth_bowl_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.rice_bowl_portion,
                R.drawable.portion_size_one_fist,
                R.string.rice_bowl_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.rice_paddle_portion,
                R.drawable.portion_size_half_fist,
                R.string.rice_paddle_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.mini_side_dish_portion,
                R.drawable.portion_size_palm,
                R.string.mini_side_dish_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.tbsp_portion,
                R.drawable.portion_size_thumb,
                R.string.tbsp_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.tsp_portion,
                R.drawable.portion_size_thumb_tip,
                R.string.tsp_intuitive_unit
        ));
        return portionSizes;
    }

    /**
     * Identical to the English list entry for entry: eight rows in the same order. Because it is
     * built as a separate list, the two can be changed independently.
     */
    private static final List<PortionSize> getSpanishPortionSizes() {
        List<PortionSize> portionSizes = new ArrayList<>();
        portionSizes.add(new PortionSize(
                R.string.big_bowl_portion,
                R.drawable.portion_size_three_fists,
                R.string.big_bowl_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.bowl_portion,
                R.drawable.portion_size_two_fists,
                R.string.bowl_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.cup_portion,
                R.drawable.portion_size_one_fist,
                R.string.cup_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.ladle_portion,
                R.drawable.portion_size_half_fist,
                R.string.ladle_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.tbsp_portion,
                R.drawable.portion_size_thumb,
                R.string.tbsp_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.tsp_portion,
                R.drawable.portion_size_thumb_tip,
                R.string.tsp_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.bill_portion,
                R.drawable.portion_size_bill,
                R.string.bill_intuitive_unit
        ));
        portionSizes.add(new PortionSize(
                R.string.cards_portion,
                R.drawable.portion_size_cards,
                R.string.cards_intuitive_unit
        ));
        return portionSizes;
    }

}
