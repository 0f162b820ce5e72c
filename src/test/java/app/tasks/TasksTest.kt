/*
 * Tests TaskRunnable and DeferredAction, which both choose their work from a kind number given
 * with a target and an argument. The test class itself serves as credential callback and as attach
 * and container listener, storing whatever it is called with in v, so r runs a TaskRunnable and
 * returns what ended up in v. Kinds range from forwarding results to callbacks, to setting task
 * results once, applying thread settings and draining queues.
 */
package app.tasks

import android.os.*
import android.support.v4.media.session.a_2
import android.view.View
import components.*
import concurrent.*
import credentials.*
import executors.*
import failures.*
import futures.*
import geometry.*
import inject.*
import instances.*
import kotlin.jvm.internal.*
import layout.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import state.*
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class TasksTest : CredentialCallback, listeners.AttachListener, views.ContainerListener {
    var v: Any? = null
    override fun onResult(r: CredentialResponse) { v = r }
    override fun onError(e: Any?) { v = e }
    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) {}
    // Runs on the calling thread, so v reflects only callbacks made during run().
    fun r(k: Int, t: Any?, p: Any?) = TaskRunnable(k, t, p).run().let { v }
    fun ise(f: () -> Any?) = assertThrows(IllegalStateException::class.java) { f() }
    // Runs each runnable inline, so work given to it is done before the next assertion.
    val x = Executor { it.run() }
    // Kind 0 passes the ref's element, here 0, to the callback and returns Unit; built from an
    // exception, it reports a ClearCredentialFailure carrying the same message.
    @Test fun credentialErrorKinds() { assertSame(Unit, DeferredAction(x, this, Ref.ObjectRef<Any?>().apply { element = 0 }, 0)()); assertEquals(0, v); DeferredAction(Exception("m"), x, this)(); assertEquals("m", (v as ClearCredentialFailure).message) }
    // The range is read when the action runs, so after it changes to 2..5 the key index uses the
    // new range.
    @Test fun itemSourceFollowsRange() { val g = items.RangeState(0..1); val a = DeferredAction(ComputedState { LayoutSnapshot() }, LayoutState(RangeHolder(g)), ItemContent(), 3); g.value = 2..5; assertEquals(g.value, (a() as ItemSource).keyIndex.range) }
    // With no content size yet the action throws IllegalStateException; once the size packs 9 and
    // 9 into one Long, the bounds from 50 to 70 come back moved to start at 0.
    @Test fun bringIntoViewBounds() { val n = reveal.RevealNode(reveal.RevealContent(0)); val a = DeferredAction(n, nodes.NodeCoordinates(), { Bounds(50f, 0f, 70f, 9f) }); ise { a() }; n.content.size = 9L shl 32 or 9; assertEquals(Bounds(0f, 0f, 20f, 9f), a()) }
    // Kind 5 calls the transformer with a scope whose registry is g and with the state's value 7.
    @Test fun transformerGetsScopeAndValue() { val g = savers.SaverRegistry(); assertEquals(g to 7, DeferredAction(WritableState(savers.Transformer { s, x -> s.registry to x }), WritableState(7), g, 5)()) }
    // Kind 7 removes the listeners stored in the host view's tags, leaving the set empty.
    @Test fun listenersRemoved() { val h = views.HostView(RuntimeEnvironment.getApplication()); val t = viewtags.ViewTags.forView(h).listeners; t += this; DeferredAction(h, this, this, 7)(); assertTrue(t.isEmpty()) }
    // With point 0 the result is the point derived from scale 3; once the point state is
    // unspecified, that unspecified point is returned.
    @Test fun offsetCombinedWhenSpecified() { val p = WritableState(Point(0)); val a = DeferredAction(units.UnitScale(3f), WritableState { u: units.UnitScale -> Point(a_2.i(u.density, 1f)) }, p, 8); assertEquals(Point(a_2.i(3f, 1f)), a()); p.value = Point(Point.UNSPECIFIED); assertEquals(p.value, a()) }
    // Kinds 7 to 9 use the sign-in controller and 13 to 16 the identity controller; a response is
    // passed on as is, ref kinds unwrap their element, and failures go to onError.
    @Test fun credentialCallbacks() { val s = signin.SignInRequestController(this); val i = identity.IdentityRequestController(this); val c = CredentialResponse(); val f = CredentialFailure(); val e = Ref.ObjectRef<Any?>().apply { element = f }; listOf(7 to c, 8 to e, 9 to f, 13 to c, 14 to e, 15 to f, 16 to ProviderFailure()).forEach { (k, p) -> assertSame(if (p == e) f else p, r(k, if (k < 13) s else i, p)) } }
    // The one-shot source keeps the first source it is given and throws IllegalStateException on a
    // second.
    @Test fun oneShotSourceProvidesOnce() { val o = OneShotSource { v = it }; val a = ValueSource { 1 }; assertSame(a, r(2, o, a)); ise { r(2, o, ValueSource { 2 }) }; assertSame(a, o.source) }
    // Kind 3 queues the source when the set was built with null, and otherwise adds the source's
    // value.
    @Test fun pendingSourceSetQueuesOrAdds() { val a = ValueSource { 1 }; val p = PendingSourceSet(null); val q = PendingSourceSet(HashSet()); r(3, p, a); r(3, q, a); assertEquals(setOf(a) to setOf(1), p.pending to q.values) }
    // Kind 5 sets thread priority 9 and the given strict-mode policy before running the runnable,
    // which reads both back.
    @Test fun threadConfigApplied() { val p = StrictMode.ThreadPolicy.Builder().detectAll().build(); assertEquals("9$p", r(5, ThreadConfig(9, p), Runnable { v = "${Process.getThreadPriority(0)}" + StrictMode.getThreadPolicy() })) }
    // Kind 6 resolves each future once: a null result becomes AbstractTask.NULL and a later
    // callable doesn't replace it, while a throwing callable gives a Failure.
    @Test fun callableResultSetOnce() { val f = SettableTask(); val g = SettableTask(); r(6, Callable { null }, FutureResolver(f)); r(6, Callable { 1 }, FutureResolver(f)); r(6, Callable { error(0) }, FutureResolver(g)); assertSame(AbstractTask.NULL, f.value.get()); assertTrue(g.value.get() is AbstractTask.Failure) }
    // Kind 19 fails when a held closeable throws; for kinds 20 and 21 the first call on a given
    // target succeeds and the repeat fails.
    @Test fun resetDeleteShutdown() { val c = { k: Int, t: Any -> com.google.android.gms.tasks.TaskCompletionSource<Any?>().also { r(k, t, it) }.task.isSuccessful }; val h = clients.ClientHolder(""); platform.NamedApp("").deleteListeners += Runnable { error(0) }; assertEquals(listOf(true, false, true, false, true, false), listOf(c(19, InstanceHolder(ArrayList())), c(19, InstanceHolder(arrayListOf(AutoCloseable { error(0) }))), c(20, ""), c(20, ""), c(21, h), c(21, h))) }
    // Once the queue d is filled, kind 22 throws IllegalStateException and the queued runnable
    // that would set 2 never runs.
    @Test fun lifecycleQueueFull() { val q = androidx.lifecycle.n_2(1); r(22, q, Runnable { v = 1 }); q.d.offer(Runnable { v = 2 }); ise { r(22, q, Runnable {}) }; assertEquals(1, v) }
    // Kind 25 runs the already queued task first, so v is 1 even though the new runnable throws.
    @Test fun queuedExecutorSchedulesNext() { val q = serial.QueuedExecutor(x); q.tasks += Runnable { v = 1 }; ise { r(25, q, Runnable { error(0) }) }; assertEquals(1, v) }
    // Kind 6 calls the fragment callback with null and 1.
    @Test fun fragmentControllerCalled() { var c: Any? = null; DeferredAction(androidx.fragment.app.m_2 { g, b -> c = g to b }, null, 1, 6)(); assertEquals(null to 1, c) }
    @Test fun dispatchTokenBatchAndFontKinds() {
        val l = ArrayList<Any?>(); val err = tokenerrors.TokenError("e"); val f = android.graphics.Typeface.DEFAULT
        val t = tokens.TokenRequest(object : tokens.TokenRequest.Listener { override fun onSuccess(token: String) { l += token }; override fun onFailure(e: tokenerrors.TokenException) { l += e.error } })
        // Kinds 10, 11, 12, 17 and 24 each forward their argument to the target's callback: kind
        // 11 reaches onFailure and kind 12 onSuccess.
        r(10, dispatch.Dispatcher { l += it }, events.Event(1)); r(11, t, err); r(12, t, "tok"); r(17, batch.BatchForwarder { l += it }, arrayListOf(2)); r(24, fonts.TypefaceCallback { l += it }, f)
        assertEquals(listOf(1, err, "tok", arrayListOf(2), f), l)
    }
    // Kind 18 sets a result only while the source is still open, so the later null leaves the
    // first result in place.
    @Test fun trySetResultOnCompletedSource() { val s = com.google.android.gms.tasks.TaskCompletionSource<results.TaskResult?>(); val p = results.TaskResult(); r(18, s, p); r(18, s, null); assertSame(p, s.task.result) }
    // Kind 23 hands the activity's OnBackInvokedDispatcher to the back dispatcher.
    @Test fun backInvokerHandedOn() { val a = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get(); val d = navigation.BackDispatcher(); r(23, a, d); assertSame(a.onBackInvokedDispatcher, d.invoker) }
}
