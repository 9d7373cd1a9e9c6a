/*
 * Shared base for the Robolectric screen tests. Each test gets a freshly started StubBackend,
 * which is shut down afterwards, and calls launch to build the launcher activity through its
 * lifecycle. idle pumps the main looper while background threads answer, and the other helpers
 * find and drive views on that activity. launch must come before top, texts with no argument, or
 * openNewestHistory, because they read the lateinit activity.
 */
package com.yh.zhixyisj

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.server.StubBackend

/** Starts the stand-in backend, launches the app from its launcher activity and lets its looper run. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var backend: StubBackend
    lateinit var activity: ZxyiIndexAct
    lateinit var controller: ActivityController<ZxyiIndexAct>

    @Before
    fun startBackend() {
        // A new instance is made for every test, so no test sees another test's server.
        backend = StubBackend().also { it.start() }
    }

    @After
    fun stopBackend() = backend.shutdown()

    fun launch(): ZxyiIndexAct {
        // setup() runs create, start, post-create, resume and visible in that order, so the first
        // screen's fragments exist once it returns.
        controller = Robolectric.buildActivity(ZxyiIndexAct::class.java).setup()
        activity = controller.get()
        idle()
        return activity
    }

    /** Runs the main looper until [done] holds, giving network calls on other threads time to answer. */
    fun idle(done: () -> Boolean = { true }) {
        // One five-second budget covers all rounds. Each round drains the tasks posted to the main
        // looper, checks done, then sleeps 20 ms so other threads can post their replies.
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // Reached only when done never held within the budget. The default done is true after the
        // first drain, so a plain idle() never throws.
        throw AssertionError("condition not met in time")
    }

    /** The screen on top of the activity's container. */
    fun top(): Fragment = activity.supportFragmentManager.fragments.last { it.isVisible }

    /** Every text shown under [view], in layout order. */
    fun texts(view: View = activity.window.decorView): List<String> = when {
        // A hidden or gone view hides its whole subtree, so its children are skipped. EditText and
        // Button are TextViews, so they count too, with their current text.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Children are walked depth first in child index order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** Opens the newest entry of the home page's history list. */
    fun openNewestHistory() {
        val list = top().requireView().findViewById<RecyclerView>(R.id.rv_history)
        // Waits until the adapter holds at least one entry, which may arrive from a background
        // call.
        idle { list.adapter!!.itemCount > 0 }
        // RecyclerView binds rows only when laid out. Measuring it and laying it out in a 1000 by
        // 10000 box binds row 0, so its view holder can be found.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 10000)
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
    }
}
