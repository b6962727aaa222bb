package app.network.mapper;

import com.solrilix.base.network.DralerelResponse;
import com.solrilix.base.network.listener.ServerException;

import f.c.z.b.h_2;
import f.c.z.d.c_2;

/**
 * <p>Variant of ResponseMapper that reports a missing response as a ServerException.</p>
 */
public final class ResponseMapperLite implements c_2 {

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
    public final Object apply(Object m){
        if (response != null){
            // The response's toString is passed to parseData, as ResponseMapper does.
            int errCode = response.parseData(m, response.toString());

            if (errCode != 200){
                Throwable serverErr = new ServerException(errCode, response.getErrorMsga(m));

                // The ServerException keeps the server's code so that subscribers can tell failure
                // kinds apart.
                return h_2.b(serverErr);
            }

            return h_2.d(response.onDataReady(m));
        }

        // A missing response is reported as a ServerException, so error handlers see one type for
        // both failure paths.
        return h_2.b(new ServerException("protocl parse exception!"));
    }
}
