// Stand-in for Firebase auth's multi-factor assertions and credentials.
package authfactors

import com.google.firebase.auth.FirebaseAuth

abstract class FactorAssertion(@JvmField val factorId: String)

class PhoneCredential(@JvmField val verificationId: String?, @JvmField val code: String?) {
    companion object {
        @JvmStatic fun create(verificationId: String?, code: String?) = PhoneCredential(verificationId, code)
    }
}

class PhoneFactorAssertion(@JvmField val credential: PhoneCredential) : FactorAssertion("phone")

/**
 * Carries no secret or code, unlike Firebase's TOTP assertion, which is built from them.
 */
class TotpFactorAssertion : FactorAssertion("totp")

class AuthCallback(@JvmField val auth: FirebaseAuth)
