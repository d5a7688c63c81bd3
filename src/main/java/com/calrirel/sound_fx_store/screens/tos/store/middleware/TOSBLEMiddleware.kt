/*
 * Handles GetTOS by calling the remote agreements service, then dispatches SetTOS with the content
 * and a reformatted last-modified date for the reducer to store. If the call fails or has no body
 * or data, nothing is dispatched and the state keeps its previous values.
 */
package com.calrirel.sound_fx_store.screens.tos.store.middleware

import com.galreno.remote_source.ServiceAgreementsService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.tos.store.TOSAction
import com.calrirel.sound_fx_store.screens.tos.store.TOSState

import java.time.format.DateTimeFormatter

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Represents a middleware which is responsible
 * for fetching tos from the remote service.
 */
@Singleton
class TOSBLEMiddleware @Inject constructor(
    private val remoteService: ServiceAgreementsService,
) :
    Middleware<TOSState, TOSAction> {

    override suspend fun process(
        action: TOSAction,
        currentState: TOSState,
        store: Store<TOSState, TOSAction>
    ) {
        // Every other action, including SetTOS, is ignored, so the dispatch below cannot loop back
        // into another fetch.
        when (action) {
            is TOSAction.GetTOS -> {
                val response = remoteService.getTOS()
                if (response.isSuccessful) {
                    val getResponse = response.body()
                    getResponse?.data?.let {
                        // Reads a timestamp with milliseconds and a literal 'Z' and rewrites it as
                        // an abbreviated month in the default locale, the day without a leading
                        // zero, and the year. Input that does not match makes parse throw out of
                        // process, and a null date becomes an empty string.
                        val lastUpateIsolatedDate = it.lastModifiedAt?.let { date ->
                            val dateArrivedFormatter =
                                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                    .parse(date)
                            val dateUpdatedFormatter =
                                DateTimeFormatter.ofPattern("MMM d, yyyy")
                            dateUpdatedFormatter.format(dateArrivedFormatter)
                        }.orEmpty()

                        // Missing culture-based content yields empty terms text rather than null.
                        val content =
                            it.cultureBasedContent?.content.orEmpty()
                        val setAction = TOSAction.SetTOS(
                            tos = content,
                            lastUpdated = lastUpateIsolatedDate,
                        )
                        // Dispatched from inside process, so this call re-enters the same store
                        // that invoked this middleware.
                        store.dispatch(setAction)
                    }
                }

            }
            else -> Unit
        }
    }
}
