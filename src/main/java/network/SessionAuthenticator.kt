package network

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

// On 401 renews the session and repeats the call once with the new token.
class SessionAuthenticator(private val repository: SessionRepository) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        return response.request.newBuilder().header("Authorization", "Bearer ${repository.refresh()}").build()
    }
}
