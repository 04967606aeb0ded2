/*
 * Search header that wraps Sendbird's stock header inside an app layout that adds a left back
 * button. onCreateView inflates the outer layout, builds the stock header through super and adds
 * it to the container. It then removes the search box's start margin and hides the divider,
 * logging an error when either view is missing. Back button clicks run onBackButtonClicked, which
 * the fragment assigns when it binds the header.
 */
package com.solveren.messaging.sendbird.channelsettings.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.solveren.logger.NoomLogger
import com.solveren.messaging.R
import com.solveren.ui.util.setStartMargin
import com.sendbird.uikit.modules.components.MessageSearchHeaderComponent
import com.sendbird.uikit.R as SendbirdR

class NoomMessageSearchHeaderComponent : MessageSearchHeaderComponent() {

    /**
     * Starts as a no-op, so a click before the fragment assigns a handler does nothing.
     */
    var onBackButtonClicked: () -> Unit = {}

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        args: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.message_search_header, parent, false
        ) as ViewGroup
        val leftButton = view.findViewById<ImageButton>(R.id.leftButton)
        val container: ViewGroup = view.findViewById(R.id.header_container)
        // The stock header is built against the outer parent but is added to the inner container,
        // not to parent.
        val headerView = super.onCreateView(context, inflater, parent, args)
        container.addView(headerView)

        headerView.findViewById<ViewGroup>(SendbirdR.id.searchEditBox)?.apply {
            setStartMargin(0)
        } ?: run {
            NoomLogger.e("NoomMessageSearchHeaderComponent", "Sendbird search view is not found")
        }

        headerView.findViewById<View>(SendbirdR.id.ivDivider)?.apply {
            visibility = View.GONE
        } ?: run {
            NoomLogger.e("NoomMessageSearchHeaderComponent", "Sendbird divider is not found")
        }

        leftButton.setOnClickListener {
            onBackButtonClicked()
        }
        return view
    }
}
