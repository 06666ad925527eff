/*
 * Retrofit definitions that fetch template categories, either as paged lists or one category by
 * id.
 */
package ixvelio.app.valvotec.network

import ixvelio.app.valvotec.data.HomeCategoryResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

// The backend's template category API (relative to base_endpoint).
interface ApiService {
    /**
     * The page token goes out unchanged as the page query parameter.
     */
    @GET("categories")
    suspend fun categories(@Query("page") page: String): HomeCategoryResponse

    /**
     * The id is placed in the path and URL-encoded by Retrofit.
     */
    @GET("categories/{id}")
    suspend fun category(@Path("id") id: String): HomeCategoryResponse
}
