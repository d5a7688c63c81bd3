package com.quaredor.compose_extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * The view model of one NavHost destination, kept in that back stack entry's store. Without a
 * [factory] it comes from Hilt's view model factory of the hosting activity (as
 * hilt-navigation-compose's hiltViewModel() does), whose SavedStateHandle holds the entry's route
 * arguments; a test passes its own factory.
 */
@Composable
inline fun <reified VM : ViewModel> routeViewModel(
    entry: NavBackStackEntry,
    factory: ViewModelProvider.Factory? = null,
): VM {
    val context = LocalContext.current
    val used = factory ?: remember(entry) {
        HiltViewModelFactory.createInternal(context.findActivity(), entry.defaultViewModelProviderFactory)
    }
    return viewModel(viewModelStoreOwner = entry, factory = used)
}

/**
 * The activity behind a composition's context.
 */
fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    error("no activity for $this")
}
