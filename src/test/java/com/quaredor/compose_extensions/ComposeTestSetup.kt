package com.quaredor.compose_extensions

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.ContinuationInterceptor

/**
 * Goes outside a compose test rule: RuleChain.outerRule(ComposeTestSetup()).around(compose).
 * It declares the plain ComponentActivity that the rule starts (the app's manifest does not list
 * it). It also takes the exceptions that earlier tests' background coroutines throw after those
 * tests ended (their saber or database already closed), which kotlinx-coroutines-test would
 * otherwise keep and report as this test's failure "before the test started"; exceptions thrown
 * while the test runs still reach the test.
 *
 * Robolectric empties the main looper between tests. When an earlier test in the same JVM ended
 * with a run of Compose's main dispatcher posted, that run is lost, and the dispatcher, which
 * waits for it, never runs its queue again: global snapshot changes are no longer applied and the
 * rule never gets idle. The setup posts the dispatcher's run again.
 */
class ComposeTestSetup : ExternalResource() {
    private val collector = Class.forName("kotlinx.coroutines.test.internal.ExceptionCollector")
    private val instance = collector.getField("INSTANCE").get(null)

    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val ignore: (Throwable) -> Unit = {}
        collector.getMethod("addOnExceptionCallback", Any::class.java, Function1::class.java).invoke(instance, this, ignore)
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = main.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(main)
        (field("handler") as Handler).post(field("dispatchCallback") as Runnable)
    }

    override fun after() {
        collector.getMethod("removeOnExceptionCallback", Any::class.java).invoke(instance, this)
    }
}

/** Runs the main looper for a while, so that the screens' saber and database work ends before they close. */
fun settle(millis: Long = 300) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
