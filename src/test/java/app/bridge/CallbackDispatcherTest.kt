/*
 * Exercises CallbackDispatcher, which takes a target and a kind number and acts as task listener,
 * channel handler, content receiver or provider depending on that kind. Most tests complete a
 * TaskCompletionSource with a dispatcher attached, idle the main looper so the listener runs, and
 * then read what the target recorded into the shared got list. Targets are either a fresh
 * PendingReply, whose replies are lists, or a Result callback that records the exception if there
 * is one and the value otherwise.
 */
package app.bridge

import android.content.*
import android.net.*
import android.os.*
import android.view.*
import android.view.inputmethod.*
import androidx.appcompat.widget.*
import authfactors.*
import authinternal.*
import authorization.*
import com.google.android.gms.tasks.*
import com.stripe.android.core.networking.*
import com.stripe.android.financialconnections.di.*
import com.stripe.android.stripe3ds2.views.*
import com.stripe.android.view.*
import database.*
import ime.*
import inputcontent.*
import messaging.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import query.*

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    val got = arrayListOf<Any?>()
    // A getter, so each use builds a new PendingReply with an empty list; one shared list would
    // pile up values inserted by earlier replies.
    val h get() = PendingReply(ArrayList(), { got += it }, 0)
    val cb = { r: kotlin.Result<Any?> -> got += r.exceptionOrNull() ?: r.getOrNull() }
    val ctx = RuntimeEnvironment.getApplication()
    fun idle() = Shadows.shadowOf(Looper.getMainLooper()).idle()
    // Completes a fresh task after attaching a dispatcher of the given kind, then idles the main
    // looper so the completion listener has run before any assertion.
    fun run(t: Any, type: Int, r: Any?, e: Exception? = null) = TaskCompletionSource<Any?>().run {
        task.addOnCompleteListener(d(t, type)); if (e != null) setException(e) else setResult(r); idle()
    }
    fun d(t: Any, type: Int = 0) = CallbackDispatcher(t, type)
    @Test fun matches() {
        // True because View is among the listed classes; an empty class array matches nothing.
        assertTrue(d(arrayOf(Bundle::class.java, View::class.java)).matches(View(ctx)))
        assertFalse(d(arrayOf<Class<*>>()).matches(View(ctx)))
    }
    @Test fun resolve() {
        val m = BinaryMessenger()
        // Each message is a three-item list of resolver id, phone credential and assertion id, and
        // each reply is appended to got.
        fun send(vararg a: Any?) = m.send(MultiFactorStore.CHANNEL, arrayListOf(*a)) { got += it }
        with(MultiFactorStore) {
            register(m); resolvers["r"] = ResolverState("a", SessionToken("s"), SignInState("u"))
            assertions["t"] = TotpFactorAssertion(); assertions["x"] = object : FactorAssertion("x") {}
        }
        // An unknown resolver id is answered at once with an unknown error; the phone credential
        // and the TOTP assertion each sign in and reply with user and factor only after the looper
        // idles.
        send("no", null, "t"); send("r", PhoneCredentialData("v", "1"), null); send("r", null, "t"); idle()
        assertEquals("[[unknown, Resolver not found, null], [[u, phone]], [[u, totp]]]", "$got")
        // An assertion that is not the TOTP type makes send itself throw IllegalArgumentException
        // instead of replying.
        assertThrows(IllegalArgumentException::class.java) { send("r", null, "x") }
    }
    @Test fun pending() {
        // Kind 0 drops the value 5 and replies [null], kind 1 passes the sign-in result on as [u,
        // phone], and a kind-2 failure replies with code unknown.
        run(h, 0, 5); run(h, 1, SignInResult("u", "phone")); run(h, 2, null, Exception("b"))
        assertEquals("[[null], [[u, phone]], [unknown, b, null]]", "$got")
    }
    @Test fun session() {
        val t = SessionToken("s")
        run(h, 3, t)
        // Kind 3 stores the session token in MultiFactorStore.sessions under a generated id and
        // replies with a SessionMessage carrying that id.
        assertSame(t, MultiFactorStore.sessions[((got[0] as List<*>)[0] as SessionMessage).id])
    }
    @Test fun handlers() {
        for (k in listOf(4, 5, 6, 9)) run(h, k, 1)
        run(h, 10, "v")
        for (k in listOf(6, 9, 10)) run(h, k, null, Exception("e"))
        // Kinds 4, 5, 6 and 9 reply null on success and kind 10 passes its string on; on failure
        // kind 6 uses code unknown, while 9 and 10 use the exception's simple class name.
        assertEquals("[[null], [null], [null], [null], [v], [unknown, e, null], [Exception, e, null], [Exception, e, null]]", "$got")
    }
    @Test fun totp() {
        // Kind 7 copies the secret's fields into a TotpSecretMessage and also caches the secret
        // data in TotpSecretStore under its key k.
        run(h, 7, TotpSecretData("k", 6, 30, "SHA1", 9L))
        val m = (got[0] as List<*>)[0] as TotpSecretMessage
        assertEquals("k 6 30 SHA1 9 6", m.run { "$secretKey $codeLength $interval $algorithm $deadline " } + TotpSecretStore.secrets["k"]!!.codeLength)
        // A secret with a null key makes kind 7 throw IllegalStateException, which reaches the
        // test through run.
        assertThrows(IllegalStateException::class.java) { run(h, 7, TotpSecretData(null, 6, 30, null, 0)) }
    }
    @Test fun dbRead() {
        run(cb, 11, DataResult("k", 1)); run(cb, 11, null, Exception("x"))
        // Called directly, so no looper is needed; a cancelled task has no exception, and kind 11
        // then reports an Exception with message Unknown error.
        d(cb, 11).onComplete(Tasks.forCanceled())
        assertEquals("[{key=k, value=1}, java.lang.Exception: x, java.lang.Exception: Unknown error]", "$got")
    }
    @Test fun dbWrite() {
        run(cb, 8, 1); run(cb, 12, null, Exception("w"))
        // Kind 8 gives Unit on success; kind 12 wraps a failure as a ChannelError with code
        // firebase_database and the exception message.
        assertEquals(listOf(Unit, "firebase_database", "w", null), (got[1] as ChannelError).run { listOf(got[0], code, message, details) })
    }
    @Test fun commit() {
        val v = v_2(ctx).apply { setOnReceiveContentListener(arrayOf("image/*")) { _, c -> got += c; null } }
        val u = Uri.parse("content://a"); val l = Uri.parse("http://l")
        val i = InputContentInfo(u, ClipDescription("d", arrayOf("image/png")), l)
        val o = Bundle()
        // commitContent wraps the input content as a ContentInfo holding the clip, the link URI
        // and the original info in its extras, and returns true once the view takes it; the
        // caller's bundle stays empty.
        assertTrue(d(v).commitContent(CommittedContent(ContentInfoSource(i)), 1, o))
        val c = got[0] as ContentInfo
        assertEquals(listOf("d", u, l, true, true), listOf(c.clip.description.label, c.clip.getItemAt(0).uri, c.linkUri, o.isEmpty, c.extras!!.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO")))
        // When requestPermission throws SecurityException for flags 1, commitContent returns false
        // rather than letting the exception out.
        assertFalse(d(v).commitContent(CommittedContent(object : ContentInfoSource(i) { override fun requestPermission() = throw SecurityException() }), 1, o))
    }
    @Test fun providers() {
        val o = d("pk", 15).get() as FinancialConnectionsSheetSharedModule.Options
        // Kind 14 reports the network type as 2G here, kind 15 builds financial-connections
        // options from the key, and kind 0 on a context builds a card widget view-model factory
        // bound to the application.
        assertEquals(listOf("2G", "pk", ctx), listOf(d(NetworkTypeDetector(ctx), 14).get(), o.apiKey, (d(ctx).get() as CardWidgetViewModel.Factory).application))
    }
    @Test fun onFailure() {
        d(cb).onFailure(Exception("n"))
        // A kind-0 dispatcher reports onFailure to its callback as an AuthorizeError with code
        // AUTHORIZE_FAILURE and the exception message.
        assertEquals(listOf(ErrorCode.AUTHORIZE_FAILURE, "n", null), (got[0] as AuthorizeError).run { listOf(code, message, details) })
    }
    @Test fun html() {
        // onHtmlSubmit stores the submitted text as the challenge web view's user entry.
        val w = ChallengeZoneWebView(ctx).also { d(it).onHtmlSubmit("h") }
        assertEquals("h", w.userEntry)
    }
}
