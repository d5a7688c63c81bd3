/*
 * Builds the dashboard store for injection from a default DashboardState and DashboardReducer,
 * with LoggingMiddleware listed before the BLE middleware.
 */
package com.quaredor.unity_d4.ui.main.d2_0_Dashboard.di

import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardAction
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardReducer
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardState
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.middleware.DashboardBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class DashboardModule {

    /**
     * There is no scope annotation, so Dagger creates a new store each time one is injected, and
     * each view model gets its own state.
     */
    @Provides
    fun provideDashboardStore(
        dashboardBLEMiddleware: DashboardBLEMiddleware,
    ): Store<DashboardState, DashboardAction> {
        return Store(
            DashboardState(),
            DashboardReducer(),
            listOf(
                LoggingMiddleware(),
                dashboardBLEMiddleware,
            ),
        )
    }
}
