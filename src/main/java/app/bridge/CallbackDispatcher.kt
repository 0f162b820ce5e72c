/*
 * Implements several callback interfaces in one class, with the constructor's target and type
 * deciding what each callback does with the value it receives. onMessage reads a resolver id,
 * phone credential data and an assertion id, starts a second-factor sign-in, and attaches a new
 * dispatcher of type 2 to the resulting task so that its outcome returns through onComplete.
 * onComplete turns a finished task into a reply on the target and stores session tokens and TOTP
 * secrets in shared stores along the way. Every other method casts target to the one type it
 * needs, so a dispatcher only works for the callbacks its target fits.
 */
package app.bridge

import android.app.Application
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputConnection
import authfactors.AuthCallback
import authfactors.FactorAssertion
import authfactors.PhoneCredential
import authfactors.PhoneFactorAssertion
import authfactors.TotpFactorAssertion
import authinternal.ResolverState
import authinternal.ResultContinuation
import authinternal.SessionToken
import authinternal.SignInResult
import authinternal.TotpSecretData
import authorization.AuthorizeError
import authorization.ErrorCode
import channel.Reply
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.stripe.android.core.networking.NetworkTypeDetector
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetSharedModule
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient
import com.stripe.android.view.CardWidgetViewModel
import compat.ContentBuilder
import compat.LegacyContentBuilder
import compat.ViewSupport
import core.Session
import database.ChannelError
import ime.CommittedContent
import inject.InstanceProvider
import inputcontent.ContentInfoSource
import matching.ViewMatcher
import messaging.MessageHandler
import query.DataResult
import replies.ReplyUtils
import snapshot.SnapshotReader
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID

// Shared callback object; type selects which branch handles a callback.
class CallbackDispatcher(val target: Any, val type: Int) :
    OnCompleteListener<Any?>, MessageHandler, OnFailureListener, InstanceProvider,
    ThreeDS2WebViewClient.OnHtmlSubmitListener, ViewMatcher {
    /**
     * Returns true as soon as the view is an instance of any class in the target array, subclasses
     * included; an empty array matches nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun matches(view: View): Boolean {
        val classes = target as Array<Class<*>>
        for (index in classes.indices) {
            if (classes[index].isInstance(view)) {
                return true
            }
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: Reply) {
        val wrapped = ArrayList<Any?>()
        // The message is a list read by position: 0 is the resolver id, 1 the phone credential
        // data and 2 the stored assertion id; a shorter list throws IndexOutOfBoundsException
        // here.
        val args = message as ArrayList<*>
        val resolverId = args[0] as String?
        val credentialData = args[1] as PhoneCredentialData?
        val assertionId = args[2] as String?
        val pending = PendingReply(wrapped, reply, 29)
        // A null or unknown resolver id finds no entry, and the request is then answered with a
        // failure instead of a task.
        val resolver = MultiFactorStore.resolvers[resolverId] as ResolverState?
        if (resolver == null) {
            pending.fail(android.support.v4.media.session.a_2.Z(Exception("Resolver not found")))
            return
        }
        // Phone credential data takes precedence over the assertion id: a verification id and code
        // build a fresh phone assertion, otherwise a stored assertion is looked up by its id and
        // may not be found.
        val assertion: FactorAssertion? = if (credentialData != null) {
            val credential = PhoneCredential.create(credentialData.verificationId, credentialData.code)
            PhoneFactorAssertion(credential)
        } else {
            MultiFactorStore.assertions[assertionId] as FactorAssertion?
        }
        val auth = FirebaseAuth.getInstance(Session.byName(resolver.appName))
        val session = resolver.session
        val signInState = resolver.signInState
        // These checks throw a NullPointerException out of onMessage when no assertion or session
        // is present, rather than replying through pending.
        Preconditions.checkNotNull(assertion)
        Preconditions.checkNotNull(session)
        // Only phone and TOTP assertions are accepted, both need a non-empty session value, and
        // only the TOTP path also passes auth.k; the chosen task is continued with
        // ResultContinuation for this resolver and its outcome reaches pending through
        // onComplete's type 2 branch.
        val task: Task<*> = if (assertion is PhoneFactorAssertion) {
            Preconditions.checkNotEmpty(session.value)
            auth.e.zza(auth.a, signInState, assertion, session.value, AuthCallback(auth))
        } else {
            if (assertion !is TotpFactorAssertion) {
                throw IllegalArgumentException("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.")
            }
            Preconditions.checkNotEmpty(session.value)
            auth.e.zza(auth.a, signInState, assertion, session.value, auth.k, AuthCallback(auth))
        }
        (task as Task<Any?>).continueWithTask(ResultContinuation(resolver, 2))
            .addOnCompleteListener(CallbackDispatcher(pending, 2))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        val kind = type
        val receiver = target
        // type picks the receiver's type: 0 to 2 expect a PendingReply, 3 to 10 a ResultHandler,
        // and 11 and every other value a callback that takes a Result. Type 8 has no case of its own
        // and falls into the last branch.
        when (kind) {
            // Types 0 to 7 pass a failed task's exception through a_2.Z before handing it to the
            // receiver.
            0 -> {
                val pending = receiver as PendingReply
                if (task.isSuccessful) {
                    pending.done()
                } else {
                    pending.fail(android.support.v4.media.session.a_2.Z(task.exception))
                }
            }
            // Types 1 and 2 reply the same way by converting the sign-in result with d_2.U; type 2
            // is the one that onMessage attaches.
            1 -> {
                val pending = receiver as PendingReply
                if (task.isSuccessful) {
                    pending.succeed(com.bumptech.glide.d_2.U(task.result as SignInResult?))
                } else {
                    pending.fail(android.support.v4.media.session.a_2.Z(task.exception))
                }
            }
            2 -> {
                val pending = receiver as PendingReply
                if (task.isSuccessful) {
                    pending.succeed(com.bumptech.glide.d_2.U(task.result as SignInResult?))
                } else {
                    pending.fail(android.support.v4.media.session.a_2.Z(task.exception))
                }
            }
            3 -> {
                val handler = receiver as ResultHandler<Any?>
                if (task.isSuccessful) {
                    // The session token stays in MultiFactorStore.sessions under a random UUID and
                    // the reply carries only that id, so later calls must send the id back to
                    // reach the token.
                    val session = task.result as SessionToken?
                    val id = UUID.randomUUID().toString()
                    MultiFactorStore.sessions[id] = session
                    val sessionMessage = SessionMessage()
                    sessionMessage.id = id
                    handler.succeed(sessionMessage)
                } else {
                    handler.fail(android.support.v4.media.session.a_2.Z(task.exception))
                }
            }
            4 -> {
                val handler = receiver as ResultHandler<Any?>
                if (task.isSuccessful) {
                    handler.done()
                } else {
                    handler.fail(android.support.v4.media.session.a_2.Z(task.exception))
                }
            }
            5 -> {
                val handler = receiver as ResultHandler<Any?>
                if (task.isSuccessful) {
                    handler.done()
                } else {
                    handler.fail(android.support.v4.media.session.a_2.Z(task.exception))
                }
            }
            6 -> {
                val handler = receiver as ResultHandler<Any?>
                if (task.isSuccessful) {
                    handler.done()
                } else {
                    handler.fail(android.support.v4.media.session.a_2.Z(task.exception))
                }
            }
            7 -> {
                val handler = receiver as ResultHandler<Any?>
                if (task.isSuccessful) {
                    // The secret is stored under its own secretKey, the same key sent in the
                    // reply, so later calls can find it by that key; code length and interval
                    // widen from Int to Long, for example 6 becomes 6L.
                    val secret = task.result as TotpSecretData
                    TotpSecretStore.secrets[secret.secretKey] = secret
                    val secretKey = secret.secretKey
                    val secretMessage = TotpSecretMessage()
                    secretMessage.codeLength = secret.codeLength.toLong()
                    secretMessage.interval = secret.interval.toLong()
                    secretMessage.deadline = secret.deadline
                    secretMessage.algorithm = secret.algorithm
                    if (secretKey == null) {
                        throw IllegalStateException("Nonnull field \"secretKey\" is null.")
                    }
                    secretMessage.secretKey = secretKey
                    handler.succeed(secretMessage)
                } else {
                    handler.fail(android.support.v4.media.session.a_2.Z(task.exception))
                }
            }
            // Types 9 and 10 give the task's exception to the handler as it is, without the
            // conversion used above; on success type 10 also passes the raw result through.
            9 -> {
                val handler = receiver as ResultHandler<Any?>
                if (task.isSuccessful) {
                    handler.done()
                } else {
                    handler.fail(task.exception)
                }
            }
            10 -> {
                val handler = receiver as ResultHandler<Any?>
                if (task.isSuccessful) {
                    handler.succeed(task.result)
                } else {
                    handler.fail(task.exception)
                }
            }
            11 -> {
                val callback = receiver as (Result<Any?>) -> Unit
                if (task.isSuccessful) {
                    // A successful task must carry a DataResult, and a null result throws
                    // NullPointerException here; the reply is the LinkedHashMap of values read by
                    // SnapshotReader.
                    val result = (task.result as DataResult?)!!
                    val values = SnapshotReader(result).values as LinkedHashMap<*, *>
                    callback.invoke(Result.success(values))
                } else {
                    val exception = task.exception
                    // A failed task that has no exception still fails, with a generic "Unknown
                    // error" exception.
                    val failure = Result.failure<Any?>(exception ?: Exception("Unknown error"))
                    callback.invoke(failure)
                }
            }
            else -> {
                // Success carries only Unit, and a failure becomes a ChannelError under the
                // firebase_database code whose message is null when the task has no exception.
                val callback = receiver as (Result<Any?>) -> Unit
                if (task.isSuccessful) {
                    callback.invoke(Result.success(Unit))
                } else {
                    val exception: Throwable? = task.exception
                    val message = exception?.message
                    val failure = Result.failure<Any?>(ChannelError("firebase_database", message, null))
                    callback.invoke(failure)
                }
            }
        }
    }

    /**
     * Offers content committed by an input method to the target view through
     * ViewSupport.performReceiveContent, and returns true only when that call returns null; it
     * returns false when a needed permission request fails.
     */
    fun commitContent(content: CommittedContent, inputFlags: Int, opts: Bundle?): Boolean {
        val view = target as androidx.appcompat.widget.v_2
        val sdk = Build.VERSION.SDK_INT
        var extras = opts
        // On API 25 and above with the read permission flag set, permission is requested first.
        // If that fails, the content is refused with false.
        if (sdk >= Build.VERSION_CODES.N_MR1 && (inputFlags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                (content.info as ContentInfoSource).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat", "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            // Once permission is granted, the unwrapped platform object travels in the extras
            // under the androidx input content info key.
            val parcelable = (content.info as ContentInfoSource).unwrap() as Parcelable
            // The options bundle is copied before the key is added, so the caller's Bundle is left
            // unchanged; with no options, a new empty bundle is used.
            val ex = if (extras == null) Bundle() else Bundle(extras)
            ex.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
            extras = ex
        }
        val info = content.info as ContentInfoSource
        // The clip holds the content's description and a single item for its content URI.
        val data = ClipData(info.description, ClipData.Item(info.contentUri()))
        // Both builders receive the same clip and the input method as source.
        val builder: ContentBuilder = if (sdk >= Build.VERSION_CODES.S) {
            // From API 31 the j_2 builder is used, while older versions fill the fields of a
            // LegacyContentBuilder directly.
            io.flutter.plugin.editing.j_2(data, ContentInfo.SOURCE_INPUT_METHOD)
        } else {
            val legacyBuilder = LegacyContentBuilder()
            legacyBuilder.clip = data
            legacyBuilder.source = ContentInfo.SOURCE_INPUT_METHOD
            legacyBuilder
        }
        // Link URI and extras are set after either builder is chosen, so both paths carry them;
        // the extras contain the permission key only when the check above ran.
        builder.setLinkUri(info.linkUri())
        builder.setExtras(extras)
        return (ViewSupport.performReceiveContent(view, builder.build()) == null)
    }

    /**
     * Type 14 asks the target NetworkTypeDetector for a value, type 15 passes the target string to
     * the shared module, and every other type treats target as the Application for the card widget
     * factory.
     */
    override fun get(): Any? {
        return when (type) {
            14 -> (target as NetworkTypeDetector).invoke()
            15 -> FinancialConnectionsSheetSharedModule.a(target as String)
            else -> CardWidgetViewModel.Factory.a(target as Application)
        }
    }

    /**
     * Every failure is sent as AUTHORIZE_FAILURE with the exception's message, whatever type is
     * set. target must be a callback that takes a Result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(exception: Exception) {
        val callback = target as (Result<Any?>) -> Unit
        ReplyUtils.sendError(AuthorizeError(ErrorCode.AUTHORIZE_FAILURE, exception.message, null), callback)
    }

    /**
     * Passes the submitted challenge HTML, together with the target web view, to
     * ChallengeZoneWebView.a.
     */
    override fun onHtmlSubmit(html: String) {
        ChallengeZoneWebView.a(target as ChallengeZoneWebView, html)
    }
}
