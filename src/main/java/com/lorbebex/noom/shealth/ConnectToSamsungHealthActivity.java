/*
 * Shows a fullscreen prompt asking the user to connect Samsung Health, and guides them through
 * granting the weight read and write permissions. onCreate asks SamsungHealthConnectionManager for
 * an instance. Once its ready callback arrives, refreshUi builds or updates the dialog from the
 * manager's connection and permission flags. Pressing the main button requests permissions, and
 * the result comes back through PermissionsUpdatedListener, which either shows a warning for a
 * half-granted set or dismisses the fullscreen dialog. Any dismissal of the fullscreen dialog
 * finishes the activity, and onDestroy or a late ready callback releases the manager's connection.
 */
package com.lorbebex.noom.shealth;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.solveren.wlc.ui.common.FullscreenDialog;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;

public class ConnectToSamsungHealthActivity extends Activity {
    /**
     * Stays null until the manager's ready callback runs, which is why onDestroy checks it before
     * releasing.
     */
    private SamsungHealthConnectionManager connectionManager;
    private FullscreenDialog dialog;
    /**
     * Set in onDestroy so that a ready callback arriving after destruction releases the connection
     * instead of showing a dialog.
     */
    private boolean destroyed;
    
    /**
     * Can run more than once, because the manager also calls its ready listener on disconnect. The
     * dialog is created only on the first call, and later calls overwrite its texts and listeners
     * before showing it again.
     */
    private void refreshUi() {
        if (dialog == null) {
            dialog = FullscreenDialog.createFullscreenDialog(this)
                                     .withImage(R.drawable.illustration_connect_samsung_health);
            // Ties the activity's lifetime to the dialog: dismissing it by any path, including the
            // decline button and the permission flow, finishes the activity.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }
        
        // Both flags hold the manager's latest check. Connected with a full grant shows the
        // already-connected texts; any other mix, such as not connected, nothing granted, or only
        // one of read and write, shows the connect offer.
        if (connectionManager.isConnected() && connectionManager.areAllPermissionsGranted()) {
            dialog.withHeadline(R.string.shealth_connect_dialog_title_connected)
                  .withText(R.string.shealth_connect_dialog_summary_connected)
                  .withButtonText(R.string.shealth_connect_dialog_connected)
                  .withButtonOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          // Reopens the permission request even when everything is already
                          // granted, so the user can change the grants; the outcome is handled by
                          // PermissionsUpdatedListener.
                          connectionManager.requestPermissions(new PermissionsUpdatedListener());
                      }
                  })
                  .hideNegativeButton();
        }
        else {
            dialog.withHeadline(R.string.shealth_connect_dialog_title)
                  .withText(R.string.shealth_connect_dialog_summary)
                  .withButtonText(R.string.shealth_connect_dialog_yes)
                  .withButtonOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          connectionManager.requestPermissions(new PermissionsUpdatedListener());
                      }
                  })
                  .withNegativeButtonText(R.string.shealth_connect_dialog_no)
                  .withNegativeButtonOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          // Goes through the dismiss listener and so also finishes the activity.
                          dialog.dismiss();
                      }
                  });
        }
        
        dialog.show();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        SamsungHealthConnectionManager.getInstance(this, new SamsungHealthConnectionManager.OnConnectionManagerReadyListener() {
            @Override
            public void onReady(SamsungHealthConnectionManager connectionManager) {
                ConnectToSamsungHealthActivity.this.connectionManager = connectionManager;
                // If onDestroy already ran, the manager was still null there and could not be
                // released, so it is released here and no UI is built.
                if (destroyed) {
                    connectionManager.releaseResources();
                    return;
                }
                refreshUi();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        
        if (connectionManager != null) {
            connectionManager.releaseResources();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    
    /**
     * Shown on top of the fullscreen dialog when only one of the two weight permissions was
     * granted.
     */
    protected void showPermissionWarningDialog() {
        SimpleDialog.createSimpleDialog(this)
                .withTitle(R.string.shealth_connect_permission_error_title)
                .withText(R.string.shealth_connect_permission_error_summary)
                .withPositiveButton(R.string.shealth_connect_permission_error_ok)
                .withNegativeButton(R.string.shealth_connect_permission_error_cancel)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        dialog.dismiss();
                        
                        // Retry asks for the permissions again and returns to
                        // PermissionsUpdatedListener, so this warning can reappear for as long as
                        // the grant stays partial. Cancel dismisses the fullscreen dialog, which
                        // finishes the activity.
                        if (button == DialogInterface.BUTTON_POSITIVE) {
                            connectionManager.requestPermissions(new PermissionsUpdatedListener());
                        } else {
                            ConnectToSamsungHealthActivity.this.dialog.dismiss();
                        }
                    }
                })
                .show();
    }
    
    /**
     * Receives the manager after its flags were recomputed from the permission result, so it reads
     * the fresh grant state, not the one that built the dialog.
     */
    private class PermissionsUpdatedListener implements SamsungHealthConnectionManager.OnPermissionsUpdatedListener {
        @Override
        public void onPermissionsUpdated(SamsungHealthConnectionManager connectionManager) {
            if (connectionManager.arePartialWeightPermissionsGranted()) {
                //user wants to partially permit us to connect with their S Health - we'll ask them to
                //fix us on top of the fullscreen dialog we have. When they're done (one way or another),
                //we'll just close the fullscreen dialog and they'll be back in noom
                showPermissionWarningDialog();
            }
            else {
                //user either granted us all permissions or didn't grant us any, either way
                //all that's left to do now is close the dialog
                dialog.dismiss();
            }
        }
    }
}
