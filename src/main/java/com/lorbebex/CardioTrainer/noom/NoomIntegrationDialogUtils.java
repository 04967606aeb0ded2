/*
 * Declares three public string keys, one for each of three dialogs, so other code can refer to
 * them by constant.
 */
package com.lorbebex.CardioTrainer.noom;

public class NoomIntegrationDialogUtils {
    public static final String KEY_SHOW_DISABLE_REMINDERS_DIALOG = "key_show_disable_reminders_dialog";
    public static final String KEY_SHOW_NOOM_WELCOME_DIALOG = "key_show_noom_welcome_dialog";
    public static final String KEY_SHOW_PERMANENT_ACCOUNT_DIALOG = "key_show_permanent_account_dialog";
}
