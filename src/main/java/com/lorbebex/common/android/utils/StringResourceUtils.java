/*
 * Turns a string-array resource into one styled CharSequence in which each item is its own
 * bulleted line.
 */
package com.lorbebex.common.android.utils;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BulletSpan;

import java.util.Arrays;
import java.util.Iterator;

public class StringResourceUtils {
    /**
     * Gap width between the bullet and the text, passed to BulletSpan.
     */
    public static final int BULLET_SPACING = 15;

    public static CharSequence getBulletSpan(Resources resources, int arrayId) {
        Iterator<CharSequence> texts = Arrays.asList(resources.getTextArray(arrayId)).iterator();

        CharSequence bulletText = "";
        while (texts.hasNext()) {
            CharSequence bullet = texts.next();
            // The trailing newline makes each item its own paragraph, so BulletSpan draws one
            // bullet per item; for example, ["A","B"] becomes "A\nB\n" with two bullets.
            CharSequence item = TextUtils.concat(bullet, "\n");
            SpannableString spannableString = new SpannableString(item);
            spannableString.setSpan(new BulletSpan(BULLET_SPACING), 0, item.length(), 0);

            bulletText = TextUtils.concat(bulletText, spannableString);
        }
        // An empty array yields "".
        return bulletText;
    }

}
