// Stand-in for Google identity's request controller.
package identity

import credentials.CredentialCallback

class IdentityRequestController(private val callback: CredentialCallback) {
    fun getCallback() = callback
}
