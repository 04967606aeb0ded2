/*
 * Holds fixed composable lambdas for the preference screen: one renders each preference row with
 * DefaultItem and an optional divider, and the rest draw switches, sliders and a drawable icon.
 * Most switch and slider lambdas read LocalItemEnabled when composed, so they follow the enabled
 * value an enclosing provider supplies. Their change callbacks ignore input, so the shown values
 * stay fixed.
 */
package com.solveren.ui.compose.preferences

// Shared composable lambda instances used by the preference screen.
object `ComposableSingletonsPreferenceScreenKt` {
    /**
     * Runs once per preference inside ItemFactoryScope, and the index passed in decides whether a
     * divider follows the row.
     */
    internal val `lambda$1774171049`: @androidx.compose.runtime.Composable ItemFactoryScope.(androidx.preference.Preference, Int) -> Unit = { pref: androidx.preference.Preference, index: Int ->
        if (pref.key == "pref-9") {
            // Only the preference whose key equals "pref-9" is wrapped in VisibilityByDependency,
            // and every other preference goes straight to DefaultItem.
            com.solveren.ui.compose.preferences.VisibilityByDependency(pref) {
                DefaultItem(pref, index)
            }
        } else {
            DefaultItem(pref, index)
        }
        if (index < 3) {
            // A divider is drawn only for indices 0, 1 and 2, so a fourth row (index 3) and later
            // rows get none.
            androidx.compose.material.Divider()
        }
    }

    internal val `lambda$_269473267`: @androidx.compose.runtime.Composable () -> Unit = {
        com.solveren.ui.compose.preferences.DrawableIcon(com.solveren.common.ui.R.drawable.ic_noom_logomark)
    }

    /**
     * Checked is constant true and the callback discards isChecked, so tapping never changes the
     * switch.
     */
    internal val `lambda$_1362108469`: @androidx.compose.runtime.Composable () -> Unit = {
        val enabled: Boolean = LocalItemEnabled.current
        androidx.compose.material.Switch(checked = true, onCheckedChange = { isChecked: Boolean -> }, enabled = enabled)
    }

    internal val `lambda$1455968762`: @androidx.compose.runtime.Composable () -> Unit = {
        val enabled: Boolean = LocalItemEnabled.current
        androidx.compose.material.Switch(checked = true, onCheckedChange = { isChecked: Boolean -> }, enabled = enabled)
    }

    /**
     * Value 0.6 in the range 0 to 1 places the thumb at 60 percent, and the empty callback keeps
     * it there.
     */
    internal val `lambda$248753924`: @androidx.compose.runtime.Composable () -> Unit = {
        val enabled: Boolean = LocalItemEnabled.current
        androidx.compose.material.Slider(value = 0.6f, onValueChange = { value: Float -> }, valueRange = 0.0f..1.0f, enabled = enabled)
    }

    internal val `lambda$_225899470`: @androidx.compose.runtime.Composable () -> Unit = {
        com.solveren.ui.compose.preferences.DrawableIcon(com.solveren.common.ui.R.drawable.ic_noom_logomark)
    }

    internal val `lambda$1387263093`: @androidx.compose.runtime.Composable () -> Unit = {
        val enabled: Boolean = LocalItemEnabled.current
        androidx.compose.material.Slider(value = 0.6f, onValueChange = { value: Float -> }, valueRange = 0.0f..1.0f, enabled = enabled)
    }

    internal val `lambda$_88734037`: @androidx.compose.runtime.Composable () -> Unit = {
        com.solveren.ui.compose.preferences.DrawableIcon(com.solveren.common.ui.R.drawable.ic_noom_logomark)
    }

    /**
     * Unlike the other switches, this one never reads LocalItemEnabled, so it keeps Switch's
     * default enabled state.
     */
    internal val `lambda$_1736096979`: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material.Switch(checked = true, onCheckedChange = { isChecked: Boolean -> })
    }

    internal val `lambda$1735188846`: @androidx.compose.runtime.Composable () -> Unit = {
        val enabled: Boolean = LocalItemEnabled.current
        androidx.compose.material.Slider(value = 0.6f, onValueChange = { value: Float -> }, valueRange = 0.0f..1.0f, enabled = enabled)
    }

    internal val `lambda$_2090982005`: @androidx.compose.runtime.Composable () -> Unit = {
        val enabled: Boolean = LocalItemEnabled.current
        androidx.compose.material.Switch(checked = true, onCheckedChange = { isChecked: Boolean -> }, enabled = enabled)
    }

    internal val `lambda$_1855303830`: @androidx.compose.runtime.Composable () -> Unit = {
        val enabled: Boolean = LocalItemEnabled.current
        androidx.compose.material.Slider(value = 0.6f, onValueChange = { value: Float -> }, valueRange = 0.0f..1.0f, enabled = enabled)
    }

    /**
     * Empty content that emits nothing when composed.
     */
    internal val `lambda$1057400702`: @androidx.compose.runtime.Composable () -> Unit = { }
}
