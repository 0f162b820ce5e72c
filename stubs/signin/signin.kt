// Stand-in for Google sign-in's request controller.
package signin

import credentials.CredentialCallback

class SignInRequestController(private val callback: CredentialCallback) {
    fun getCallback() = callback
}
