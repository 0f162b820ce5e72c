// Stand-in for a token service's error.
package tokenerrors

class TokenError(@JvmField val message: String)
class TokenException(@JvmField val error: TokenError) : Exception(error.message)
