/*
 * Keeps process-wide maps of resolvers, factor assertions and sessions keyed by string, and
 * registers a kind-0 CallbackDispatcher as the handler for the resolve-sign-in channel.
 */
package app.bridge

import messaging.BinaryMessenger

class MultiFactorStore {
    companion object {
        const val CHANNEL = "firebase_auth.MultiFactorResolverHostApi.resolveSignIn"
        @JvmField val resolvers = HashMap<String?, Any?>()
        @JvmField val assertions = HashMap<String?, Any?>()
        @JvmField val sessions = HashMap<String?, Any?>()
        @JvmStatic fun register(messenger: BinaryMessenger) = messenger.setMessageHandler(CHANNEL, CallbackDispatcher(MultiFactorStore(), 0))
    }
}
