/*
 * Plain data holders for the platform bridge: a phone credential, a session id and TOTP secret
 * fields, plus one process-wide map of TOTP secret data keyed by string.
 */
package app.bridge

import authinternal.TotpSecretData

class PhoneCredentialData(@JvmField val verificationId: String?, @JvmField val code: String?)

class SessionMessage {
    @JvmField var id: String? = null
}

class TotpSecretMessage {
    @JvmField var codeLength = 0L
    @JvmField var interval = 0L
    @JvmField var deadline = 0L
    @JvmField var algorithm: String? = null
    @JvmField var secretKey: String? = null
}

object TotpSecretStore {
    @JvmField val secrets = HashMap<String?, TotpSecretData>()
}
