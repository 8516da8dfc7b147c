/*
 * Builds the network stack as scoped singletons: Gson and an OkHttpClient feed one Retrofit, which
 * creates the ApiService implementation. Each request passes the token interceptor first, then the
 * logging interceptor.
 */
package com.sydeto.lighting.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sydeto.healthyStaff.api.ApiService
import com.sydeto.healthyStaff.util.PreferencesHelper

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dagger calls these methods only from generated code, so the IDE sees them as unused.
 */
@Suppress("unused")
@Module
class RemoteModule {

    /**
     * Lenient parsing accepts JSON that strict Gson rejects.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson =
        GsonBuilder()
            .setLenient()
            .setPrettyPrinting()
            .create()

    companion object {
        private const val AUTHORIZATION = "X-Access-Token"
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(preferencesHelper: PreferencesHelper): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->

                // 从preference中获取token
                val accessToken = preferencesHelper.getToken()

                // The token is read on every request, so a token stored after login is used
                // without rebuilding the client; if getToken() returns null, the template sends
                // the text null.
                val request = chain.request()
                    .newBuilder()
                    .addHeader(AUTHORIZATION, "$accessToken")
                    .build()
                chain.proceed(request)
            }
            .addInterceptor(
                HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
            )

        return okHttpClient.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        // The base URL comes from the api.base.url system property, with a built-in default when
        // it is unset.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://backend.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)

}
