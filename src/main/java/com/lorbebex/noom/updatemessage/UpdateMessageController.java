/*
 * Shows an update prompt built from the next pending update message and, from its update button,
 * opens the app's store listing. showDialog asks the manager for a dialog, marks it shown, and
 * then displays it through createUpdateDialog, passing a listener that calls goToMarket.
 * createUpdateDialog is static and needs no controller instance. It builds a fullscreen dialog
 * whose buttons depend on whether the update is required.
 */
package com.lorbebex.noom.updatemessage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solveren.android.common.updatemessage.UpdateDialog;
import com.solveren.android.common.updatemessage.UpdateMessageManager;
import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.ui.common.FullscreenDialog;
import com.lorbebex.common.android.utils.MarketUtils;
import com.lorbebex.noom.R;

public class UpdateMessageController {
    private Context context;

    public UpdateMessageController(Context context) {
        this.context = context;
    }

    public static FullscreenDialog createUpdateDialog(Context context, String headline, String body, String imageUrl, final boolean isRequired, final View.OnClickListener goToUpdateListener) {
        final FullscreenDialog fullscreenDialog = FullscreenDialog.createFullscreenDialog(context)
                .withImage(R.drawable.illustration_update_required_default)
                .withHeadline(headline)
                .withText(body);

        // A remote image replaces the bundled illustration only when a URL is given, and the
        // bundled one is also passed as its fallback.
        if (!StringUtils.isEmpty(imageUrl)) {
            fullscreenDialog.withRemoteImage(imageUrl, R.drawable.illustration_update_required_default);
        }

        final View.OnClickListener updateClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener the update button does nothing.
                if (goToUpdateListener != null) {
                    goToUpdateListener.onClick(view);
                }
            }
        };

        // A required update shows only the update button; an optional one adds a later button that
        // just dismisses the dialog.
        if (isRequired) {
            fullscreenDialog.withButtonText(R.string.update_message_update_now)
                    .withButtonOnClickListener(updateClickListener)
                    .hideNegativeButton();
        } else {
            fullscreenDialog.withButtonText(R.string.update_message_update_now)
                    .withButtonOnClickListener(updateClickListener)
                    .withNegativeButtonText(R.string.update_message_update_later)
                    .withNegativeButtonOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fullscreenDialog.dismiss();
                        }
                    });
        }

        return fullscreenDialog;
    }

    private void goToMarket(final UpdateDialog dialog) {
        String packageName = context.getPackageName();
        // Tags the store link with the message ID, e.g. ID 42 gives update_dialog_42, and a null
        // dialog gives update_dialog_null.
        String messageId = dialog != null ? dialog.getMessageId() : "null";
        Intent intent = MarketUtils.goToMarketIntent(context, packageName, "update_dialog_" + messageId);
        context.startActivity(intent);
    }

    public void showDialog() {
        UpdateMessageManager manager = UpdateMessageUtils.getManager(context);
        final UpdateDialog dialog = manager.getDialogToShow();

        if (dialog != null) {
            // The message is recorded as shown as soon as it is picked, whichever button the user
            // later taps.
            manager.markMessageAsShown(dialog);

            createUpdateDialog(context,
                    dialog.getHeadline(),
                    dialog.getBody(),
                    dialog.getImageUrl(),
                    dialog.getIsRequired(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            goToMarket(dialog);
                        }
                    }).show();
        }
    }
}
