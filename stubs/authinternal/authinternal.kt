// Stand-in for Firebase auth internals: resolver state, sessions, sign-in results, TOTP secrets.
package authinternal

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SessionToken(@JvmField val value: String)

class SignInState(@JvmField val user: String?)

class ResolverState(@JvmField val appName: String, @JvmField val session: SessionToken, @JvmField val signInState: SignInState)

class SignInResult(@JvmField val user: String?, @JvmField val factor: String)

class TotpSecretData(
    @JvmField val secretKey: String?, @JvmField val codeLength: Int, @JvmField val interval: Int,
    @JvmField val algorithm: String?, @JvmField val deadline: Long
)

class ResultContinuation(@JvmField val resolver: ResolverState, @JvmField val kind: Int) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = Tasks.forResult(task.result)
}
