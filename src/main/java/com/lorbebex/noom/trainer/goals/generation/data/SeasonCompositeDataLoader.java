/*
 * Sets four season flags on a user from the month of its task-generation date. The seasons are
 * swapped when the user's COUNTRY code is in a fixed southern-hemisphere set. Seasons are
 * three-month blocks, with December to February as northern winter.
 */
package com.lorbebex.noom.trainer.goals.generation.data;

import com.solveren.program.curriculum.NoomUserAttribute;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SeasonCompositeDataLoader implements DataLoader {
    /**
     * Codes are matched exactly as stored, so a code in another case or form counts as northern.
     */
    private static final Set<String> SOUTHERN_HEMISPHERE_COUNTRIES = new HashSet<>(Arrays.asList(
            "AO", "BW", "BI", "KM", "LS", "MG", "MW", "MU", "MZ", "NA", "RW", "SC", "ZA", "SZ", "TZ", "ZM", "ZQ", // Africa
            "AU", "PG",                                                                                            // Australia
            "AR", "BO", "CL", "PY", "PE", "UY",                                                                    // South America (portion)
            "AS", "CK", "FJ", "PF", "NR", "NC", "NZ", "NU", "PN", "WS", "SB", "TK", "TO", "TV", "VU", "WF",        // Oceania
            "FK", "SH", "IO", "YT", "RE",                                                                          // Other
            "AQ", "BV", "GS"                                                                                       // Antarctica
    ));

    private static final NoomUserAttribute[] SEASON_ATTRIBUTES = new NoomUserAttribute[] {
            NoomUserAttribute.IS_WINTER,
            NoomUserAttribute.IS_SPRING,
            NoomUserAttribute.IS_SUMMER,
            NoomUserAttribute.IS_AUTUMN
    };

    @Override
    public void populateAttributes(final NoomUser user) {
        final String countryId = user.getAttributeValue(NoomUserAttribute.COUNTRY);

        // A user with no COUNTRY value is treated as northern.
        final boolean isSouthernHemisphere = countryId == null ? false : SOUTHERN_HEMISPHERE_COUNTRIES.contains(countryId);

        final NoomUserAttribute season;

        switch (user.getTaskGenerationDate().getMonth()) {
            case DECEMBER:
            case JANUARY:
            case FEBRUARY:
                season = isSouthernHemisphere ? NoomUserAttribute.IS_SUMMER : NoomUserAttribute.IS_WINTER;
                break;
            case APRIL:
            case MAY:
            case MARCH:
                season = isSouthernHemisphere ? NoomUserAttribute.IS_AUTUMN : NoomUserAttribute.IS_SPRING;
                break;
            case JUNE:
            case JULY:
            case AUGUST:
                season = isSouthernHemisphere ? NoomUserAttribute.IS_WINTER : NoomUserAttribute.IS_SUMMER;
                break;
            case SEPTEMBER:
            case OCTOBER:
            case NOVEMBER:
                season = isSouthernHemisphere ? NoomUserAttribute.IS_SPRING : NoomUserAttribute.IS_AUTUMN;
                break;
            // Cannot be reached for the twelve Month constants listed above; if it were, season
            // would stay null and all four flags would become false.
            default:
                season = null;
        }

        // Writes all four flags on every run, so exactly one is true and any value left from an
        // earlier run is overwritten. For example, a July date with COUNTRY "AU" sets IS_WINTER
        // true and the other three false, while "US" gives IS_SUMMER.
        for (final NoomUserAttribute seasonAttribute : SEASON_ATTRIBUTES) {
            user.setAttribute(seasonAttribute, seasonAttribute == season);
        }
    }
}
