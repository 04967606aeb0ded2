/*
 * Static catalogue of portion-guide rows per language. Each private builder returns a fresh list
 * of PortionSize entries. The entries in a list run from the largest drawable to the smallest, and
 * that order is the display order. The lists are built once, when the class initialises, and are
 * stored in a map keyed by language code. get picks the list for a language and falls back to
 * English for any language without its own list.
 */
package com.solveren.android.foodlogging.portionguide;

import com.solveren.common.utils.CollectionUtils;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.solveren.foodlogging.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PortionSizes
{
    /**
     * Keys are language codes only, not full locales: Locale.JAPAN.getLanguage() gives "ja" and
     * Locale.KOREA.getLanguage() gives "ko". Region-specific Japanese or Korean locales therefore
     * share one list. The Spanish key is the language part of LocaleUtils.SPANISH_US. Every
     * builder runs exactly once, during static initialisation.
     */
    private static final Map<String, List<PortionSize>> PORTION_SIZE_MAP = new CollectionUtils.MapBuilder<String, List<PortionSize>>()
            .put(Locale.ENGLISH.getLanguage(), getEnglishPortionSizes())
            .put(LocaleUtils.SPANISH_US.getLanguage(), getSpanishPortionSizes())
            .put(Locale.GERMAN.getLanguage(), getGermanPortionSizes())
            .put(Locale.JAPAN.getLanguage(), getJapanesePortionSizes())
            .put(Locale.KOREA.getLanguage(), getKoreanPortionSizes())
            .getMap();

    /**
     * Looks the argument up as a language code, so it must be a code such as "de", not a tag like
     * "de_DE". Example: "ja" returns the seven Japanese rows, and "fr" has no key, so it returns
     * the eight English rows. Callers receive the stored ArrayList itself, so a change made to it
     * is seen by every later caller.
     */
    public static List<PortionSize> get(String locale)
    {
        // containsKey is checked rather than relying on get returning nothing, so that any missing
        // language takes the English branch.
        if (PORTION_SIZE_MAP.containsKey(locale)) {
            return PORTION_SIZE_MAP.get(locale);
        } else {
            return PORTION_SIZE_MAP.get(Locale.ENGLISH.getLanguage());
        }
    }

    /**
     * Eight rows, three fists down to thumb tip, followed by the bill and cards comparisons. This
     * list is also the fallback for unlisted languages.
     */
    private static final List<PortionSize> getEnglishPortionSizes()
    {
        List<PortionSize> portionSizes = new ArrayList<>();

        portionSizes.add(new PortionSize(
                R.string.big_bowl_portion,
                R.drawable.portion_size_three_fists,
                R.string.big_bowl_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.bowl_portion,
                R.drawable.portion_size_two_fists,
                R.string.bowl_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.cup_portion,
                R.drawable.portion_size_one_fist,
                R.string.cup_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.ladle_portion,
                R.drawable.portion_size_half_fist,
                R.string.ladle_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.tbsp_portion,
                R.drawable.portion_size_thumb,
                R.string.tbsp_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.tsp_portion,
                R.drawable.portion_size_thumb_tip,
                R.string.tsp_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.bill_portion,
                R.drawable.portion_size_bill,
                R.string.bill_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.cards_portion,
                R.drawable.portion_size_cards,
                R.string.cards_intuitive_unit));

        return portionSizes;
    }

    /**
     * Same first six rows as the English list, with the same drawables, but without the bill and
     * cards rows. German users therefore see six entries.
     */
    private static final List<PortionSize> getGermanPortionSizes()
    {
        List<PortionSize> portionSizes = new ArrayList<>();

        portionSizes.add(new PortionSize(
                R.string.big_bowl_portion,
                R.drawable.portion_size_three_fists,
                R.string.big_bowl_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.bowl_portion,
                R.drawable.portion_size_two_fists,
                R.string.bowl_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.cup_portion,
                R.drawable.portion_size_one_fist,
                R.string.cup_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.ladle_portion,
                R.drawable.portion_size_half_fist,
                R.string.ladle_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.tbsp_portion,
                R.drawable.portion_size_thumb,
                R.string.tbsp_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.tsp_portion,
                R.drawable.portion_size_thumb_tip,
                R.string.tsp_intuitive_unit));

        return portionSizes;
    }

    /**
     * Uses its own scale: big plate at two fists, big bowl at one and a half fists and bowl at one
     * fist. This is one size smaller than the English bowl rows, which reuse the same string ids.
     * It adds rice paddle and a palm-sized mini side dish before the shared tbsp and tsp rows.
     */
    private static final List<PortionSize> getJapanesePortionSizes()
    {
        List<PortionSize> portionSizes = new ArrayList<>();

        portionSizes.add(new PortionSize(
                R.string.big_plate_portion,
                R.drawable.portion_size_two_fists,
                R.string.big_plate_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.big_bowl_portion,
                R.drawable.portion_size_one_and_half_fist,
                R.string.big_bowl_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.bowl_portion,
                R.drawable.portion_size_one_fist,
                R.string.bowl_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.rice_paddle_portion,
                R.drawable.portion_size_half_fist,
                R.string.rice_paddle_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.mini_side_dish_portion,
                R.drawable.portion_size_palm,
                R.string.mini_side_dish_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.tbsp_portion,
                R.drawable.portion_size_thumb,
                R.string.tbsp_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.tsp_portion,
                R.drawable.portion_size_thumb_tip,
                R.string.tsp_intuitive_unit));

        return portionSizes;
    }

    /**
     * Seven rows on the same drawable scale as the Japanese list. The bowls are split into broth
     * bowl (one and a half fists) and rice bowl (one fist).
     */
    private static final List<PortionSize> getKoreanPortionSizes()
    {
        List<PortionSize> portionSizes = new ArrayList<>();

        portionSizes.add(new PortionSize(
                R.string.big_plate_portion,
                R.drawable.portion_size_two_fists,
                R.string.big_plate_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.broth_bowl_portion,
                R.drawable.portion_size_one_and_half_fist,
                R.string.broth_bowl_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.rice_bowl_portion,
                R.drawable.portion_size_one_fist,
                R.string.rice_bowl_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.rice_paddle_portion,
                R.drawable.portion_size_half_fist,
                R.string.rice_paddle_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.mini_side_dish_portion,
                R.drawable.portion_size_palm,
                R.string.mini_side_dish_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.tbsp_portion,
                R.drawable.portion_size_thumb,
                R.string.tbsp_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.tsp_portion,
                R.drawable.portion_size_thumb_tip,
                R.string.tsp_intuitive_unit));

        return portionSizes;
    }

    /**
     * Identical in content and order to the English list, eight rows, built as a separate list
     * instance.
     */
    private static final List<PortionSize> getSpanishPortionSizes()
    {
        List<PortionSize> portionSizes = new ArrayList<>();

        portionSizes.add(new PortionSize(
                R.string.big_bowl_portion,
                R.drawable.portion_size_three_fists,
                R.string.big_bowl_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.bowl_portion,
                R.drawable.portion_size_two_fists,
                R.string.bowl_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.cup_portion,
                R.drawable.portion_size_one_fist,
                R.string.cup_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.ladle_portion,
                R.drawable.portion_size_half_fist,
                R.string.ladle_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.tbsp_portion,
                R.drawable.portion_size_thumb,
                R.string.tbsp_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.tsp_portion,
                R.drawable.portion_size_thumb_tip,
                R.string.tsp_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.bill_portion,
                R.drawable.portion_size_bill,
                R.string.bill_intuitive_unit));

        portionSizes.add(new PortionSize(
                R.string.cards_portion,
                R.drawable.portion_size_cards,
                R.string.cards_intuitive_unit));

        return portionSizes;
    }
}
