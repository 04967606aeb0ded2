/*
 * Reads the stored install version and records the running version from LocalConfigurationFlags as
 * the last one seen, each time maybeShowUpgradingDialog is called.
 */
package com.solveren.wlc.ui;

import android.content.Context;

import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.CardioTrainer.VersionSettings;
import com.solveren.common.utils.StringUtils;

public class UpgradeDialogController {
	private Context context;

	public UpgradeDialogController(Context context) {
		this.context = context;
	}

	public void maybeShowUpgradingDialog() {
		VersionSettings settings = new VersionSettings(context);
		settings.getLastSeenVersion();
		String installVersion = settings.getInstallVersion();

		// The last-seen version is written before the install-version check, so it is updated on
		// every call.
		settings.setLastSeenVersion(LocalConfigurationFlags.VERSION);
		if (!StringUtils.isEmpty(installVersion) && installVersion.equals(LocalConfigurationFlags.VERSION)) {
			return;
		}
	}
}
