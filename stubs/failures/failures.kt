// Stand-in for the credential manager's exceptions.
package failures

class ClearCredentialFailure(message: String?) : Exception(message)
class CredentialFailure(message: String? = null) : Exception(message)
class ProviderFailure(message: String? = null) : Exception(message)
