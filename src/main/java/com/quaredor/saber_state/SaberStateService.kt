package com.quaredor.saber_state

import com.quaredor.saber_state.db.SaberStateD3Dao
import com.quaredor.saber_state.db.SaberStateD4Dao
import com.quaredor.saber_state.models.SaberState
import com.quaredor.saber_state.models.d3.SaberStateD3
import com.quaredor.saber_state.models.d4.SaberStateD4

import java.util.WeakHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SaberStateService(
    private val d3Dao: SaberStateD3Dao,
    private val d4Dao: SaberStateD4Dao
) : SaberStateRepository {

    /**
     * Each injection gets its own service on the one process-wide database, so the lock is shared
     * by every service on that database (its DAOs are the same objects in each): one
     * read-change-write runs at a time, and none builds on a state read before another's write.
     */
    private val modifying = synchronized(locks) { locks.getOrPut(d3Dao) { Mutex() } }

    private companion object {
        val locks = WeakHashMap<SaberStateD3Dao, Mutex>()
    }

    /**
     * DAO calls run on the IO dispatcher, so callers may suspend here from the main thread.
     */
    override suspend fun getStateD3(id: String): SaberStateD3? = withContext(Dispatchers.IO) {
        d3Dao.get(id)
    }

    override suspend fun getStateD4(id: String): SaberStateD4? = withContext(Dispatchers.IO) {
        d4Dao.get(id)
    }

    override suspend fun getAll(): List<SaberState> = withContext(Dispatchers.IO) {
        // All D3 states come before all D4 states; no other ordering is applied here.
        d3Dao.getAll() + d4Dao.getAll()
    }

    override suspend fun delete(id: String) = withContext(Dispatchers.IO) {
        // Callers don't say which kind id belongs to, so both tables are cleared.
        d3Dao.delete(id)
        d4Dao.delete(id)
    }

    override suspend fun modifyD3(id: String, reducer: (SaberStateD3) -> SaberStateD3) = withContext(Dispatchers.IO) { modifying.withLock {
        // Start from a default state if none is stored yet
        val currentState = d3Dao.get(id) ?: SaberStateD3(id)
        // The reducer runs on the IO dispatcher, so it must not touch main-thread-only objects.
        d3Dao.upsert(reducer(currentState))
    } }

    override suspend fun modifyD4(id: String, reducer: (SaberStateD4) -> SaberStateD4) = withContext(Dispatchers.IO) { modifying.withLock {
        // Start from a default state if none is stored yet
        val currentState = d4Dao.get(id) ?: SaberStateD4(id)
        d4Dao.upsert(reducer(currentState))
    } }
}
