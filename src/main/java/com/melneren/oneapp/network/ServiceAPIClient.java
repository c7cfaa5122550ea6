/*
 * Builds a standalone Retrofit client for a given base URL without going through the
 * RetrofitModule factories. Each getClient call creates a new OkHttpClient with basic logging and
 * 30-second read and connect timeouts, a Gson converter and an RxJava 2 call adapter. Nothing is
 * shared between calls, so every caller gets its own connection setup.
 */
package com.melneren.oneapp.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Deprecated
public class ServiceAPIClient {

    /**
     * Both constants end in a slash, which Retrofit's baseUrl expects so that relative endpoint
     * paths resolve beneath them.
     */
    public static final String VEHICLE_ASSOCIATION_SVC_BASE_URL = "https://vehicle-association.dev.example/";
    public static final String CREATE_SUBSCRIPTION_17CYPLUS_BASE_URL = "https://subscription.dev.example/";

    public static Retrofit getClient(String apiBASEURL) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Only request and response lines are logged, so headers and bodies with credentials stay out of the log
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS);
        httpClient.addInterceptor(logging);

        GsonBuilder gsonBuilder = new GsonBuilder();
        // serializeNulls writes null fields as JSON null instead of leaving them out, and
        // setLenient lets the parser accept input that strict parsing would reject.
        gsonBuilder.serializeNulls();
        gsonBuilder.setLenient();
        Gson API_GSON_SERIALIZER = gsonBuilder.create();

        Retrofit aClient = new Retrofit.Builder()
                .baseUrl(apiBASEURL)
                .addConverterFactory(GsonConverterFactory.create(API_GSON_SERIALIZER))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build();

        return aClient;

    }

}
