// Stand-in for Firebase auth's FirebaseAuth and its backend api.
package com.google.firebase.auth

import authfactors.AuthCallback
import authfactors.FactorAssertion
import authfactors.PhoneFactorAssertion
import authfactors.TotpFactorAssertion
import authinternal.SignInResult
import authinternal.SignInState
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import core.Session

class AuthApi {
    fun zza(app: Session, state: SignInState, a: PhoneFactorAssertion, session: String, cb: AuthCallback): Task<SignInResult> = finish(state, a)
    fun zza(app: Session, state: SignInState, a: TotpFactorAssertion, session: String, tenant: String?, cb: AuthCallback): Task<SignInResult> = finish(state, a)
    /**
     * Both zza overloads succeed at once with this result; Firebase verifies the assertion with
     * its backend.
     */
    private fun finish(state: SignInState, a: FactorAssertion) = Tasks.forResult(SignInResult(state.user, a.factorId))
}

class FirebaseAuth(@JvmField val a: Session) {
    @JvmField val e = AuthApi()
    @JvmField var k: String? = null

    companion object {
        private val all = HashMap<String, FirebaseAuth>()
        @JvmStatic fun getInstance(app: Session) = all.getOrPut(app.name) { FirebaseAuth(app) }
    }
}
