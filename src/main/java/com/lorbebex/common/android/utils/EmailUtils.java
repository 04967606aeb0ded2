package com.lorbebex.common.android.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Checks email addresses and opens the user's email app on a prefilled message.
 */
public class EmailUtils {

    public static final Pattern EMAIL_ADDRESS_PATTERN = Patterns.EMAIL_ADDRESS;

    public static boolean isValidEmailAddress(String email) {
        return email != null && EMAIL_ADDRESS_PATTERN.matcher(email.trim()).matches();
    }

    /**
     * A chooser of the apps that can send the message; subject and body may be null.
     */
    public static Intent getEmailChooserIntent(String to, String body, String subject, String chooserPrompt) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        return Intent.createChooser(intent, chooserPrompt);
    }

    public static void composeEmail(Context context, String to, String subject, String body, String chooserPrompt) {
        Intent chooser = getEmailChooserIntent(to, body, subject, chooserPrompt);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
