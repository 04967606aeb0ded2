/*
 * Bundles the theme and pose theme that a session is built with.
 */
package tech.ralmevan.prismsdk.ui.session

import tech.ralmevan.prismsdk.ui.readiness.pose.PoseTheme

class PrismSessionConfiguration(
    val theme: PrismThemeConfiguration = PrismThemeConfiguration(),
    val poseTheme: PoseTheme = PoseTheme()
)
