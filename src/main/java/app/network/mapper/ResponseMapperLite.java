package app.network.mapper;

import com.solrilix.base.network.DralerelResponse;
import com.solrilix.base.network.listener.ServerException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * <p>Variant of ResponseMapper that reports a missing response as a ServerException.</p>
 */
public final class ResponseMapperLite implements Function {

    /**
     * The concrete response
     */
    public final DralerelResponse response;

    public ResponseMapperLite(DralerelResponse response){
        this.response = response;
    }

    /**
     * Emits the processed data, or an error when the response is missing or its code is not 200.
     */
    @Override
    public final Object apply(Object m) throws java.io.IOException{
        if (response != null){
            // The response's toString is passed to parseData, as ResponseMapper does.
            int errCode = response.parseData(m, response.toString());

            if (errCode != 200){
                Throwable serverErr = new ServerException(errCode, response.getErrorMsg(m));

                // The ServerException keeps the server's code so that subscribers can tell failure
                // kinds apart.
                return Observable.error(serverErr);
            }

            return Observable.just(response.onDataReady(m));
        }

        // A missing response is reported as a ServerException, so error handlers see one type for
        // both failure paths.
        return Observable.error(new ServerException("protocl parse exception!"));
    }
}
