/*
 * Checks how Session chooses and stores its key, using SessionKeyPrefs backed by the Robolectric
 * application. Each test loads a session for a user id, offers keys through setSessionKey and
 * loads the same user again from the same prefs to see what was written. The Boolean that
 * setSessionKey returns says whether the offered key replaced the current one. Only the kept key
 * and its service list are read back.
 */
package com.sendbird.android.auth.network.session

import com.sendbird.android.auth.constant.Service
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session key's rules: service weight decides replacement, and the kept key is persisted per user. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * SessionKeyPrefs.
     */
    private val prefs = SessionKeyPrefs(RuntimeEnvironment.getApplication())

    @Test
    fun aLowerWeightKeyNeverReplacesAHigherOne_andTheKeptKeyIsPersisted() {
        val session = Session.loadFromCache("ann", prefs)
        // A user with nothing stored loads with a null key.
        assertNull(session.sessionKey)

        assertTrue(session.setSessionKey(SessionKeyInfo("chat-key", listOf(Service.Chat, Service.Feed))))
        // A feed-only key offered after a chat-and-feed key is refused, and the chat key stays.
        assertFalse(session.setSessionKey(SessionKeyInfo("feed-key", listOf(Service.Feed))))

        assertEquals("chat-key", session.sessionKey)
        // The session is not a feed session because Chat is among its services.
        assertFalse(session.isFeedSession)
        val reloaded = Session.loadFromCache("ann", prefs)
        assertEquals("chat-key", reloaded.sessionKey)
        // The service list is read back in the order it was set.
        assertEquals(listOf(Service.Chat, Service.Feed), reloaded.services)
        // Keys are stored per user id, so bob sees nothing that was stored for ann.
        assertNull(Session.loadFromCache("bob", prefs).sessionKey)
    }

    @Test
    fun aFeedOnlySession_isReplacedByAChatKey() {
        val session = Session.loadFromCache("cy", prefs)
        session.setSessionKey(SessionKeyInfo("feed-key", listOf(Service.Feed)))
        // A key whose only service is Feed makes this a feed session.
        assertTrue(session.isFeedSession)

        assertTrue(session.setSessionKey(SessionKeyInfo("chat-key", listOf(Service.Chat))))

        assertFalse(session.isFeedSession)
        assertEquals("chat-key", Session.loadFromCache("cy", prefs).sessionKey)
    }

    @Test
    fun aKeyWithNoServices_isReplacedByTheNextKey() {
        val session = Session.loadFromCache("dee", prefs)
        // The first key on an empty session is accepted even with an empty service list.
        assertTrue(session.setSessionKey(SessionKeyInfo("first-key", emptyList())))

        assertTrue(session.setSessionKey(SessionKeyInfo("second-key", listOf(Service.Chat))))

        assertEquals("second-key", Session.loadFromCache("dee", prefs).sessionKey)
    }
}
