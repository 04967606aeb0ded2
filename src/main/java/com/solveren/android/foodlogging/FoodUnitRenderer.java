/*
 * Turns unit keys into localized strings. An input that is itself a StandardUnit key maps straight
 * to its resource string; otherwise each $-prefixed word in the text is replaced by its unit
 * string.
 */
package com.solveren.android.foodlogging;

import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.model.fooddatabase.StandardUnit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FoodUnitRenderer {

    /**
     * Matches an odd run of '$' before a word, and group 1 takes the even part, which stands for
     * escaped literal dollars. "$$X" matches nothing and renders as "$X". "$$$X" keeps "$$" plus
     * X's value, and the "$$" is later collapsed to "$".
     */
    private final static Pattern pattern = Pattern.compile("(?<=[^\\$]|^)((?:\\$\\$)*)\\$(\\w+)");
    private final ResourceAbstraction.FoodResources resources;


    public FoodUnitRenderer(ResourceAbstraction.FoodResources resources) {
        this.resources = resources;
    }

    public String render(String input) {
        // Try to match the entire string
        String value = getValue(input);
        if (value != null) {
            return value;
        }

        // Replace the $-prefixed tokens
        Matcher matcher = pattern.matcher(input);
        StringBuffer result = new StringBuffer(input.length() * 2);
        while (matcher.find()) {
            String prefix = matcher.group(1);
            String token = matcher.group(2);
            String tokenValue = getValue(token);

            // An unknown token is written without its '$', so "$abc" with no matching unit becomes
            // "abc".
            String mapped = tokenValue != null ? tokenValue : token;
            if (prefix != null) {
                mapped = prefix + mapped;
            }

            // '$' has to be escaped, since appendReplacement treats it as a group reference.
            matcher.appendReplacement(result, mapped.replaceAll("\\$", "\\\\\\$"));
        }
        matcher.appendTail(result);

        return result.toString().replaceAll("\\$\\$", "\\$");
    }

    public String render(StandardUnit standardUnit) {
        return resources.getString(standardUnit.getResourceId());
    }

    private String getValue(String key) {
        StandardUnit standardUnit = StandardUnit.safeValueOf(key);
        if (standardUnit == null) return null;

        int resourceId = standardUnit.getResourceId();
        return resources.getString(resourceId);
    }
}
