/*
 * Maps six Roboto font resources to the integer index that layouts store in the custom font
 * attribute. A name lookup upper-cases the name, finds that constant's index, then looks the
 * constant up by index. getTypeface turns a constant into a loaded Typeface. Index 0 belongs to no
 * constant, so lookups that match nothing return null.
 */
package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import com.solveren.android.common.R;

import java.util.Locale;

import javax.annotation.Nullable;

public enum CustomFont {

    LIGHT(R.font.roboto_light, 1),
    REGULAR(R.font.roboto, 2),
    REGULAR_ITALIC(R.font.roboto_italic, 3),
    MEDIUM(R.font.roboto_medium, 4),
    BOLD(R.font.roboto_bold, 5),
    BLACK(R.font.roboto_black, 6),
    ;

    @FontRes
    public final int resource;
    /**
     * Compared against the integer FontUtils reads from the CustomFontView attribute, where 0 is
     * the default and means no font.
     */
    final int index;

    CustomFont(@FontRes int resource, int index) {
        this.resource = resource;
        this.index = index;
    }

    @Nullable
    public static CustomFont getCustomFontFromFontName(String fontName) {
        // An unknown name gives index 0, so the index lookup that follows returns null.
        int index = getIndexFromFontName(fontName);
        return getCustomFontFromIndex(index);
    }

    @Nullable
    public static CustomFont getCustomFontFromIndex(int index) {
        // Linear scan of the six constants, returning the first one whose index equals the
        // argument.
        for (CustomFont customFont : values()) {
            if (customFont.index == index) {
                return customFont;
            }
        }
        return null;
    }

    public static int getIndexFromFontName(String fontName) {
        for (CustomFont customFont : values()) {
            // Locale.ROOT makes "bold" match BOLD whatever the device locale is; a null fontName
            // throws NullPointerException here.
            if (customFont.name().equals(fontName.toUpperCase(Locale.ROOT))) {
                return customFont.index;
            }
        }
        // 0 lies outside the indexes 1 to 6 used by the constants.
        return 0;
    }

    @Nullable
    public Typeface getTypeface(Context context) {
        return ResourcesCompat.getFont(context, resource);
    }
}
