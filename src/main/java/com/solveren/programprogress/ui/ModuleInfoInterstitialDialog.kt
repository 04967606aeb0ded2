/*
 * Shows a translucent dialog describing one module: level in a tinted badge, code in the module
 * color, title and description. Views are filled in the constructor; tapping the root view or
 * outside the window closes it.
 */
package com.solveren.programprogress.ui

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.Window
import android.widget.TextView
import com.solveren.programprogress.ProgramProgressModule

//todo: refactor me as it's as similar to ModuleGraduationInterstitialDialog as possible
internal class ModuleInfoInterstitialDialog(
    context: Context,
    module: ProgramProgressModule,
) : Dialog(context, com.solveren.common.ui.R.style.Translucent) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.program_progress_module_interstitial)
        autoDismiss()

        // Resolved once and shared by the level badge tint and the code text.
        val color = module.color.toColorInt(context).value

        findViewById<TextView>(R.id.module_level).also {
            // A missing level ordinal formats as an empty string rather than null.
            it.text = context.getString(
                R.string.module_info_dialog_level_label,
                module.levelOrdinal?.value?.toString().orEmpty()
            )
            // SRC_ATOP paints the color only over the background's drawn pixels, keeping its
            // shape.
            it.background.setColorFilter(
                color,
                PorterDuff.Mode.SRC_ATOP
            )
        }
        findViewById<TextView>(R.id.module_code).also {
            it.text = module.code?.value
            it.setTextColor(color)
        }
        findViewById<TextView>(R.id.module_title).also {
            it.text = module.title
        }
        findViewById<TextView>(R.id.module_description).also {
            it.text = module.description
        }
    }

    private fun autoDismiss() {
        this.findViewById<View>(R.id.root).setOnClickListener {
            this.dismiss()
        }
        this.setCanceledOnTouchOutside(true)
    }
}
