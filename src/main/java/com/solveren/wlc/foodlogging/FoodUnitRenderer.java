/*
 * Turns portion text into display text by swapping $name placeholders that are standard unit names
 * for their localized resource strings, or by localizing a whole string or StandardUnit that is
 * itself a unit name.
 */
package com.solveren.wlc.foodlogging;

import com.lorbebex.noom.fooddatabase.ResourceAbstraction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FoodUnitRenderer {
	
	/**
	 * Matches a $ and a word, plus any even run of $$ pairs before it; the lookbehind only lets a
	 * match start where the previous character is not $, so "$$cup" has no match while "$$$cup"
	 * gives escapes "$$" and name "cup".
	 */
	private static final Pattern pattern = Pattern.compile("(?<=[^\\$]|^)((?:\\$\\$)*)\\$(\\w+)");
	
    private final ResourceAbstraction.FoodResources resources;

    public FoodUnitRenderer(ResourceAbstraction.FoodResources resources){
        this.resources = resources;
    }

    /**
     * Returns null for any name StandardUnit does not recognize.
     */
    private String getValue(String name) {
    	String value;
    	StandardUnit unit = StandardUnit.safeValueOf(name);
    	if (unit == null) {
    	    value = null;
    	} else {
    	    int resourceId = unit.getResourceId();
    	    value = resources.getString(resourceId);
    	}
    	return value;
    }
    
    public String render(String portionStr){
    	String result = getValue(portionStr);
    	
    	if (result == null) {// Not a unit name itself: substitute each $placeholder in the string
	        Matcher matcher = pattern.matcher(portionStr);
	        StringBuffer sb = new StringBuffer();
	        while (matcher.find()) {
	            String escapes = matcher.group(1);
	            String name = matcher.group(2);
	
	            // The intention is that $$ means an escaped $.
	            String value = getValue(name);
	            if (value == null) {
	            	value = name;
	            }
	
	            if (escapes != null) {
	                // Escaped pairs are kept doubled here and collapsed to single $ by the
	                // replaceAll after the loop.
	                value = escapes + value;
	            }
	
	            // Quoting stops $ or \ in resource text from being read as group references.
	            matcher.appendReplacement(sb, Matcher.quoteReplacement(value));
	        }
	        matcher.appendTail(sb);
	        result = sb.toString().replaceAll("\\$\\$", "\\$");
    	}
        
        return result;
    }

    public String render(StandardUnit currentUnit) {
        return resources.getString(currentUnit.getResourceId());
    }
}
