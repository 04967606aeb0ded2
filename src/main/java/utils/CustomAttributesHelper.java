/*
 * Reads integer values from a view's XML attribute set, first as a resource reference and then as
 * a literal string, falling back to a caller default when neither is present or no attribute set
 * was given.
 */
package utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class CustomAttributesHelper {

    private final Resources resources;
    @Nullable
    private final AttributeSet attributeSet;

    public CustomAttributesHelper(Context context, @Nullable AttributeSet attributeSet) {
        resources = context.getResources();
        this.attributeSet = attributeSet;
    }

    public int getInt(String attributeName, int defaultValue) {
        if(attributeSet != null) {
            // The -1 sentinel marks an attribute that is absent or not a resource reference, so
            // the literal value is tried next.
            int resourceId = getResourceIdWithDefaultValue(attributeName, -1);
            if(resourceId != -1) {
                return resources.getInteger(resourceId);
            } else {
                String attributeValue = attributeSet.getAttributeValue(null, attributeName);
                if (attributeValue != null) {
                    // A literal that is not a valid integer makes parseInt throw
                    // NumberFormatException instead of returning the default.
                    return Integer.parseInt(attributeValue);
                }
            }
        }
        return defaultValue;
    }

    public int getResourceIdWithDefaultValue(String resourceName, int defaultValue) {
        if (attributeSet == null) {
            return defaultValue;
        }
        return attributeSet.getAttributeResourceValue(null, resourceName, defaultValue);
    }
}
