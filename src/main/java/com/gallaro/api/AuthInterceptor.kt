/*
 * Adds a bearer token to each outgoing request and clears the stored auth whenever a response
 * comes back 401. When no usable token is stored, it first fetches one with a client-credentials
 * POST. The fetched token is parsed with Moshi, saved through setAuth, and then used to resend the
 * caller's request.
 */
package com.gallaro.api

import android.app.Application
import com.gallaro.app.getAuth
import com.gallaro.app.setAuth
import com.gallaro.model.Auth
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.util.Date
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class AuthInterceptor
(private val moshi: Moshi, private val context: Application) : Interceptor {
     @Throws(IOException::class)
     override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val auth = context.getAuth()
        val expiresIn = auth?.expiresIn ?: 0
        val expiresDate = Date(Date().getTime() + expiresIn * 1000)
        if(auth == null || auth.accessToken.isNullOrEmpty() || Date().compareTo(expiresDate) > 0) {
            var body: RequestBody = FormBody.Builder()
                    .add("grant_type", "client_credentials")
                    .add("client_id", "X")
                    .add("client_secret", "Y")
                    .add("audience", "https://api.news.example/")
                    .build()
            // The token request is built from the original request, so its headers carry over
            // while the method, body and URL are replaced.
            val newReq: Request = request.newBuilder().post(body).url("https://login.usechorus.com/oauth/token").build()
            var response: Response = proceedDeletingTokenOnError(chain, newReq)
            if (response.isSuccessful) {
                val adapter = moshi.adapter(Auth::class.java)
                var newAuth: Auth? = null
                try {
                    // A missing body is parsed as an empty string. If parsing throws, newAuth
                    // stays null, that null is stored, and the caller's request goes out without
                    // an Authorization header.
                    newAuth = adapter.fromJson(response.body?.string() ?: "")
                } catch (e: Exception) {
                    // no-op
                }
                setAuth(newAuth, context)
                val authRequest: Request = addHeaders(request.newBuilder(), newAuth?.accessToken).build()
                // The token response is closed before proceeding again, so its body and connection
                // are released.
                response.close()
                response = proceedDeletingTokenOnError(chain, authRequest)
            } else {
                response.close()
                // If the token call fails, the original request is sent unchanged, with no token.
                response = proceedDeletingTokenOnError(chain, chain.request())
            }
            return response
        } else {
            val authRequest: Request = addHeaders(chain.request().newBuilder(), auth?.accessToken).build()
            return proceedDeletingTokenOnError(chain, authRequest)
        }
    }

     // Every proceed goes through here, including the token call. A 401 from any of them clears
     // the stored auth, so the next request fetches a new token.
     private fun proceedDeletingTokenOnError(chain: Interceptor.Chain,
                                            request: Request): Response {
        val response: Response = chain.proceed(request)
        if (response.code == HTTP_UNAUTHORIZED) {
            setAuth(null, context)
        }
        return response
    }

     // A null token leaves the builder untouched. header() replaces any Authorization header that
     // is already set rather than adding a second one.
     private fun addHeaders(builder: Request.Builder, token: String?): Request.Builder {
         if (token != null) {
            builder.header("Authorization", "Bearer $token")
        }
         return builder
     }
 }
