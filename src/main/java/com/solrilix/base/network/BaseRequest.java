package com.solrilix.base.network;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.google.protobuf.GeneratedMessageV3;

import app.login.LoginManager;
import app.network.mapper.ResponseMapper;

import common.Common;

import io.reactivex.BackpressureStrategy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a Retrofit call: it is posted on the io scheduler, ResponseMapper turns an envelope whose
 * code is not 200 into a failure and otherwise lets the response parse its payload, and
 * DralerelObserver hands the result to the response on the main thread.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class BaseRequest {

    public void doRequest(Observable observable, DralerelResponse response) {
        doRequest(null, observable, response);
    }

    /**
     * @param owner a LifecycleOwner cancels the call when it is destroyed; any other owner (an
     *              Activity of the framework, or null) lets the call run to its end
     */
    public void doRequest(Object owner, Observable observable, DralerelResponse response) {
        DralerelObserver observer;
        if (owner instanceof LifecycleOwner) {
            observer = new DralerelObserver((LifecycleOwner) owner, response);
        } else if (owner instanceof Context) {
            observer = new DralerelObserver((Context) owner, response);
        } else {
            observer = new DralerelObserver(response);
        }
        observable.subscribeOn(Schedulers.io())
                .flatMap(new ResponseMapper(response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /** The feed service returns RxJava 2 Observables; they join the same flow. */
    public void doRequest(io.reactivex.Observable observable, DralerelResponse response) {
        doRequest(null, observable, response);
    }

    public void doRequest(Object owner, io.reactivex.Observable observable, DralerelResponse response) {
        doRequest(owner, Observable.fromPublisher(observable.toFlowable(BackpressureStrategy.BUFFER)), response);
    }

    /**
     * What every app callback shares: the code and message come from the Common.Response
     * envelope, and a failure that says the login is no longer accepted ends the session. The
     * members are declared here, in Java, so that Kotlin callbacks may override them with either
     * nullable or non-null parameters (the raw answer is a Common.Response, typed Object).
     */
    public abstract static class EnvelopeResponse<L extends GeneratedMessageV3> implements DralerelResponse<L, Object> {

        /** Code of an answer (HTTP status or envelope code) that rejects the login token. */
        public static final int LOGIN_INVALID = 401;

        /** trace_id of the last answer, for the callbacks' logs. */
        public String traceId = "";

        /** The server's clock (ms) when it answered, which the callbacks read. */
        public long serverTimeStamp;

        @Override
        public int parseData(Object updateResponse, String mPrice) {
            if (updateResponse instanceof Common.Response) traceId = ((Common.Response) updateResponse).getTraceId();
            if (updateResponse instanceof Common.Response) serverTimeStamp = ((Common.Response) updateResponse).getServerTimeStamp();
            return updateResponse instanceof Common.Response ? ((Common.Response) updateResponse).getCode() : -1;
        }

        @Override
        public String getErrorMsg(Object updateResponse) {
            return updateResponse instanceof Common.Response ? ((Common.Response) updateResponse).getMsg() : null;
        }

        @Override
        public void onFailed(int code, String msg) {
            if (code == LOGIN_INVALID) {
                LoginManager.getInstance().logout();
            }
        }
    }
}
