package com.solrilix.base.network;

import android.text.TextUtils;

import com.solrilix.dralerel.login.user.User;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

/**
 * The app's one HTTP client: a Retrofit on OkHttp that posts protobuf Common.Request bodies and
 * reads Common.Response answers. globalInit sets it up once at start; httpService hands out the
 * Retrofit interfaces, one shared proxy per interface.
 */
public class DraleRelHttp {

    /**
     * When this system property is set, its value replaces the base URL given to globalInit, so
     * tests and the start command can point every call at the stand-in server on this machine.
     */
    public static final String BASE_URL_PROPERTY = "dralerel.baseUrl";

    private static volatile DraleRelHttp instance;

    private volatile Retrofit retrofit;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static DraleRelHttp getInstance() {
        if (instance == null) {
            synchronized (DraleRelHttp.class) {
                if (instance == null) {
                    instance = new DraleRelHttp();
                }
            }
        }
        return instance;
    }

    /**
     * @param interceptor runs on every call after the login headers are set
     * @param debug       checks every service interface as soon as it is created
     */
    public void globalInit(Interceptor interceptor, String baseUrl, boolean debug) {
        String override = System.getProperty(BASE_URL_PROPERTY);
        if (!TextUtils.isEmpty(override)) {
            baseUrl = override;
        }
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                // Every call carries the login state that LoginManager keeps in User, under the
                // same header names the H5 pages send.
                .addInterceptor(chain -> {
                    User user = User.getInstance();
                    Request.Builder request = chain.request().newBuilder();
                    if (!TextUtils.isEmpty(user.getAuthToken())) {
                        request.header("Authorization", user.getAuthToken());
                    }
                    request.header("uid", String.valueOf(user.getUid()));
                    return chain.proceed(request.build());
                });
        if (interceptor != null) {
            client.addInterceptor(interceptor);
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(ProtoConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                // The feed service still returns io.reactivex (RxJava 2) Observables.
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .validateEagerly(debug)
                .build();
        services.clear();
    }

    @SuppressWarnings("unchecked")
    public <T> T httpService(Class<T> service) {
        if (retrofit == null) {
            throw new IllegalStateException("DraleRelHttp.globalInit has not been called");
        }
        return (T) services.computeIfAbsent(service, retrofit::create);
    }
}
