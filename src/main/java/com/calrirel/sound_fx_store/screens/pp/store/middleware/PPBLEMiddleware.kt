/*
 * Handles GetPP by calling the remote service and turning the response into a SetPP action. The
 * reducer applies that action to the state. Only successful responses with non-null data produce a
 * dispatch. Otherwise nothing is dispatched and the state keeps its previous values.
 */
package com.calrirel.sound_fx_store.screens.pp.store.middleware

import com.galreno.remote_source.ServiceAgreementsService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.pp.store.PPAction
import com.calrirel.sound_fx_store.screens.pp.store.PPState
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PPBLEMiddleware
    @Inject
    constructor(
        private val remoteService: ServiceAgreementsService,
    ) : Middleware<PPState, PPAction> {
        override suspend fun process(
            action: PPAction,
            currentState: PPState,
            store: Store<PPState, PPAction>,
        ) {
            when (action) {
                is PPAction.GetPP -> {
                    // Every GetPP triggers a fresh request, and there is no caching between calls.
                    val response = remoteService.getPP()
                    if (response.isSuccessful) {
                        response.body()?.data?.let {
                            // The input pattern treats Z as a literal character, so the time zone
                            // is not parsed.
                            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            // The timestamp is re-rendered as an abbreviated month name, an
                            // unpadded day, a comma and a four-digit year. The month name comes
                            // from the default locale. A null lastModifiedAt gives an empty
                            // string.
                            val date =
                                it.lastModifiedAt?.let { it1 -> formatter.parse(it1) }?.let { it2 ->
                                    DateTimeFormatter.ofPattern("MMM d, yyyy").format(
                                        it2,
                                    )
                                } ?: ""
                            // Missing culture-based content or a null content value gives an empty
                            // string rather than skipping the dispatch.
                            val pp = it.cultureBasedContent?.content ?: ""
                            store.dispatch(PPAction.SetPP(pp, date))
                        }
                    }
                }

                else -> {
                    // do nothing
                }
            }
        }
    }
