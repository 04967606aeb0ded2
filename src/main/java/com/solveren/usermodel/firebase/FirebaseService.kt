/*
 * Keeps a separate Firebase app for the user model, signed in as the user whose access code the
 * repository currently holds, and exposes its Firestore instance and auth state. During
 * construction the app and Firestore are created, and then an auth listener feeds the signed-in
 * uid into a replayed shared flow. That flow is combined with the distinct access codes from the
 * repository. For each pair, the code either signs out, marks the state Authenticated, or fetches
 * a custom token from the backend and signs in with retries. Every outcome is written into one
 * MutableStateFlow that callers observe, and it starts Unauthenticated.
 */
package com.solveren.usermodel.firebase

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth.AuthStateListener
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.firestore
import com.google.firebase.initialize
import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.coroutines.withRetry
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.usermodel.firebase.UserModelFirebaseAuthState.Authenticated
import com.solveren.usermodel.firebase.UserModelFirebaseAuthState.Unauthenticated
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.coroutines.combine
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class FirebaseService @Inject constructor(
    private val context: Context,
    internal val firebaseTokenApi: FirebaseTokenApi,
    private val accessCodeRepo: AccessCodeRepo,
    @IoSupervisor private val scope: CoroutineScope,
    parameters: Parameters,
) {
    /**
     * Kept so that a later initializeListener call can remove the old listener before adding a new
     * one, which stops two listeners from emitting.
     */
    private var authStateListener: AuthStateListener? = null

    /**
     * Written by ensureAuthorized and by the sign-in flows; callers read it through
     * userModelFirebaseAuthState().
     */
    internal val userModelFirebaseAuthState = MutableStateFlow<UserModelFirebaseAuthState>(Unauthenticated())
    /**
     * Holds the signed-in Firebase user as an AccessCode built from its uid, or null when no user
     * is signed in. The replay of one keeps the latest value for the combine in ensureAuthorized.
     */
    private val firebaseAuthStateFlow = MutableSharedFlow<AccessCode?>(replay = 1)
    /**
     * Must stay above userModelFirestore, which reads it, and both must be set before init calls
     * ensureAuthorized.
     */
    private val userModelFirebaseApp = initUserModelFirestoreProject()
    private val userModelFirestore = Firebase.firestore(userModelFirebaseApp)

    init {
        // Runs after every property initializer above, so the app, the listener target and the
        // state flow already exist.
        ensureAuthorized()
    }


    //---------------------------------------------------------------------------------------------
    // Retrieves a firebase token for the given access code, then signs into firebase with that
    // token, retrying both steps.
    //---------------------------------------------------------------------------------------------
    private fun authenticateUserModelFirestore(accessCode: AccessCode) {
        // The token fetch and the sign-in each get up to RETRY_MAX retries; no token means no
        // sign-in. transformLatest cancels an in-flight sign-in when a newer token arrives.
        flowOf(Unit)
            .mapNotNull { firebaseTokenApi.getTokenKey(accessCode.value) }
            .withRetry(maxAttempts = RETRY_MAX)
            .transformLatest { token ->
                emitAll(flowOf(Unit)
                    .map {
                        // A sign-in that resolves to Unauthenticated is rethrown so that withRetry
                        // sees a failure. The retryError predicate is false only for
                        // invalid-credential errors.
                        authenticateFirebaseWithToken(token.token)
                            .let { authState ->
                                if (authState is Unauthenticated) throw authState.exception
                                else authState
                            }
                    }
                    .withRetry(
                        maxAttempts = RETRY_MAX,
                        retryError = { it !is FirebaseAuthInvalidCredentialsException }
                    )
                )
            }
            .catch { NoomLogger.log(it) }
            .onEach {
                // Only a successful sign-in reaches this point. A null token is dropped by
                // mapNotNull, and a failure is only logged, so the Unauthenticated state set
                // beforehand stays in place.
                userModelFirebaseAuthState.emit(it)
            }
            .launchIn(scope)
    }

    private fun authenticateUserModelFirestore() {
        scope.launch {
            // Fetches a token for each distinct access code and writes the result directly,
            // without retries. mapLatest drops an older fetch when the code changes, and a null
            // code or null token gives Unauthenticated.
            accessCodeRepo.accessCodeObservable().asFlow()
                .map { it.orNull() }
                .distinctUntilChanged()
                .mapLatest { accessCode ->
                    accessCode?.value?.let { firebaseTokenApi.getTokenKey(it) }
                }
                .collect { token ->
                    userModelFirebaseAuthState.value =
                        token?.let { authenticateFirebaseWithToken(it.token) }
                            ?: Unauthenticated()
                }
        }
    }

    /**
     * Signs into the user model firebase app with the given custom token and returns the
     * resulting authentication state.
     */
    internal suspend fun authenticateFirebaseWithToken(token: String): UserModelFirebaseAuthState {
        // Bridges the Task callbacks into a suspend call. A success with no user still counts as
        // Unauthenticated, and a failure is returned with its exception rather than thrown.
        return suspendCancellableCoroutine { continuation ->
            Firebase.auth(userModelFirebaseApp)
                .signInWithCustomToken(token)
                .addOnSuccessListener { result ->
                    continuation.resume(
                        if (result.user != null) {
                            Authenticated
                        } else {
                            Unauthenticated()
                        },
                    )
                }
                .addOnFailureListener { exception ->
                    continuation.resume(Unauthenticated(exception))
                }
        }
    }

    // Compares the logged in access code with the signed in firebase user and signs in or out as needed.
    private fun ensureAuthorized() {
        // Registers the listener that feeds firebaseAuthStateFlow, which the combine below pairs
        // with each access code.
        initializeListener()

        accessCodeRepo.accessCodeObservable().asFlow()
            .map { it.orNull() }
            .distinctUntilChanged()
            .combine(firebaseAuthStateFlow)
            .onEach {
                // The first value is the logged-in access code or null; the second is the Firebase
                // user as an AccessCode or null.
                val accessCode = it.first
                val currentUser = it.second

                if (accessCode == null) {
                    NoomLogger.d(TAG, "User is not logged in")
                    // Signs out only when a Firebase user remains. The listener then emits null,
                    // which leads back to this branch.
                    if (currentUser != null) {
                        Firebase.auth(userModelFirebaseApp).signOut()
                    }

                    userModelFirebaseAuthState.value = Unauthenticated()
                } else if (currentUser == accessCode) {
                    // Reached when the AccessCode built from the Firebase uid equals the logged-in
                    // one; for example, uid abc with access code abc.
                    NoomLogger.d(TAG, "Firebase authenticated for user with accessCode ${accessCode.value}")
                    userModelFirebaseAuthState.value = Authenticated
                } else {
                    NoomLogger.d(TAG, "Firebase is not authenticated for user with accessCode ${accessCode.value}")
                    // The state is set to Unauthenticated before sign-in starts. A successful
                    // sign-in changes the uid, the listener emits it, and the next pass lands in
                    // the matching branch.
                    userModelFirebaseAuthState.value = Unauthenticated()
                    authenticateUserModelFirestore(accessCode)
                }
            }
            .launchIn(scope)
    }

    /**
     * Uses its own app name, so this app sits beside the default Firebase app instead of replacing
     * it.
     */
    private fun initUserModelFirestoreProject(): FirebaseApp {
        val options = FirebaseOptions.Builder()
            .setProjectId(FIREBASE_PROJECT)
            .setApplicationId(FIREBASE_APPLICATION)
            .setApiKey(FIREBASE_API_KEY)
            .build()
        return Firebase.initialize(context, options, "UserModelFirebase")
    }

    private fun initializeListener() {
        val firebaseAuth = Firebase.auth(userModelFirebaseApp)
        authStateListener?.let {
            firebaseAuth.removeAuthStateListener(it)
        }
        // A missing user or a missing uid emits null; otherwise the uid is wrapped as an
        // AccessCode.
        authStateListener = AuthStateListener { auth ->
            val firebaseUser = auth.currentUser
            val uid = firebaseUser?.uid

            val currentUser = if (firebaseUser == null || uid == null) {
                null
            } else {
                AccessCode(uid)
            }

            firebaseAuthStateFlow.tryEmit(currentUser)
        }.also {
            firebaseAuth.addAuthStateListener(it)
        }
    }

    fun userModelFirebaseAuthState(): StateFlow<UserModelFirebaseAuthState> { // non-null...if access code is null, then unauthenticated
        return userModelFirebaseAuthState
    }

    fun userModelFirestore(): FirebaseFirestore {
        return userModelFirestore
    }

    private companion object {
        private const val FIREBASE_PROJECT = "YOUR_FIREBASE_PROJECT_ID"
        private const val FIREBASE_APPLICATION = "YOUR_FIREBASE_APPLICATION_ID"
        private const val FIREBASE_API_KEY = "YOUR_FIREBASE_API_KEY"
        /**
         * Caps the attempts for both the token fetch and the sign-in in
         * authenticateUserModelFirestore.
         */
        private const val RETRY_MAX = 5
        private const val TAG = "FirebaseService"
    }
}

private const val RETRY_ATTEMPTS = 5
