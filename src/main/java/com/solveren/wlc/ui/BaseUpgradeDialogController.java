package com.solveren.wlc.ui;

/**
 * The upgrade dialog controller that an AppConfiguration hands out by default: it shows no dialog.
 */
public class BaseUpgradeDialogController {
}
