/*
 * Renders androidx.preference hierarchies as Compose lists. rememberPreferences inflates an XML
 * screen through a PreferenceManager and, when asked, keeps each preference in step with
 * SharedPreferences through sync(), which turns change-listener callbacks into flows. The
 * PreferenceScreen composable passes the screen through rememberMappedPreferences, which runs the
 * extension and wires deferred dependencies, then lays the children out in a LazyColumn. Each row
 * comes from the caller's content lambda or from the Preference-based PreferenceItem, which
 * resolves title, summary, icon and enabled state for the slot-based PreferenceItem. That item
 * publishes its enabled flag through LocalItemEnabled so its widgets dim with it.
 */
package com.solveren.ui.compose.preferences

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.XmlRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Checkbox
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import androidx.preference.SeekBarPreference
import androidx.preference.SwitchPreferenceCompat
import androidx.preference.TwoStatePreference
import androidx.preference.children
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.solveren.android.preference.PreferenceScreenMapperExtension
import com.solveren.android.preference.deferredDependency
import com.solveren.logger.NoomLogger
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import java.text.NumberFormat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Defaults to true, so content outside any PreferenceItem counts as enabled; each PreferenceItem
 * overrides it for its own row, and ProvideEnabledAlpha reads it to pick the widget alpha.
 */
val LocalItemEnabled = androidx.compose.runtime.compositionLocalOf { true }

/**
 * Used as the default long-click handler. An exception thrown by performClick is caught and logged
 * as a warning, so it never reaches the caller.
 */
val DefaultPreferenceClickHandler: (Preference) -> Unit =
  { runCatching { it.performClick() }.onFailure { t -> NoomLogger.w(message = "Failed to handle preference click: $t") } }

/**
 * Adapts a Preference to the slot-based PreferenceItem. Title, single-line flag and icon come from
 * the preference, and enabled is the inverse of disabledByDependency. A non-null onClick becomes a
 * no-argument callback bound to this preference.
 */
@Composable
fun PreferenceItem(
  preference: Preference,
  onClick: ((Preference) -> Unit)? = null,
  primaryWidget: (@Composable () -> Unit)? = null,
  secondaryWidget: (@Composable () -> Unit)? = null,
) {

  // All three are read through delegates, so a change in any of them recomposes this item.
  val disabledByDependency by preference.disabledByDependency
  val currentValue by preference.valueState
  val dependentValue by preference.dependentsState
  // bestSummary reads the preference directly, so the two state values serve as keys that make
  // it recompute after a value or dependency change.
  val bestSummary = remember(currentValue, dependentValue) { preference.bestSummary }

  // The summary slot is filled only when bestSummary is non-null; a null summary emits no summary
  // Text at all.
  PreferenceItem(
    title = preference.title.toString(),
    summary = bestSummary?.let { summaryText -> @Composable { summaryText } },
    singleLineTitle = preference.isSingleLineTitle,
    enabled = !disabledByDependency,
    icon = preference.getIconComposable(),
    onClick = onClick?.let {
      // Remembering on the preference and the handler keeps the same callback instance across
      // recompositions, so clickable is not handed a new lambda each frame.
      remember(preference, it) { { it(preference) } }
    },
    primaryWidget = primaryWidget,
    secondaryWidget = secondaryWidget,
  )
}

/**
 * Inflates the XML resource and delegates to the overload that takes an inflated screen;
 * onLongClick defaults to DefaultPreferenceClickHandler.
 */
@Composable
@ComposeXmlPreferences
fun PreferenceScreen(
  @XmlRes xmlRes: Int,
  modifier: Modifier = Modifier,
  extension: PreferenceScreenMapperExtension = PreferenceScreenMapperExtension.Noop,
  onClick: ((Preference) -> Unit)? = null,
  onLongClick: ((Preference) -> Unit)? = DefaultPreferenceClickHandler,
  content: (@Composable ItemFactoryScope.(Preference, Int) -> Unit)? = null,
) {
  // With both flags true, the inflated screen is set on the manager and its values follow
  // SharedPreferences while this stays in composition.
  val prefScreen = rememberPreferences(xmlRes, true, true)
  PreferenceScreen(
    prefScreen,
    modifier,
    extension,
    onClick,
    onLongClick,
    content
  )
}

/**
 * combine emits only after every child flow has emitted at least once. A child without a key emits
 * once and completes, and combine keeps its last value. Only direct children are combined, so
 * preferences nested inside a child group are not synced by this call.
 */
fun PreferenceScreen.sync(): Flow<Unit> {
  // Combine the flows of all children into a list, then emit Unit for every combined value.
  return combine(children.map { it.sync() }.toList()) { it.toList() }
    .map { }
}

fun Preference.sync(): Flow<Unit> {
  // requireNotNull throws IllegalArgumentException when sharedPreferences is null, and it does so
  // when sync() is called, not when the flow is collected.
  val sp: SharedPreferences = requireNotNull(sharedPreferences)
  // sharedPreferences must be non-null here. A preference without a key has nothing to sync, so it
  // emits once and completes.
  val forKey: String = key ?: return flowOf(Unit)
  return callbackFlow {
    // trySend never suspends and its result is ignored, so an emission that cannot be buffered is
    // dropped. The preference object has already been updated before that happens.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
      // Only react to changes of this preference's key.
      if (changedKey == forKey) {
        updateFromPreferences(this@sync, sp, forKey)
        trySend(Unit)
      }
    }
    // Syncing once before registering means the first emission reflects the stored value even if
    // that key never changes afterwards.
    updateFromPreferences(this@sync, sp, forKey)
    trySend(Unit)
    sp.registerOnSharedPreferenceChangeListener(listener)
    // awaitClose keeps the producer alive until the collector is cancelled, and only then is the
    // listener unregistered, so it does not outlive the collection.
    awaitClose {
      sp.unregisterOnSharedPreferenceChangeListener(listener)
    }
  }
}


/**
 * Copies the stored value for key into the matching typed property. Each getter uses the current
 * value as its default, so a key missing from storage leaves the preference unchanged.
 * TwoStatePreference also covers CheckBoxPreference and SwitchPreferenceCompat. Any other type is
 * left untouched.
 */
private fun updateFromPreferences(preference: Preference, newPrefs: SharedPreferences, key: String) {
  when (preference) {
    is TwoStatePreference -> preference.isChecked = newPrefs.getBoolean(key, preference.isChecked)
    is SeekBarPreference -> preference.value = newPrefs.getInt(key, preference.value)
    is EditTextPreference -> preference.text = newPrefs.getString(key, preference.text)
    is ListPreference -> preference.value = newPrefs.getString(key, preference.value)
    is MultiSelectListPreference -> preference.values = newPrefs.getStringSet(key, preference.values)
  }
}

@Composable
fun PreferenceScreen(
  preferenceScreen: PreferenceScreen,
  modifier: Modifier = Modifier,
  extension: PreferenceScreenMapperExtension = PreferenceScreenMapperExtension.Noop,
  onClick: ((Preference) -> Unit)? = null,
  onLongClick: ((Preference) -> Unit)? = DefaultPreferenceClickHandler,
  content: (@Composable ItemFactoryScope.(Preference, Int) -> Unit)? = null,
) {
  // The factory scope is rebuilt only when the long-click handler or the screen changes.
  val itemFactoryScope = remember(onLongClick, preferenceScreen) {
    DefaultPreferenceItemFactoryScope(onLongClick, preferenceScreen)
  }
  // Starts as the screen's current children and is replaced once the extension has run.
  val mappedPreferences = rememberMappedPreferences(preferenceScreen, extension)

  LazyColumn(
    modifier = modifier,
  ) {
    // This is read inside the LazyColumn content lambda, so replacing the wrapper rebuilds the
    // list. Example: keys "a", null, "b" become item keys "a", 1, "b".
    val prefs = mappedPreferences.value.prefs
    // Keys must be unique across the list, because LazyColumn throws on a repeated key. A
    // preference without a key, such as a category, is keyed by its index.
    itemsIndexed(prefs, key = { index, preference -> preference.key ?: index }) { index, preference ->
      if (content != null) {
        // Custom content receives the factory scope as its receiver, together with the preference
        // and its position.
        content(itemFactoryScope, preference, index)
      } else {
        // Without custom content, onClick handles short clicks here, while onLongClick only
        // reaches the factory scope.
        PreferenceItem(preference, onClick)
      }
    }
  }
}

/**
 * Lays out a slot-based row. The icon comes first, then title and summary stacked in a column that
 * takes the remaining width, then primaryWidget at the end. secondaryWidget sits on its own line
 * below. When disabled, the click is turned off and content alpha drops, but the layout stays the
 * same.
 */
@Composable
fun PreferenceItem(
  title: String,
  summary: (@Composable () -> String?)? = null,
  singleLineTitle: Boolean = false,
  enabled: Boolean = true,
  icon: (@Composable () -> Unit)? = null,
  onClick: (() -> Unit)? = null,
  primaryWidget: (@Composable () -> Unit)? = null,
  secondaryWidget: (@Composable () -> Unit)? = null,
) {
  // Both locals cover the whole row, so the text, icon and widgets all read the same enabled
  // state.
  CompositionLocalProvider(
    LocalItemEnabled provides enabled,
    LocalContentAlpha provides if (enabled) LocalContentAlpha.current else ContentAlpha.disabled,
  ) {
    // maybeClickable adds clickable only when onClick is non-null, so a row without a handler gets
    // no click feedback even when enabled.
    Column(Modifier.maybeClickable(enabled = enabled, onClick = onClick)) {
      Row {
        icon?.invoke()
        Column(Modifier.weight(1f)) {
          // Int.MAX_VALUE means no line limit when singleLineTitle is false.
          Text(title, maxLines = if (singleLineTitle) 1 else Int.MAX_VALUE)
          // The summary lambda runs during composition; when it returns null, no summary Text is
          // emitted.
          summary?.invoke()?.let { Text(it) }
        }
        // Widgets re-read LocalItemEnabled so they dim to the disabled alpha together with the
        // text.
        primaryWidget?.let { ProvideEnabledAlpha(it) }
      }
      secondaryWidget?.let { ProvideEnabledAlpha(it) }
    }
  }
}

/**
 * With contentDescription left null, the icon is treated as decorative by accessibility services.
 */
@Composable
fun DrawableIcon(@DrawableRes icon: Int, contentDescription: String? = null) {
  Icon(painterResource(icon), contentDescription)
}

@Composable
private fun ProvideEnabledAlpha(content: @Composable () -> Unit) {
  // Keeps the inherited alpha when the item is enabled and forces ContentAlpha.disabled otherwise.
  val alpha = if (LocalItemEnabled.current) {
    LocalContentAlpha.current
  } else {
    ContentAlpha.disabled
  }

  CompositionLocalProvider(
    LocalContentAlpha provides alpha,
    content = content
  )

}

/**
 * PreferenceItem only greys out a disabled row; this helper removes its content instead. Content
 * expands and fades in when the dependency enables it, and shrinks and fades out when the
 * dependency disables it.
 */
@Composable
fun VisibilityByDependency(
  preference: Preference,
  modifier: Modifier = Modifier,
  content: @Composable AnimatedVisibilityScope.() -> Unit
) {
  val disabledByDependency by preference.disabledByDependency
  AnimatedVisibility(
    visible = !disabledByDependency,
    modifier = modifier,
    enter = expandVertically() + fadeIn(),
    exit = shrinkVertically() + fadeOut(),
    content = content,
  )
}

@Composable
private fun Preference.getIconComposable(): (@Composable () -> Unit)? {
  // A drawable is drawn through a painter. With no drawable but reserved space, a 24 dp spacer is
  // used. Otherwise the result is null, so the title starts at the row edge.
  return if (icon != null) {
    @Composable {
      // rememberDrawablePainter reuses its painter until the drawable instance changes.
      val painter = rememberDrawablePainter(drawable = icon)
      Icon(painter = painter, null)
    }
  } else if (isIconSpaceReserved) {
    // Keeps the icon slot empty so titles stay aligned.
    @Composable {
      Spacer(Modifier.size(24.dp))
    }
  } else {
    null
  }
}

private fun Modifier.maybeClickable(enabled: Boolean = true, onClick: (() -> Unit)?): Modifier =
  if (onClick != null) clickable(enabled = enabled, onClick = onClick) else this

/**
 * Returns the direct children at once. A LaunchedEffect runs the extension, wires deferred
 * dependencies and then publishes the updated children. Both the remembered state and the effect
 * are keyed on the same pair, so a new screen or extension resets the state and reruns the work.
 */
@Composable
fun rememberMappedPreferences(
  preferenceScreen: PreferenceScreen,
  onPreparePreferences: PreferenceScreenMapperExtension,
): State<PreferencesWrapper> {
  val mappedPreferences: MutableState<PreferencesWrapper> =
    remember(preferenceScreen, onPreparePreferences) {
      // The first frames show the children as they are, before the extension has run.
      mutableStateOf(PreferencesWrapper(preferenceScreen.children.toList()))
    }
  LaunchedEffect(preferenceScreen, onPreparePreferences) {
    // The extension runs before the loop, so any preferences it adds are also checked for deferred
    // dependencies.
    onPreparePreferences.invoke(preferenceScreen)
    for (preference in preferenceScreen.children) {
      // A deferred dependency is copied only when none is set, so an explicit dependency always
      // wins.
      if (preference.deferredDependency != null && preference.dependency == null) {
        preference.dependency = preference.deferredDependency
      }
    }
    mappedPreferences.value = PreferencesWrapper(preferenceScreen.children.toList())
  }
  return mappedPreferences
}

/**
 * One PreferenceManager is remembered per Context.
 */
@Composable
private fun rememberPreferenceManager(context: Context = LocalContext.current): PreferenceManager {
  return remember(context) { PreferenceManager(context) }
}

/**
 * Inflation happens once per manager and xmlRes pair. The manager's current preferenceScreen is
 * passed as the root to inflate into, and setPreferences then makes the result the manager's
 * screen.
 */
@Composable
@ComposeXmlPreferences
fun rememberPreferences(
  @XmlRes xmlRes: Int,
  setPreferences: Boolean = true,
  keepInSync: Boolean = true,
  manager: PreferenceManager = rememberPreferenceManager(),
): PreferenceScreen {
  val prefScreen = remember(manager, xmlRes) {
    manager.inflateFromResource(
      manager.context,
      xmlRes,
      manager.preferenceScreen
    ).also { if (setPreferences) manager.setPreferences(it) }
  }

  // The effect is not keyed on the manager. The flow stays collected until the effect is
  // cancelled, either by leaving composition or by a key change.
  LaunchedEffect(xmlRes, keepInSync) {
    if (keepInSync) {
      // collect() with no action only drives the flows; the real work is the updateFromPreferences
      // calls made inside sync().
      prefScreen.sync().collect()
    }
  }
  return prefScreen
}

@Preview
@Composable
private fun PreviewSimpleItem() {
  val title = "Title"
  PreferenceItem(
    title = title,
    enabled = LocalItemEnabled.current,
    primaryWidget = null,
    secondaryWidget = null,
  )
}

@Preview
@Composable
private fun PreviewSimpleItemWithSummary() {
  val title = "Title"
  val summary = ""
  PreferenceItem(
    title = title,
    summary = { summary },
    singleLineTitle = true,
    primaryWidget = null,
    secondaryWidget = null,
  )
}

@Preview
@Composable
private fun PreviewSimpleItemWithWidget() {
  val title = "Title"
  PreferenceItem(
    title = title,
    icon = { DrawableIcon(com.solveren.common.ui.R.drawable.ic_noom_logomark) },
    primaryWidget = { Checkbox(checked = true, onCheckedChange = null) },
  )
}

@Preview
@Composable
private fun PreviewSimpleItemWithSummaryAndWidget() {
  val title = "Title"
  val summary = ""
  PreferenceItem(
    title = title,
    summary = { summary },
    primaryWidget = { Checkbox(checked = true, onCheckedChange = null) },
  )
}

@Preview
@Composable
private fun PreviewSimpleItemWithSummaryAndSecondaryWidget() {
  val title = "Title"
  val summary = ""
  PreferenceItem(
    title = title,
    summary = { summary },
    icon = { DrawableIcon(com.solveren.common.ui.R.drawable.ic_noom_logomark) },
    secondaryWidget = { Switch(checked = false, onCheckedChange = null) },
  )
}

@Preview
@Composable
private fun PreviewSimpleItemWithSecondaryWidget() {
  val title = "Title"
  PreferenceItem(
    title = title,
    secondaryWidget = { Switch(checked = false, onCheckedChange = null) },
  )
}

@Preview
@Composable
private fun PreviewDisabledItem() {
  val title = "Title"
  val summary = ""
  PreferenceItem(
    title = title,
    summary = { summary },
    enabled = false,
    primaryWidget = { Checkbox(checked = true, onCheckedChange = null) },
    secondaryWidget = { Switch(checked = false, onCheckedChange = null) },
  )
}

@Preview
@Composable
private fun PreviewComplexItem() {
  val title = "Title"
  val summary = ""
  PreferenceItem(
    title = title,
    summary = { summary },
    icon = { DrawableIcon(com.solveren.common.ui.R.drawable.ic_noom_logomark) },
    primaryWidget = { Checkbox(checked = true, onCheckedChange = null) },
    secondaryWidget = { Switch(checked = false, onCheckedChange = null) },
  )
}

@Preview
@Composable
private fun PreviewScreen() {
  val context = LocalContext.current
  val icon: Drawable? = ResourcesCompat.getDrawable(context.resources, com.solveren.common.ui.R.drawable.ic_noom_logomark, null)
  val manager = PreferenceManager(context).apply {
    setPreferences(createPreferenceScreen(context))
  }

  // The screen was set on the manager above, so preferenceScreen is non-null here.
  manager.preferenceScreen.addPreference(
    Preference(context).apply {
      key = "pref-1"
      title = "Title No Icon"
      summary = "Summary 1"
    }
  )
  manager.preferenceScreen.addPreference(
    Preference(context).apply {
      key = "pref-2"
      title = "Title with Icon"
      summary = "Summary 2"
      this.icon = icon
    }
  )
  manager.preferenceScreen.addPreference(
    Preference(context).apply {
      key = "pref-3"
      title = "Title no icon"
      summary = "Icon space is reserved"
      isIconSpaceReserved = true
    }
  )
  manager.preferenceScreen.addPreference(
    CheckBoxPreference(context).apply {
      key = "pref-4"
      title = "Checkbox Preference"
      summary = "Summary 4"
      summaryOn = "Checkbox is checked"
      summaryOff = "Checkbox is NOT checked"
      isIconSpaceReserved = true
      isChecked = false
    }
  )
  manager.preferenceScreen.addPreference(
    SwitchPreferenceCompat(context).apply {
      key = "pref-5"
      title = "Switch Preference"
      summary = "Summary 5"
      isIconSpaceReserved = true
      isChecked = true
    }
  )
  manager.preferenceScreen.addPreference(
    SeekBarPreference(context).apply {
      key = "pref-6"
      title = "Seekbar Preference"
      summary = "Summary 6"
      isIconSpaceReserved = true
      max = 100
      value = 50
    }
  )
  manager.preferenceScreen.addPreference(
    Preference(context).apply {
      key = "pref-7"
      title = "Disabled by checkbox"
      isIconSpaceReserved = true
    }
  ).also {
    // The dependency is set after addPreference, once pref-7 is in the same hierarchy as pref-4.
    // pref-4 starts unchecked, so pref-7 renders disabled.
    manager.preferenceScreen.findPreference<Preference>("pref-7")!!.dependency = "pref-4"
  }
  manager.preferenceScreen.addPreference(
    Preference(context).apply {
      key = "pref-8"
      title = "Enabled by switch"
      isIconSpaceReserved = true
    }
  ).also {
    // pref-5 starts checked, so pref-8 renders enabled.
    manager.preferenceScreen.findPreference<Preference>("pref-8")!!.dependency = "pref-5"
  }
  manager.preferenceScreen.addPreference(
    Preference(context).apply {
      key = "pref-9"
      title = "Dependencies"
      summary = "SHOULD BE HIDDEN!"
      isIconSpaceReserved = true
    }
  ).also {
    manager.preferenceScreen.findPreference<Preference>("pref-9")?.dependency = "pref-4"
  }

  // The content lambda passes no click handler, so the rows in this preview are not clickable.
  PreferenceScreen(
    preferenceScreen = manager.preferenceScreen,
    content = { preference, _ -> PreferenceItem(preference) },
  )
}

@Preview
@Composable
private fun PreviewNumberPickerWidget() {
  val preference = SeekBarPreference(LocalContext.current).apply {
    key = "pref-tape"
    title = "Number Picker"
    summary = "Summary 6"
    isIconSpaceReserved = true
    min = 0
    max = 10000
    value = 6650
  }
  // Remembered, so a single default-locale NumberFormat is reused across recompositions.
  val format = remember {
    NumberFormat.getNumberInstance()
  }
  val fractionalDisplayMode = NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths

  SeekBarNumberPickerWidget(
    preference = preference,
    majorTicks = 500,
    displayMode = fractionalDisplayMode,
    modifier = Modifier
      .height(76.dp)
      .padding(bottom = 4.dp),
    factor = 1,
  ) {
    format.format(it)
  }
}

@Preview
@Composable
private fun PreviewNumberPickerItem_1000() {
  val preference = SeekBarPreference(LocalContext.current).apply {
    key = "pref-tape"
    title = "Number Picker"
    summary = "Summary 6"
    min = 0
    max = 10
    value = 6
  }
  // The summary reads bestSummary on each composition, without the state keys that the
  // Preference-based PreferenceItem uses.
  PreferenceItem(
    title = preference.title.toString(),
    summary = { preference.bestSummary },
    secondaryWidget = {
      val format = remember {
        NumberFormat.getNumberInstance()
      }
      val fractionalDisplayMode = NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths

      SeekBarNumberPickerWidget(
        preference = preference,
        majorTicks = 1000,
        displayMode = fractionalDisplayMode,
        modifier = Modifier
          .height(76.dp)
          .padding(bottom = 4.dp),
        factor = 1000,
      ) {
        format.format(it)
      }
    },
  )
}
