/*
 * Reads a view's attributes by plain name, with a null namespace. Each getter first tries a
 * resource reference and then the literal attribute string, and falls back to the default when
 * neither is present. A null AttributeSet makes every getter return its default; getDrawable and
 * getString instead return null. Dimension strings are turned into pixels by
 * convertStringToDimension, and then into whole pixels or dips.
 */
package com.lorbebex.common.android.uiutils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.solveren.android.common.DensityUtils;

/**
 * Helper class for retrieving values of custom attributes of a view.
 * The values are looked up in this order (from first to last):
 * 1. use resources if specified
 * 2. use xml if specified
 * 3. use defValue if specified
 */
public class CustomAttributesHelper {

    /**
     * This array is parallel to DIMENSION_UNIT_IDS: the unit string at index i maps to the
     * TypedValue unit at the same index.
     */
    private static final String[] DIMENSION_UNIT_STRS = { "px", "dip", "sp", "pt", "in", "mm" };
    private static final int[] DIMENSION_UNIT_IDS = { TypedValue.COMPLEX_UNIT_PX,
            TypedValue.COMPLEX_UNIT_DIP, TypedValue.COMPLEX_UNIT_SP, TypedValue.COMPLEX_UNIT_PT,
            TypedValue.COMPLEX_UNIT_IN, TypedValue.COMPLEX_UNIT_MM };

    private final Resources resources;
    private final AttributeSet attributeSet;

    public CustomAttributesHelper(Context context, AttributeSet attributeSet) {
        this.resources = context.getResources();
        this.attributeSet = attributeSet;
    }

    /**
     * Matches the first unit suffix, strips it and scales the number by the display metrics. For
     * example, "10dip" at density 2.0 gives 20.0 pixels. A value with no known suffix is parsed as
     * a raw pixel count, and unparsable text throws NumberFormatException.
     */
    private float convertStringToDimension(String value) {
        for (int i = 0; i < DIMENSION_UNIT_STRS.length; i++) {
            String unit = DIMENSION_UNIT_STRS[i];
            if (value.endsWith(unit)) {
                float f = Float.parseFloat(value.replace(unit, ""));
                return TypedValue.applyDimension(DIMENSION_UNIT_IDS[i], f, resources.getDisplayMetrics());
            }
        }
        return Float.parseFloat(value);
    }

    /**
     * Rounds to the nearest pixel, but a positive value that rounds to zero becomes 1. For
     * example, 0.4 gives 1, while 0 and negatives such as -0.3 give 0.
     */
    private int roundToPixels(float value) {
        int i = Math.round(value);
        // if the value is very small (e.g. 1/2 of a pixel), display it in at least one pixel
        if (i == 0 && value > 0) {
            i++;
        }
        return i;
    }

    public boolean getBoolean(String name, boolean defValue) {
        if (attributeSet == null) {
            return defValue;
        }
        // -1 means the attribute is not a resource reference, so the literal value is read next.
        int resourceId = getResourceId(name);
        if (resourceId != -1) {
            return resources.getBoolean(resourceId);
        }
        String value = attributeSet.getAttributeValue(null, name);
        // Boolean.parseBoolean gives true only for "true" in any case; any other text gives false,
        // not defValue.
        return (value != null) ? Boolean.parseBoolean(value) : defValue;
    }

    public int getColor(String name, int defValue) {
        if (attributeSet == null) {
            return defValue;
        }
        int resourceId = getResourceId(name);
        if (resourceId != -1) {
            return resources.getColor(resourceId);
        }
        String value = attributeSet.getAttributeValue(null, name);
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // text it cannot parse.
        return (value != null) ? Color.parseColor(value) : defValue;
    }

    /**
     * Return the dimension of a given attribute, in dips. The result
     * is represented the amount of dips. The values represent the height of an
     * object. For example, attr can be minHeight.
     */
    public float getDimensionAttributeInDipY(String name, float defValue) {
        if (attributeSet == null) {
            return defValue;
        }
        float dimension;
        int resourceId = getResourceId(name);
        if (resourceId != -1) {
            dimension = resources.getDimension(resourceId);
            return dimension / DensityUtils.DIPY;
        }
        String value = attributeSet.getAttributeValue(null, name);
        if (value != null) {
            dimension = convertStringToDimension(value);
            return dimension / DensityUtils.DIPY;
        }
        return defValue;
    }

    public int getDimensionPixelSize(String name, int defValue) {
        if (attributeSet == null) {
            return defValue;
        }
        int resourceId = getResourceId(name);
        if (resourceId != -1) {
            return resources.getDimensionPixelSize(resourceId);
        }
        String value = attributeSet.getAttributeValue(null, name);
        if (value != null) {
            // A literal such as "0.3px" still yields 1 pixel, because of roundToPixels.
            return roundToPixels(convertStringToDimension(value));
        }
        return defValue;
    }

    /**
     * No null check on attributeSet is needed here, because getResourceId already returns -1 in
     * that case.
     */
    public Drawable getDrawable(String name) {
        int resourceId = getResourceId(name);
        if (resourceId != -1) {
            return resources.getDrawable(resourceId);
        } else {
            return null;
        }
    }

    public float getFloat(String name, float defValue) {
        if (attributeSet == null) {
            return defValue;
        }
        int resourceId = getResourceId(name);
        if (resourceId != -1) {
            TypedValue tv = new TypedValue();
            // Passing true resolves references, so a resource that points at another value still
            // yields the final float.
            this.resources.getValue(resourceId, tv, true);
            return tv.getFloat();
        }
        String value = attributeSet.getAttributeValue(null, name);
        return (value != null) ? Float.parseFloat(value) : defValue;
    }

    public int getInt(String name, int defValue) {
        if (attributeSet == null)
            return defValue;
        int resourceId = getResourceId(name);
        if (resourceId != -1)
            return resources.getInteger(resourceId);
        String value = attributeSet.getAttributeValue(null, name);
        return (value != null) ? Integer.parseInt(value) : defValue;
    }

    /**
     * -1 is the sentinel that every getter here tests to decide whether a resource reference
     * exists.
     */
    public int getResourceId(String name) {
        return getResourceIdWithDefaultValue(name, -1);
    }

    public int getResourceIdWithDefaultValue(String name, int defValue) {
        if (attributeSet == null) {
            return defValue;
        }
        return attributeSet.getAttributeResourceValue(null, name, defValue);
    }

    /**
     * If a resource id is present, its string is used; otherwise the raw attribute text is used,
     * which is null when the attribute is absent.
     */
    public String getString(String name) {
        if (attributeSet == null) {
            return null;
        }
        String value = null;
        int resourceId = getResourceId(name);
        if (resourceId != -1) {
            value = resources.getString(resourceId);
        }
        if (value == null) {
            value = attributeSet.getAttributeValue(null, name);
        }
        return value;
    }
}
