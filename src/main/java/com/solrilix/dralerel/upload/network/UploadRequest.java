/*
 * Sends an S3 upload request: an empty UploadS3Req packed into a protobuf Any and wrapped as a
 * common request.
 */
package com.solrilix.dralerel.upload.network;

import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import com.google.protobuf.Any;

import common.Common;

import app.common.session.LoginAwareResponse;

import io.reactivex.rxjava3.core.Observable;

import dralerel_user.User;

import retrofit2.http.POST;

public class UploadRequest extends DralerelRequest {

    public final void uploadFile(UploadApi uploadApi, LoginAwareResponse responseCallback) {
        Any any = Any.pack(User.UploadS3Req.newBuilder().build());
        // getCommonRequest and doRequest come from DralerelRequest; the outcome goes to
        // responseCallback.
        doRequest(uploadApi.uploadToS3(getCommonRequest(any).build()), responseCallback);
    }

    /**
     * Retrofit interface; each call POSTs a Common.Request body and returns an Observable of
     * Common.Response.
     */
    public interface UploadApi {
        @POST("/user/upload/s3")
        Observable<Common.Response> uploadToS3(@retrofit2.http.Body Common.Request request);

        @POST("/user/upload/s3log")
        Observable<Common.Response> uploadS3Log(@retrofit2.http.Body Common.Request request);

    }
}
