package com.teltenix.user.sfs.utility;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiCall endpoints with Retrofit and Gson against the school server's base URL, which
 * ServerAddress may point at another server.
 */
public class RetrofitConfiguration {

    public static final String BASE_URL = "http://portal.example/";

    public static ApiCall getRetrofitObj() {
        return new Retrofit.Builder()
                .baseUrl(ServerAddress.of(BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiCall.class);
    }
}
