/*
 * Serves fixed in-memory lists of commitment templates and share images through the
 * ResourceProvider Flows. Both lists sit in the companion object, so every instance shares them.
 * The templates list is built when the companion initializes, and shareImages is built on first
 * access. Each Flow comes from flowOf, so a collector gets one list and then completion.
 * findShareImage reuses getShareImages and narrows that single emission to the image whose name
 * matches.
 */
package com.solveren.commitments.domain

import com.solveren.commitments.R
import com.solveren.commitments.data.CommitmentText
import com.solveren.commitments.data.ResCommitmentText
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull

class ResourceProviderImpl @Inject constructor(): ResourceProvider {
    companion object {
        /**
         * Each entry pairs a string resource id with a name, and getTemplates emits the eleven
         * entries in this order.
         */
        private val templates = listOf<ResCommitmentText>(
            ResCommitmentText(R.string.commitment_template_green_food, "greenFood"),
            ResCommitmentText(R.string.commitment_template_walk, "walk"),
            ResCommitmentText(R.string.commitment_template_course_module, "courseModule"),
            ResCommitmentText(R.string.commitment_template_less_snacks, "snackWithWater"),
            ResCommitmentText(R.string.commitment_template_more_veggies, "newVegetable"),
            ResCommitmentText(R.string.commitment_template_less_sugar, "freshFruit"),
            ResCommitmentText(R.string.commitment_template_water_goal, "drinkWater"),
            ResCommitmentText(R.string.commitment_template_more_stairs, "takeStairs"),
            ResCommitmentText(R.string.commitment_template_healthy_lunch, "healthyLunch"),
            ResCommitmentText(R.string.commitment_template_healthy_dinner, "nutritiousDinner"),
            ResCommitmentText(R.string.commitment_template_more_exercise, "exercise")
        )

        /**
         * The default lazy mode is synchronized, so the list is built once even under concurrent
         * first reads. The order matters to findShareImage, because find returns the first entry
         * with a matching name.
         */
        val shareImages: List<CommitmentImage> by lazy { listOf(
            CommitmentImage(R.drawable.commitment_img_1_thm, R.drawable.commitment_img_1_main, R.drawable.commitment_img_1_share, "parasol_carousel"),
            CommitmentImage(R.drawable.commitment_img_2_thm, R.drawable.commitment_img_2_main, R.drawable.commitment_img_2_share, "jumper"),
            CommitmentImage(R.drawable.commitment_img_3_thm, R.drawable.commitment_img_3_main, R.drawable.commitment_img_3_share, "tree_box"),
            CommitmentImage(R.drawable.commitment_img_4_thm, R.drawable.commitment_img_4_main, R.drawable.commitment_img_4_share, "thumb_lift"),
            CommitmentImage(R.drawable.commitment_img_5_thm, R.drawable.commitment_img_5_main, R.drawable.commitment_img_5_share, "orange_swing"),
            CommitmentImage(R.drawable.commitment_img_6_thm, R.drawable.commitment_img_6_main, R.drawable.commitment_img_6_share, "hourglass"),
            CommitmentImage(R.drawable.commitment_img_7_thm, R.drawable.commitment_img_7_main, R.drawable.commitment_img_7_share, "flowers_letter"),
            CommitmentImage(R.drawable.commitment_img_8_thm, R.drawable.commitment_img_8_main, R.drawable.commitment_img_8_share, "asparagus_climber"),
            CommitmentImage(R.drawable.commitment_img_9_thm, R.drawable.commitment_img_9_main, R.drawable.commitment_img_9_share, "lunchbox"),
            CommitmentImage(R.drawable.commitment_img_10_thm, R.drawable.commitment_img_10_main, R.drawable.commitment_img_10_share, "fruit_mirror")
        )}
    }

    override fun getTemplates(): Flow<List<CommitmentText>> {
        // Builds fresh ResCommitmentText objects on every call, so collectors never hold the
        // companion's own entries.
        return flowOf(templates.map { ResCommitmentText(it.resId, it.name) })
    }

    /**
     * Emits the shared companion list itself rather than a copy.
     */
    override fun getShareImages(): Flow<List<CommitmentImage>> = flowOf(shareImages)
    /**
     * The match is an exact, case-sensitive string comparison. For an unknown name, mapNotNull
     * drops the only emission and the Flow completes empty, so first() throws
     * NoSuchElementException while firstOrNull() returns null. For example, "hourglass" yields the
     * sixth image, while "Hourglass" yields nothing.
     */
    override fun findShareImage(name: String): Flow<CommitmentImage> = getShareImages()
        .mapNotNull { results -> results.find { it.name == name } }
}
