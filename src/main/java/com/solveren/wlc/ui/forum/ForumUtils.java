package com.solveren.wlc.ui.forum;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;

/**
 * Helpers for the forum screens: post and thread texts arrive from the forum server in BBCode,
 * dates in milliseconds (see Post and Thread).
 */
public class ForumUtils {

    private static final String BBCODE_TAG = "\\[/?[a-zA-Z*]+(=[^\\]]*)?\\]";

    public static String formatDate(Context context, long dateInMillis) {
        return DateUtils.formatDateTime(context, dateInMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH);
    }

    /**
     * The address the user gave in the forum's email dialog, or null before one was saved.
     */
    public static String getEmailAddressFromForumSettings(Context context) {
        return new ForumSettings(context.getApplicationContext()).getEmail();
    }

    public static String getPlaintextFromSpan(Spanned text) {
        return text == null ? null : text.toString();
    }

    /**
     * Renders the common BBCode tags (b, i, u, url, quote, img, line breaks) through HTML; the text
     * around them is escaped first, and tags without an HTML form are dropped.
     */
    public static Spanned getSpannedFromBBText(String bbText, Context context) {
        String html = TextUtils.htmlEncode(bbText == null ? "" : bbText)
                .replaceAll("(?i)\\[(/?)(b|i|u)\\]", "<$1$2>")
                .replaceAll("(?i)\\[url=([^\\]]+)\\](.*?)\\[/url\\]", "<a href=\"$1\">$2</a>")
                .replaceAll("(?i)\\[url\\](.*?)\\[/url\\]", "<a href=\"$1\">$1</a>")
                .replaceAll("(?i)\\[img\\](.*?)\\[/img\\]", "<a href=\"$1\">$1</a>")
                .replaceAll("(?i)\\[quote(=[^\\]]*)?\\]", "<blockquote>")
                .replaceAll("(?i)\\[/quote\\]", "</blockquote>")
                .replaceAll(BBCODE_TAG, "")
                .replace("\n", "<br>");
        return Html.fromHtml(html);
    }

    public static String stripBbcodeFromString(String text) {
        return text == null ? null : text.replaceAll(BBCODE_TAG, "");
    }

    public static boolean shouldShowProBadgeForPost(Context context, Post post) {
        return post.getUserIsPro();
    }
}
