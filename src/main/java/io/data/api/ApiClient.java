package io.data.api;

import android.os.Handler;
import android.os.Looper;

import io.data.util.DataConstants;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the radio API. When the system property API_HOST_PROPERTY holds a
 * base URL (e.g. "http://127.0.0.1:8089"), every request is sent to that host instead, with its
 * path and query unchanged; otherwise the URLs go out as written.
 */
public class ApiClient {

    public static final String API_HOST_PROPERTY = "melo.api.host";

    public Retrofit getRetrofitInstance() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(redirect(chain.request().url().toString())).build()))
                .build();

        return new Retrofit.Builder()
                .baseUrl(DataConstants.MAIN_URL)
                .client(client)
                // Callbacks of enqueued calls run on the main thread, as Retrofit delivers them on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static String redirect(String url) {
        String host = System.getProperty(API_HOST_PROPERTY);
        HttpUrl target = host == null ? null : HttpUrl.parse(host);
        HttpUrl source = url == null ? null : HttpUrl.parse(url);
        if (target == null || source == null) {
            return url;
        }
        return source.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }
}
