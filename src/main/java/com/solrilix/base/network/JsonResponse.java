package com.solrilix.base.network;

/**
 * json 解析 泛型<T>
 */
public abstract class JsonResponse<T> {

    /**
     * 请求成功回调
     */
    public abstract void onSuccess(T t) ;

    /**
     * 请求失败回调
     */
    public abstract void onFailed(int code, String msg);

}
