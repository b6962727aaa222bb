/*
 * Receives a stream of protobuf messages from RxJava and hands each one to a DralerelResponse. Any
 * stream error is mapped to an integer code and message for the response's onFailed. The
 * subscription is kept from onSubscribe. When built with a LifecycleOwner, the observer registers
 * itself at construction, then disposes that subscription and unregisters once the owner reaches
 * ON_DESTROY.
 */
package com.solrilix.base.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.solrilix.base.network.listener.ServerException;
import com.google.protobuf.GeneratedMessageV3;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ProtocolException;

import retrofit2.HttpException;

/**
 * Observer that turns stream errors into an integer code and message for DralerelResponse. With a
 * LifecycleOwner it disposes the subscription on ON_DESTROY.
 */
public class DralerelObserver<L extends GeneratedMessageV3, T> implements LifecycleEventObserver, Observer<L> {
    public static final String TAG = "DralerelObserver";

    public LifecycleOwner lifeowner;
    public DralerelResponse<L, T> dralerelResponse;
    /**
     * Set in onSubscribe, and cleared only after it is disposed on ON_DESTROY.
     */
    public Disposable httpDisosable;
    public Context context;
    /**
     * Codes that onError uses for ClassCastException and ProtocolException; any error matching no
     * branch gets -1 instead.
     */
    public static int CLASSCASTEXCEPTION = 1;
    public static int PROTOCOLEXCEPTION = 2;

    public DralerelObserver(DralerelResponse<L, T> simpleResponse) {
        dralerelResponse = simpleResponse;
    }

    /**
     * Stores the context but does not register for lifecycle events, so nothing disposes the
     * subscription automatically.
     */
    public DralerelObserver(Context context, DralerelResponse<L, T> simpleResponse) {
        this.dralerelResponse = simpleResponse;
        this.context = context;
    }

    /**
     * 注册生命周期感应
     */
    public DralerelObserver(@NonNull LifecycleOwner lifeowner, DralerelResponse<L, T> simpleResponse) {
        this.dralerelResponse = simpleResponse;
        this.lifeowner = lifeowner;
        initLifecycle();
    }

    /**
     * Does nothing when no owner was given; the lifecycle constructor calls it right after storing
     * the owner.
     */
    public void initLifecycle() {
        if (lifeowner != null) {
            lifeowner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        e.printStackTrace();
        // Defaults used when the error matches none of the branches below: code -1 and the
        // throwable's own message.
        int code = -1;
        String msg = e.getMessage();

        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            // Takes the HTTP status code and message from the Retrofit response, so a 404 reply
            // gives code 404.
            code = exception.response().code();
            msg = exception.response().message();
        } else if (e instanceof ClassCastException) {
            ClassCastException exception = (ClassCastException) e;
            code = CLASSCASTEXCEPTION;
            msg = exception.getMessage();
        } else if (e instanceof ProtocolException) {
            ProtocolException exception = (ProtocolException) e;
            code = PROTOCOLEXCEPTION;
            msg = exception.getMessage();
        } else if (e instanceof ServerException) {
            // Reads the public fields, so a ServerException built with only a message reports code
            // 0 and a null message.
            ServerException exception = (ServerException) e;
            code = exception.code;
            msg = exception.message;
        }
        // Without a response callback, the error is only printed.
        if (dralerelResponse != null) {
            dralerelResponse.onFailed(code, msg);
        }
    }

    @Override
    public void onNext(@NonNull L l) {
        if (dralerelResponse != null)
            dralerelResponse.onSuccess(l);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Kept so onStateChanged can cancel the request when the owner is destroyed.
        httpDisosable = d;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The lock is on the class, so it is shared by every DralerelObserver instance.
            synchronized (DralerelObserver.class) {
                if (httpDisosable != null && !httpDisosable.isDisposed()) {
                    httpDisosable.dispose();
                    httpDisosable = null;
                }
            }
            // Runs after disposal, so the owner's lifecycle no longer holds this observer.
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
