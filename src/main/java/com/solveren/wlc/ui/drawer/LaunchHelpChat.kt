/*
 * Suspends while the support chat launcher opens from help for an activity.
 */
package com.solveren.wlc.ui.drawer

import com.solveren.android.base.BaseFragmentActivity
import com.solveren.supportchat.SupportChatLauncher

suspend fun launchHelpChat(launcher: SupportChatLauncher, activity: BaseFragmentActivity) {
    launcher.launchFromHelp(activity)
}
