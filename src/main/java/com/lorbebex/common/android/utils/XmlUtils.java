/*
 * Small helpers for building XML: one adds a child element holding CDATA text, the other appends
 * an attribute as name="value".
 */
package com.lorbebex.common.android.utils;

public class XmlUtils {
    public static void appendElementWithCdata(XmlTagBuilder parentTag, String tagName, String value) {
        XmlTagBuilder tag = new XmlTagBuilder(tagName);
        tag.setCdataText(value);
        parentTag.addTag(tag);
    }

    public static <T> void appendParam(StringBuilder builder, String paramName, T value) {
        builder.append(paramName);
        builder.append("=");
        builder.append("\"");
        // String.valueOf turns null into "null". The trailing space separates it from the next
        // attribute, so ("id", 7) appends id="7" followed by a space.
        builder.append(String.valueOf(value));
        builder.append("\" ");
    }
}
