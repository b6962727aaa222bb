/*
 * Maps a heartbeat reply to a Single of 200 when its code is 200, and to a Single of -1 otherwise.
 */
package app.call;

import common.Common;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class ResponseCodeMapper implements Function {
    public static final ResponseCodeMapper INSTANCE = new ResponseCodeMapper();

    @Override
    public final Object apply(Object obj) {
        Common.Response response = (Common.Response) obj;
        Integer code = null;
        boolean isOk = false;
        // A null response counts as a failure: the code stays null and the result is -1. A code of
        // 500 also gives -1.
        if (response == null) {
            code = null;
        } else {
            code = response.getCode();
        }
        if (code != null && code.intValue() == 200) {
            isOk = true;
        }
        if (isOk) {
            return Single.just(Integer.valueOf(200));
        }
        return Single.just(Integer.valueOf(-1));
    }
}
