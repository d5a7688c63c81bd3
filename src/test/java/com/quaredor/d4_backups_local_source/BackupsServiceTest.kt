package com.quaredor.d4_backups_local_source

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.quaredor.d4_backups_local_source.db.DB
import com.quaredor.d4_backups_local_source.di.D4BackupsLocalSourceModule
import com.quaredor.d4_backups_local_source.models.Backup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the repository is built from its module alone, without the Hilt app.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupsServiceTest {

    private lateinit var db: DB
    private lateinit var repository: BackupsRepository

    @Before
    fun setUp() {
        val module = D4BackupsLocalSourceModule()
        db = module.provideDB(ApplicationProvider.getApplicationContext())
        repository = module.provideBackupsRepository(module.provideBackupDao(db))
    }

    @After
    fun tearDown() {
        // DB(context) keeps one database per process; each test gets a fresh one.
        db.close()
        DB::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun backupIsSavedListedReplacedAndDeleted() = runBlocking(Dispatchers.IO) {
        // A few of the saber's settings are enough to follow the data through the table.
        val data = Gson().fromJson(
            """{"volume":{"volumeLevel":9},"bladeLength":{"bladeLength":30}}""", Backup.Data::class.java
        )
        val empty = Backup("b1", "Empty")
        repository.addBackup(empty)
        repository.addBackup(Backup("b2", "Before", data))
        repository.addBackup(Backup("b2", "Duel", data))

        assertEquals(listOf(empty, Backup("b2", "Duel", data)), repository.getBackups())
        assertEquals(9, repository.getBackup("b2").backupData!!.volume.volumeLevel)
        assertEquals(30, repository.getBackup("b2").backupData!!.bladeLength.bladeLength)

        repository.deleteBackup("b1")
        assertEquals(listOf("b2"), repository.getBackups().map { it.backupId })
    }
}
