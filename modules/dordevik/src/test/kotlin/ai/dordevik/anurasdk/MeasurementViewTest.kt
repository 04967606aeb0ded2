/*
 * Builds the library's MeasurementView with an empty attribute set under Robolectric and checks
 * the prompt, star rating and heart-rate views by their ids. Visibility is read straight from the
 * views, and drawables are identified by the resource they were made from.
 */
package ai.dordevik.anurasdk

import ai.dordevik.anuracream.ui.views.MeasurementView
import ai.dordevik.anurasdk.views.MeasurementTrackerView
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration
import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The measurement screen shows the measurement's prompt, lighting quality and heart rate. */
@RunWith(RobolectricTestRunner::class)
class MeasurementViewTest {
    private lateinit var view: MeasurementView

    @Before
    fun setUp() {
        view = MeasurementView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
    }

    /**
     * Robolectric's drawable shadow records the resource id a drawable came from, so the star
     * image can be compared to a drawable id.
     */
    private fun star(id: Int) = shadowOf(view.findViewById<ImageView>(id)!!.drawable).createdFromResId

    private fun visibility(id: Int) = view.findViewById<View>(id)!!.visibility

    @Test
    fun showsPromptAndLightingStars() {
        // Before any configuration the prompt shows and the star meter is hidden.
        assertEquals(View.VISIBLE, visibility(`R$id`.label_measurement_prompt))
        assertEquals(View.INVISIBLE, visibility(`R$id`.list_optical_quality_meter))
        assertTrue(view.tracker is MeasurementTrackerView)
        view.setMeasurementUIConfiguration(MeasurementUIConfiguration())
        view.setPromptMsg("Hold still")
        view.showStars(true)
        // 2.5 stars must fill three of the five images, the half star counting as filled.
        view.setStars(2.5f)

        assertEquals("Hold still", view.promptMsg)
        assertEquals(View.VISIBLE, visibility(`R$id`.list_optical_quality_meter))
        val filled = R.drawable.ic_star_green_24dp
        val empty = R.drawable.ic_star_border_black_24dp
        assertEquals(
            listOf(filled, filled, filled, empty, empty),
            listOf(`R$id`.image_star_1, `R$id`.image_star_2, `R$id`.image_star_3, `R$id`.image_star_4, `R$id`.image_star_5).map(::star),
        )
        // reset must hide the star meter again.
        view.reset()
        assertEquals(View.INVISIBLE, visibility(`R$id`.list_optical_quality_meter))
    }

    @Test
    fun heartRateShowsOnlyWhenTheConfigurationAllows() {
        view.setMeasurementUIConfiguration(MeasurementUIConfiguration())
        view.setHeartRate("72")
        view.showHeartRate(true)
        // With the default configuration the heart rate shows, on the heart drawable as
        // background.
        assertEquals(View.VISIBLE, visibility(`R$id`.heart_rate_container))
        assertEquals(R.drawable.ic_heart_nura, shadowOf(view.findViewById<View>(`R$id`.heart_rate_container)!!.background).createdFromResId)

        view.showHeartRate(false)
        // The configuration is changed while the heart rate is hidden; asking to show it
        // afterwards must leave it invisible.
        view.setMeasurementUIConfiguration(MeasurementUIConfiguration(showHeartRateDuringMeasurement = false))
        view.showHeartRate(true)
        assertEquals(View.INVISIBLE, visibility(`R$id`.heart_rate_container))
    }
}
