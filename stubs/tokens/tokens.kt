// Stand-in for a token request and its listener.
package tokens

import tokenerrors.TokenException

class TokenRequest(@JvmField val listener: Listener) {
    interface Listener {
        fun onSuccess(token: String)
        fun onFailure(e: TokenException)
    }
}
