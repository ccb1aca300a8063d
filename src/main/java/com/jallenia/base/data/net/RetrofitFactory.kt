/*
 * Builds Retrofit services on one shared OkHttp client and turns their calls into Result values:
 * execute maps code 200 to Success, other codes to Failure with the message, and any throw to
 * Error.
 */
package com.jallenia.base.data.net

import com.jallenia.base.manager.UserInfoManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitFactory private constructor() {

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("token", UserInfoManager.getToken()).build())
        }
        .build()

    fun <T> create(baseUrl: String, service: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }

    companion object {
        @Volatile
        private var instance: RetrofitFactory? = null

        fun getInstance(): RetrofitFactory =
            instance ?: synchronized(this) {
                // Rechecked under the lock so two racing threads still build only one factory.
                instance ?: RetrofitFactory().also { instance = it }
            }
    }
}

    val api: ApiService by lazy {
        // Built on first access; the api.base.url system property overrides the default base URL.
        RetrofitFactory.getInstance().create(System.getProperty("api.base.url") ?: "https://api.example/", ApiService::class.java)
    }

    suspend fun <T> execute(block: suspend () -> BaseResponse<T>): Result<T> {
        return try {
            val res = block()

            if(res.code == 200){
                Result.Success(data = res.data)
            }else{
                Result.Failure(res.msg)
            }

        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

