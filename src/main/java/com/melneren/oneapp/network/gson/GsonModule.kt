/*
 * Builds the Gson instance by registering each qualified class-to-adapter entry on a GsonBuilder,
 * then wraps that Gson in a Retrofit converter factory. The two abstract methods declare which
 * adapters go into the qualified map.
 */
package com.melneren.oneapp.network.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melneren.oneapp.model.StatusDeserializer
import retrofit2.converter.gson.GsonConverterFactory

abstract class GsonModule {
    @TypeAdapter
    abstract fun bindDateTypeAdapter(dateTypeAdapter: DateTypeAdapter): Any

    @TypeAdapter
    abstract fun bindStatusDeserializer(statusDeserializer: StatusDeserializer): Any

    companion object {
        /**
         * Each key is registered as an exact type, so subclasses of a key get no adapter from its
         * entry.
         */
        fun provideGson(@TypeAdapter typeAdapters: Map<Class<*>, Any>): Gson {
            val gsonBuilder = GsonBuilder()
            for ((type, typeAdapter) in typeAdapters) {
                gsonBuilder.registerTypeAdapter(type, typeAdapter)
            }
            return gsonBuilder.create()
        }

        fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
            return GsonConverterFactory.create(gson)
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class TypeAdapter
}
