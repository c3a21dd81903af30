/*
 * Dagger module for HTTP access: one OkHttpClient and one Moshi are shared by two Retrofit
 * instances, which @Named qualifiers tell apart, and each Retrofit creates one service interface.
 * Calls made through the RxJava2 adapter subscribe on the io scheduler, so results arrive off the
 * main thread and UI code has to observe on the main thread itself.
 */
package com.gallaro.di

import android.app.Application
import com.gallaro.api.AnnotatedConverterFactory
import com.gallaro.api.ChorusService
import com.gallaro.api.GallaRoJsonConverters
import com.gallaro.api.GallaRoService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideOkhttpClient(loggingInterceptor: HttpLoggingInterceptor,
                            moshi: Moshi,
                            application: Application): OkHttpClient {
        // Connect and read each wait at most TIMEOUT seconds, so a request can spend up to 10 s
        // connecting and then up to 10 s between reads. The pool keeps no idle connections and
        // expires them after 1 ns, so each request opens a fresh connection.
        return OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                .build()
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Moshi tries adapters in the order added, so GallaRoJsonConverters wins over the
        // reflective Kotlin adapter for any type both handle.
        return Moshi.Builder()
                .add(GallaRoJsonConverters())
                .add(KotlinJsonAdapterFactory())
                .build()
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // NONE logs nothing; higher levels log requests and responses, up to full bodies at BODY.
        logging.level = HttpLoggingInterceptor.Level.NONE
        return logging
    }

    @Named("deseret")
    @Provides
    @Singleton
    fun provideRetrofitDeseret(client: OkHttpClient,
                               moshi: Moshi): Retrofit {
        // Retrofit requires the base URL to end with a slash; service paths resolve relative to
        // it.
        return Retrofit.Builder()
                .baseUrl("https://www.news.example/api/")
                .addConverterFactory(AnnotatedConverterFactory(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(client)
                .build()
    }

    @Named("chorus")
    @Provides
    @Singleton
    fun provideRetrofitChorus(client: OkHttpClient,
                               moshi: Moshi): Retrofit {
        return Retrofit.Builder()
                .baseUrl("https://api.chorus.example/query/")
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(client)
                .build()
    }

    @Provides
    @Singleton
    fun provideGallaRoService(@Named("deseret") retrofit: Retrofit): GallaRoService {
        return retrofit.create(GallaRoService::class.java)
    }


    @Provides
    @Singleton
    fun provideChorusService(@Named("chorus")retrofit: Retrofit): ChorusService {
        return retrofit.create(ChorusService::class.java)
    }

    companion object {
        private val TIMEOUT: Long = 10
    }
}
