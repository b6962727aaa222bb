/*
 * Receives a stream of parsed JSON values of type T and forwards each one to a JsonResponse.
 * Errors are turned into a code and message for the response's onFailed. As in DralerelObserver,
 * the lifecycle constructor registers the observer at once. On ON_DESTROY the saved subscription
 * is disposed and the observer unregisters.
 */
package com.solrilix.base.network;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.HttpException;

/**
 * json 解析 泛型<T>
 */
public class JsonObserver<T> implements LifecycleEventObserver, Observer<T> {

    /**
     * The field names mirror DralerelObserver; dralerelResponse here holds a JsonResponse.
     */
    public LifecycleOwner lifeowner;
    public JsonResponse<T> dralerelResponse;
    public Disposable httpDisosable;

    /**
     * Without a LifecycleOwner, no automatic disposal takes place.
     */
    public JsonObserver(JsonResponse<T> simpleResponse) {
        this.dralerelResponse = simpleResponse;
    }

    /**
     * 注册生命周期感应
     */
    public JsonObserver(@NonNull LifecycleOwner lifeowner, JsonResponse<T> dralerelResponse) {
        this.dralerelResponse = dralerelResponse;
        this.lifeowner = lifeowner;
        // Registers at construction time, the same as DralerelObserver.
        initLifecycle();
    }

    public void initLifecycle() {
        if (lifeowner != null) {
            lifeowner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // These defaults survive only for throwables that are not Exceptions, such as Errors: code
        // 0 and the throwable's toString text.
        String msg = e.toString();
        int code = 0;

        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            code = exception.response().code();
            msg = exception.response().message();
        } else if (e instanceof Exception) {
            // Every other Exception maps to code 20 with its message, so an IOException with
            // message "timeout" gives (20, "timeout").
            Exception exception = (Exception) e;
            code = 20;
            msg = exception.getMessage();
        }
        if (dralerelResponse != null) {
            dralerelResponse.onFailed(code, msg);
        }
    }

    @Override
    public void onNext(@NonNull T t) {
        // Each emitted value is passed on unchanged, and onComplete adds nothing further.
        if (dralerelResponse != null)
            dralerelResponse.onSuccess(t);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Stored so onStateChanged can dispose it.
        httpDisosable = d;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Synchronizes on the class, so one lock is shared by all JsonObserver instances.
            synchronized (JsonObserver.class) {
                if (httpDisosable != null && !httpDisosable.isDisposed()) {
                    httpDisosable.dispose();
                    httpDisosable = null;
                }
            }
            unInitLifecycle();
        }
    }

    public void unInitLifecycle() {
        if (lifeowner == null) {
            return;
        }
        try {
            lifeowner.getLifecycle().removeObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
