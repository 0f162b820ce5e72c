/*
 * Runs one of many small deliveries on whatever thread executes it, with an integer kind choosing
 * how target and payload are cast and used. Most kinds forward a result or error to a callback,
 * listener or dispatcher. Others complete a TaskCompletionSource or future with the outcome of
 * some work, install values into source containers under their locks, or adjust thread settings
 * before running a wrapped runnable. DeferredAction posts kinds 0, 1 and 4 for credential errors.
 */
package app.tasks

import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import androidx.activity.ComponentActivity
import batch.BatchForwarder
import clients.ClientHolder
import com.google.android.gms.tasks.TaskCompletionSource
import components.OneShotSource
import components.PendingSourceSet
import concurrent.AbstractTask
import credentials.CredentialCallback
import credentials.CredentialResponse
import dispatch.Dispatcher
import events.Event
import executors.SettableTask
import executors.ThreadConfig
import failures.ClearCredentialFailure
import failures.CredentialFailure
import failures.ProviderFailure
import fonts.TypefaceCallback
import futures.FutureResolver
import identity.IdentityRequestController
import inject.SourceHandler
import inject.ValueSource
import instances.InstanceHolder
import kotlin.jvm.internal.Ref
import navigation.BackDispatcher
import platform.NamedApp
import results.TaskResult
import serial.QueuedExecutor
import signin.SignInRequestController
import tokenerrors.TokenError
import tokenerrors.TokenException
import tokens.TokenRequest
import java.util.ArrayList
import java.util.concurrent.Callable

/** Runnable whose work is selected by [kind] and applied to [target] and [payload]. */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            // The error is whatever the ObjectRef holds when this runs, not when the runnable was
            // built.
            0 -> (target as CredentialCallback).onError((payload as Ref.ObjectRef<*>).element)
            1 -> {
                val callback = target as CredentialCallback
                val error = payload as Exception
                // Only the exception's message is carried into ClearCredentialFailure, so the
                // exception's type and stack are not passed on.
                callback.onError(ClearCredentialFailure(error.message))
            }
            2 -> {
                val slot = target as OneShotSource
                val source = payload as ValueSource
                // A second provide attempt fails here with IllegalStateException because source is
                // no longer EMPTY.
                check(slot.source === OneShotSource.EMPTY) { "provide() can be called only once." }
                val handler : SourceHandler
                // Swaps the handler out and the source in as one step under the slot's monitor.
                // The !! throws if no handler is registered.
                synchronized(slot) {
                    handler = slot.handler!!
                    slot.handler = null
                    slot.source = source
                }
                // The handler is called after the lock is released, so it runs without holding the
                // slot's monitor.
                handler.handle(source)
            }
            3 -> {
                val set = target as PendingSourceSet
                val source = payload as ValueSource
                synchronized(set) {
                    // While values is still null, the source is queued unresolved in pending. Once
                    // values exists, the source is resolved with get() and its value added at
                    // once. Both paths run under the set's lock.
                    if (set.values == null) {
                        set.pending.add(source)
                    } else {
                        set.values.add(source.get())
                    }
                }
            }
            4 -> (target as CredentialCallback).onError(payload)
            5 -> {
                val config = target as ThreadConfig
                val runnable = payload as Runnable
                // Priority and the StrictMode policy apply to the current thread, so they must be
                // set before the wrapped runnable runs. A null policy leaves the thread's existing
                // policy in place.
                Process.setThreadPriority(config.priority)
                val policy = config.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            6 -> {
                val task = target as Callable<*>
                val resolver = payload as FutureResolver
                try {
                    val result = task.call()
                    val future = resolver.future as SettableTask
                    // A null result is replaced by AbstractTask.NULL so the stored value differs
                    // from the null that marks an unset future.
                    val value = result ?: AbstractTask.NULL
                    // The compare-and-set succeeds only while the future still holds null, so an
                    // already completed future is left as it is and complete is not called again.
                    if (AbstractTask.ATOMIC_HELPER.casValue(future, null, value)) {
                        AbstractTask.complete(future)
                    }
                } catch (e: Exception) {
                    // Any exception from the callable, or from completing the future, goes to the
                    // resolver instead of escaping run.
                    resolver.setException(e)
                }
            }
            // Kinds 7 to 9 deliver to the sign-in controller's current callback: a response, the
            // element of an ObjectRef, or a failure.
            7 -> {
                (target as SignInRequestController).getCallback().onResult(payload as CredentialResponse)
            }
            8 -> {
                (target as SignInRequestController).getCallback().onError((payload as Ref.ObjectRef<*>).element)
            }
            9 -> {
                (target as SignInRequestController).getCallback().onError(payload as CredentialFailure)
            }
            // Hands only the event's payload to the dispatcher, not the event itself.
            10 -> (target as Dispatcher).dispatch((payload as Event).payload)
            // Kinds 11 and 12 report to the request's listener: a token error wrapped in
            // TokenException, or the token string on success.
            11 -> (target as TokenRequest).listener.onFailure(TokenException(payload as TokenError))
            12 -> (target as TokenRequest).listener.onSuccess(payload as String)
            // Kinds 13 to 16 mirror the sign-in delivery for the identity controller and add a
            // ProviderFailure case.
            13 -> {
                (target as IdentityRequestController).getCallback().onResult(payload as CredentialResponse)
            }
            14 -> {
                (target as IdentityRequestController).getCallback().onError((payload as Ref.ObjectRef<*>).element)
            }
            15 -> {
                (target as IdentityRequestController).getCallback().onError(payload as CredentialFailure)
            }
            16 -> {
                (target as IdentityRequestController).getCallback().onError(payload as ProviderFailure)
            }
            // Forwards the whole batch list downstream in one call.
            17 -> {
                (target as BatchForwarder).downstream.accept(payload as ArrayList<*>)
            }
            // Unlike setResult, trySetResult returns false instead of throwing when the task is
            // already complete.
            18 -> {
                (target as TaskCompletionSource<TaskResult?>).trySetResult(payload as TaskResult?)
            }
            19 -> {
                val holder = target as InstanceHolder
                val completion = payload as TaskCompletionSource<Any?>
                try {
                    // The holder is reset before the shared INSTANCES collection is cleared. A
                    // failure in either step completes the task with that exception instead of
                    // null.
                    holder.reset()
                    InstanceHolder.INSTANCES.clear()
                    completion.setResult(null)
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            20 -> {
                val name = target as String
                val completion = payload as TaskCompletionSource<Any?>
                try {
                    // A failure to look up the app goes to setException. An IllegalStateException
                    // from delete is ignored, so the task still completes with null.
                    val app = NamedApp.getInstance(name)
                    try {
                        app.delete()
                    } catch (e: IllegalStateException) {
                        // an IllegalStateException from delete() is ignored
                    }
                    completion.setResult(null)
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            21 -> {
                val holder = target as ClientHolder
                val completion = payload as TaskCompletionSource<Any?>
                try {
                    // The task completes with null only after shutdown returns normally.
                    holder.shutdown()
                    completion.setResult(null)
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            22 -> {
                val queue = target as androidx.lifecycle.n_2
                val runnable = payload as Runnable
                // A rejected offer throws IllegalStateException and leaves the runnable unqueued.
                // a() is called only after a successful offer.
                if (!queue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.a()
            }
            23 -> {
                (target as ComponentActivity).addObserverForBackInvoker(payload as BackDispatcher)
            }
            // The typeface is passed as it is, so the callback can receive null.
            24 -> (target as TypefaceCallback).onTypefaceReady(payload as Typeface?)
            else -> {
                val executor = target as QueuedExecutor
                val runnable = payload as Runnable
                // scheduleNext runs in finally, so the queued executor moves on to its next task
                // even when the runnable throws. The exception still propagates.
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
        }
    }
}
