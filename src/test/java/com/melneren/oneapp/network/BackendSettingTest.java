/*
 * Builds Retrofit clients straight from RetrofitModule, comparing their base URLs with and without
 * the local backend running. Without it, the main client keeps its own https host; once
 * Backend.start has run, the main, IDP and finance clients all point at the backend's host and
 * port while the IDP path stays. The backend is stopped after each test so the setting does not
 * reach the next one.
 */
package com.melneren.oneapp.network;

import static org.junit.Assert.assertEquals;

import backend.Backend;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The one setting that moves every base URL to this machine, and the code's hosts without it. */
public class BackendSettingTest {
    private final RetrofitModule module = new RetrofitModule();

    private Retrofit.Builder builder() {
        return module.provideRetrofitBuilder(GsonConverterFactory.create());
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void withoutTheSettingTheCodesHostsStay() {
        HttpUrl main = module.provideRetrofit(builder(), new OkHttpClient.Builder(), module.provideCertificatePinner()).baseUrl();
        assertEquals("core.service.example", main.host());
        assertEquals("https", main.scheme());
    }

    @Test
    public void theSettingPointsEveryClientAtTheBackendKeepingThePath() {
        // Started before any client is built, so that the clients built after it are the ones
        // whose URLs are compared.
        HttpUrl backend = HttpUrl.get(Backend.start().url());
        HttpUrl main = module.provideRetrofit(builder(), new OkHttpClient.Builder(), module.provideCertificatePinner()).baseUrl();
        HttpUrl idp = module.provideIDPRetrofit(builder(), new OkHttpClient.Builder()).baseUrl();
        HttpUrl finance = module.provideTfsRetrofit(builder(), new OkHttpClient.Builder()).baseUrl();
        for (HttpUrl url : new HttpUrl[] {main, idp, finance}) {
            assertEquals(backend.host(), url.host());
            assertEquals(backend.port(), url.port());
        }
        assertEquals("/oauth2/realms/root/realms/main/", idp.encodedPath());
    }
}
