/*
 * Shows a debug screen for picking a calendar day and opening the article task list for that day.
 * The fragment's view is a ComposeView whose content gets a clock from the service locator and
 * keeps the picked date in remembered Compose state, starting at the clock's date. Arrow buttons
 * move the date one day back or forward, and forward moves stop at the clock's date. The bottom
 * button passes the chosen date to ArticleTaskListActivity through its intent factory.
 */
package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.solveren.articles.tasklist.ArticleTaskListActivity
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.util.serviceLocator
import java.time.format.DateTimeFormatter

class DebugArticleTaskListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No layout is inflated; the whole view is a ComposeView built on the fragment's own
        // context.
        return ComposeView(requireContext()).apply {
            setContent {
                val clock = context.serviceLocator().clock()

                CompassTheme {
                    // remember keeps the picked date across recompositions only, so a recreated
                    // view starts again at clock.date.
                    var date by remember { mutableStateOf(clock.date) }
                    val context = LocalContext.current

                    Column(
                        Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // ISO_LOCAL_DATE prints the date as a dash-separated year, month and day.
                        Text(date.format(DateTimeFormatter.ISO_LOCAL_DATE), style = MaterialTheme.typography.h6)

                        Spacer(Modifier.height(2.gp))
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top,
                        ) {

                            IconButton(onClick = { date = date.minusDays(1) }) { Icon(Icons.AutoMirrored.Default.KeyboardArrowLeft, "Previous day") }
                            Spacer(Modifier.width(2.gp))
                            // Enabled only while date is strictly before clock.date. Starting at
                            // the clock's date, one tap left moves one day back and enables this
                            // button. One tap right then returns to the clock's date and disables
                            // it again.
                            IconButton(onClick = { date = date.plusDays(1) }, enabled = date.isBefore(clock.date)) {
                                // The tint repeats the enabled check, so the explicitly tinted
                                // icon fades to ContentAlpha.disabled exactly when the button is
                                // disabled.
                                Icon(
                                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                    "Next day",
                                    tint = MaterialTheme.colors.onBackground.copy(alpha = if (date.isBefore(clock.date)) 1f else ContentAlpha.disabled)
                                )
                            }
                        }
                        Spacer(Modifier.height(2.gp))
                        // The click builds the intent from the date held when the click happens
                        // and starts it from the context captured through LocalContext.
                        Neo.Button(
                            onClick = { ArticleTaskListActivity.intent(context, date).run { context.startActivity(this) } },
                            style = NeoButtonDefaults.primary,
                            text = "Open Article Task List",
                        )
                    }
                }
            }
        }
    }
}
