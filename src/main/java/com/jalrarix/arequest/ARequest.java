package com.jalrarix.arequest;

import android.content.Context;

import com.jalrarix.arequest.base.BaseResponse;
import com.jalrarix.arequest.error.ApiException;
import com.jalrarix.arequest.listener.OnExceptionListener;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit: base URL given at start, Gson, RxJava2 calls, an HTTP cache honouring
 * the services' Cache-Control headers. A reply with a non-zero code fails with ApiException.
 */
public final class ARequest {
    private static Retrofit retrofit;
    private static OnExceptionListener exceptionListener;

    private ARequest() {
    }

    public static void init(Context context, String baseUrl, OnExceptionListener listener) {
        exceptionListener = listener;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .cache(new Cache(new File(context.getCacheDir(), "HttpCache"), 10L * 1024 * 1024))
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    String cacheControl = chain.request().header("Cache-Control");
                    return cacheControl == null ? response
                            : response.newBuilder().removeHeader("Pragma").header("Cache-Control", cacheControl).build();
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new EnvelopeCheck())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static <T> T create(Class<T> service) {
        if (retrofit == null) {
            throw new IllegalStateException("ARequest.init was not called");
        }
        return retrofit.create(service);
    }

    public static void onException(Throwable t) {
        if (exceptionListener != null) {
            exceptionListener.onException(t);
        }
    }

    private static final class EnvelopeCheck extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            Converter<ResponseBody, Object> next = retrofit.nextResponseBodyConverter(this, type, annotations);
            return body -> {
                Object value = next.convert(body);
                if (value instanceof BaseResponse && ((BaseResponse) value).code != 0) {
                    throw new ApiException(((BaseResponse) value).code, ((BaseResponse) value).msg);
                }
                return value;
            };
        }
    }
}
