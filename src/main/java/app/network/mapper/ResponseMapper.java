package app.network.mapper;

import com.solrilix.base.network.DralerelResponse;
import com.solrilix.base.network.listener.ServerException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * <p>This is the map class(for RxJava) which can map server data object to further wrapped/processed data.</p>
 * <p>Also could be regarded as wrapper of network err.</p>
 */
public final class ResponseMapper implements Function {

    /**
     * The concrete response
     */
    public final DralerelResponse response;

    public ResponseMapper(DralerelResponse response){
        this.response = response;
    }

    /**
     * Emits the processed data, or an error when the response is missing or its code is not 200.
     */
    @Override
    public final Object apply(Object m) throws java.io.IOException {
        // A null response produces an error, not an exception thrown from apply.
        if (response != null){
            String errMag = response.toString();
            // parseData has to run before the code is checked and before getErrorMsg or
            // onDataReady read the message.
            int errCode = response.parseData(m, errMag);

            // Any code other than 200 becomes a ServerException carrying that code and the server
            // message.
            if (errCode != 200){

                Throwable serverErr = new ServerException(errCode, response.getErrorMsg(m));
                return Observable.error(serverErr);
            }

            return Observable.just(response.onDataReady(m));
        }

        // A missing response is reported as a RuntimeException here, unlike ResponseMapperLite.
        return Observable.error(new RuntimeException("response is null!"));
    }
}
