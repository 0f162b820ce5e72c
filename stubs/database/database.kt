// Stand-in for Firebase database's plugin channel error.
package database

class ChannelError(@JvmField val code: String, message: String?, @JvmField val details: Any?) : Exception(message)
