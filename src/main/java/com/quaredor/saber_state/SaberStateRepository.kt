/*
 * Suspend contract for saber states kept by id as D3 or D4 models: nullable typed lookups, a
 * listing of all, deletion and updates.
 */
package com.quaredor.saber_state

import com.quaredor.saber_state.models.SaberState
import com.quaredor.saber_state.models.d3.SaberStateD3
import com.quaredor.saber_state.models.d4.SaberStateD4

interface SaberStateRepository {
    suspend fun getStateD3(id: String): SaberStateD3?
    suspend fun getStateD4(id: String): SaberStateD4?
    suspend fun getAll(): List<SaberState>
    suspend fun delete(id: String)
    /**
     * The reducer maps the current state to its replacement.
     */
    suspend fun modifyD3(id: String, reducer: (state: SaberStateD3) -> SaberStateD3)
    suspend fun modifyD4(id: String, reducer: (state: SaberStateD4) -> SaberStateD4)
}
