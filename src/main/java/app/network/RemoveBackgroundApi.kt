/*
 * A Retrofit endpoint that posts an image file for background removal and returns the parsed
 * response, which may be null.
 */
package app.network

import ixvelio.app.valvotec.network.model.RmbgResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface RemoveBackgroundApi {
    @POST("remove-background")
    suspend fun loadFile(@Body source: ImageFileSource): RmbgResponse?
}
