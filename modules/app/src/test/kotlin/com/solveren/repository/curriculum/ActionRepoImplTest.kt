package com.solveren.repository.curriculum

import android.app.Application
import android.provider.Settings
import com.solveren.datasync.model.CrudOperation
import com.solveren.di.DaggerAppComponent
import com.solveren.shared.datastore.actions.WaterLoggingAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Actions as the app's component stores and deletes them, and the operations it queues for sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionRepoImplTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = DaggerAppComponent.builder().application(app).build()

    init {
        // A device has an id (the stored action's source).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @Test
    fun aDeletedActionQueuesItsDeleteForSync() = runBlocking {
        val action = WaterLoggingAction(component.clock().date, 0.5, component.clock().zonedDateTime)
        component.actionRepo().store(action)

        component.actionRepo().delete(action.uuid)

        // The queue keeps one operation a uuid, the latest.
        assertEquals(
            listOf(CrudOperation.DELETE),
            component.dataSyncOperationRepo().get(10).map { it.operation }
                .filter { it.uuid == action.uuid }.map { it.crudOperation }
        )
    }
}
