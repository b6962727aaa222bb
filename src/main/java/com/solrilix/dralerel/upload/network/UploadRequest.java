package com.solrilix.dralerel.upload.network;

import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import com.google.protobuf.Any;

import common.Common;

import app.common.session.LoginAwareResponse;

import f.c.z.b.h_2;

import dralerel_user.User;

import n.e0.o;

public class UploadRequest extends DralerelRequest {

    public final void uploadFile(UploadApi uploadApi, LoginAwareResponse responseCallback) {
        // Sends an empty UploadS3Req packed in Any inside the common request envelope.
        Any any = Any.pack(User.UploadS3Req.newBuilder().build());
        doRequest(uploadApi.uploadToS3(getCommonRequest(any).build()), responseCallback);
    }

    public interface UploadApi {
        @o("/user/upload/s3")
        h_2<Common.Response> uploadToS3(@n.e0.a Common.Request request);

        /**
         * Declared but not called by uploadFile.
         */
        @o("/user/upload/s3log")
        h_2<Common.Response> uploadS3Log(@n.e0.a Common.Request request);

    }
}
