/*
 * Holds the user's profile and weight-loss plan in memory while onboarding fills them in step by
 * step, and later hands both to LegacyOnboardingProfileService. Each cache method returns a
 * Completable that edits the cache when subscribed and then marks a profile sync as required
 * through OnboardingStateRepository. The initial weight must be cached before the target weight or
 * intensity, and a user profile before a picture URL. Breaking that order fails the Completable
 * with ProfileException and logs an error event to analytics, while successful steps log a success
 * event.
 */
package com.solveren.service.profile

import com.solveren.account.OnboardingStateRepository
import com.solveren.groups.repos.GroupsPictureUploadService
import com.solveren.model.profile.UserProfile
import com.solveren.model.profile.WeightLossPlan
import com.solveren.model.profile.WeightlossIntensity
import com.solveren.model.profile.WeightLossPlanWithDefaults
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.warnUnsafe
import com.solveren.service.image.ImageService
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Singleton scope makes every injection point share one cache; a second instance would start with
 * no profile and no plan.
 */
@Singleton
class OnboardingProfileService @Inject constructor(
    private val groupsPictureUploadService: GroupsPictureUploadService,
    private val imageService: ImageService,
    private val legacyOnboardingProfileService: LegacyOnboardingProfileService,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val profileDefaultsService: ProfileDefaultsService,
    private val analytics: FirebaseAnalytics
) {

    /**
     * Starts at null, so collectors see null until a profile is cached.
     */
    private val cachedProfileFlow = MutableStateFlow<UserProfile?>(null)

    /**
     * Every write to the profile goes through this setter, which keeps the field and the flow
     * equal.
     */
    private var cachedProfile: UserProfile? = null
        set(value) {
            field = value
            cachedProfileFlow.value = value
        }

    /**
     * Null until cacheInitialWeight runs; the target-weight and intensity steps fail without it.
     */
    private var cachedWeightLossPlan: WeightLossPlan? = null

    fun downsampleUploadAndUpdate(): Completable {
        // defer reads the picture URL at subscription, so a picture cached after this call but
        // before subscribing is still used.
        return Completable.defer {
            val pictureUrl = cachedProfile?.profilePicture?.url
            if (pictureUrl == null) {
                // With no picture there is nothing to upload, but the sync flag below is still
                // set.
                Completable.complete()
            } else {
                // The downsampled image is uploaded, and the returned remote URL replaces the
                // local one through cacheProfilePicture.
                imageService.downsample(pictureUrl, PROFILE_PICTURE_WIDTH)
                    .flatMap(groupsPictureUploadService::uploadProfilePictureAndGetUrl)
                    .flatMapCompletable(this::cacheProfilePicture)
            }
        }.andThen(onboardingStateRepository.setProfileSyncRequired(true))
    }

    /**
     * fromCallable gives an empty Maybe when no profile is cached, instead of emitting null.
     */
    @Deprecated("Flow version should be used instead")
    fun getUserProfile(): Maybe<UserProfile> = Maybe.fromCallable { cachedProfile }

    /**
     * Emits the current cachedProfile on collection and then every later change to it.
     */
    fun getUserProfileFlow(): Flow<UserProfile?> = cachedProfileFlow

    /**
     * The profile null check runs when this method is called, not on subscription, so a missing
     * profile throws ProfileException straight to the caller. A missing plan is passed on as null
     * and yields app defaults.
     */
    fun getWeightLossPlanOrDefault(): Single<WeightLossPlanWithDefaults> {
        return profileDefaultsService.getWeightlossPlan(
            cachedWeightLossPlan,
            cachedProfile ?: noCachedProfileError()
        )
    }

    /**
     * Fails unless both profile and plan are cached; the value returned by store is discarded, and
     * only completion or error passes on.
     */
    fun syncCache(): Completable {
        return getCachedCopies()
            .flatMapCompletable { (userProfile, weightLossPlan) ->
                legacyOnboardingProfileService
                    .store(userProfile, weightLossPlan)
                    .ignoreElement()
            }
    }

    private fun getCachedCopies(): Single<Pair<UserProfile, WeightLossPlan>> =
        Single.fromCallable {
            val userProfile = cachedProfile ?: noCachedProfileError()
            val weightLossPlan = cachedWeightLossPlan ?: noCachedWeighlossError()
            userProfile to weightLossPlan
        }

    /**
     * Returns value when it is non-null and logs step as a success; otherwise logs step with error
     * and throws ProfileException carrying detailed.
     */
    private fun <T> orError(value: T?, step: String?, error: String?, detailed: String): T =
        when(value) {
            null -> {
                log(step, error)
                throw ProfileException(detailed)
            }
            else -> {
                log(step, null)
                value
            }
        }

    /**
     * The sync flag is set only after block finishes; if block throws, the Completable errors and
     * the flag is not set.
     */
    private fun profileSyncRequired(block: () -> Unit): Completable =
        Completable.fromAction { block() }
            .andThen(onboardingStateRepository.setProfileSyncRequired(true))

    private fun noCachedProfileError(): Nothing {
        log(null, "noCachedProfile")
        throw ProfileException("Cached profile cannot be null!")
    }

    private fun noCachedWeighlossError(): Nothing {
        log(null, "noCachedWeightloss")
        throw ProfileException("Cached weightloss goal cannot be null!")
    }

    /**
     * Status follows error: null gives "success", anything else gives "error". Step and error may
     * both be null in the map.
     */
    private fun log(step: String? = null, error: String? = null) {
        analytics.warnUnsafe(Event.ONBOARDING) {
            val status = when(error) {
                null -> "success"
                else -> "error"
            }
            mapOf("step" to step, "error" to error, "status" to status)
        }
    }

    fun cacheInitialWeight(initialWeightInKg: Float): Completable {
        return profileSyncRequired {
            // Keeps any target weight and intensity already in the plan; with no plan, starts one
            // that holds only the initial weight.
            val newPlan = cachedWeightLossPlan?.copy(
                initialWeightInKg = initialWeightInKg
            ) ?: WeightLossPlan(initialWeightInKg)
            cachedWeightLossPlan = newPlan
            log("cacheInitialWeight", null)
        }
    }

    fun cacheProfilePicture(profilePictureUrl: String): Completable {
        return profileSyncRequired {
            // Changes only the url of an existing picture and keeps its other fields.
            val picture = cachedProfile?.profilePicture
                ?.copy(url = profilePictureUrl)
                ?: UserProfile.ProfilePicture(url = profilePictureUrl)
            // The picture is built even when no profile exists, but orError then throws, so
            // cachedProfile is only reassigned when a profile was already cached.
            cachedProfile = orError(
                cachedProfile?.copy(profilePicture = picture),
                "cacheProfilePicture", "noUserProfile",
                "Cannot cache profile picture url if the user profile is null!")
        }
    }

    fun cacheTargetWeight(targetWeightInKg: Float): Completable {
        return profileSyncRequired {
            // Throws, and so fails the Completable, unless cacheInitialWeight ran first.
            val oldPlan = orError(
                cachedWeightLossPlan,
                "cacheTargetWeight", "noInitialWeight",
                "Cannot store target weight before initial weight!")
            cachedWeightLossPlan = oldPlan.copy(targetWeightInKg = targetWeightInKg)
        }
    }

    fun cacheWeightlossIntensity(intensity: WeightlossIntensity): Completable {
        return profileSyncRequired {
            // Like the target weight, the intensity goes into the plan that the initial weight
            // created.
            val oldPlan = orError(
                cachedWeightLossPlan,
                "cacheWeightlossIntensity", "noInitialWeight",
                "Cannot store weightloss intensity before initial weight!")
            cachedWeightLossPlan = oldPlan.copy(intensity = intensity)
        }
    }

    fun cacheUserProfile(userProfile: UserProfile): Completable {
        return profileSyncRequired {
            // Replaces the whole profile, including any cached picture, and emits it to
            // getUserProfileFlow collectors.
            cachedProfile = userProfile
            log("cacheUserProfile", null)
        }
    }

    /**
     * Thrown for every ordering failure and every missing-cache failure in this class.
     */
    class ProfileException(message: String) : RuntimeException(message)

    companion object {
        /**
         * Target width passed to ImageService.downsample before the upload.
         */
        private const val PROFILE_PICTURE_WIDTH = 800
    }
}
