package app.network.mapper;

import com.solrilix.base.network.DralerelResponse;
import com.solrilix.base.network.listener.ServerException;

import f.c.z.b.h_2;
import f.c.z.d.c_2;

/**
 * <p>This is the map class(for RxJava) which can map server data object to further wrapped/processed data.</p>
 * <p>Also could be regarded as wrapper of network err.</p>
 */
public final class ResponseMapper implements c_2 {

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
    public final Object apply(Object m) {
        // A null response produces an error, not an exception thrown from apply.
        if (response != null){
            String errMag = response.toString();
            // parseData has to run before the code is checked and before getErrorMsga or
            // onDataReady read the message.
            int errCode = response.parseData(m, errMag);

            // Any code other than 200 becomes a ServerException carrying that code and the server
            // message.
            if (errCode != 200){

                Throwable serverErr = new ServerException(errCode, response.getErrorMsga(m));
                return new f.c.z.e.e.b.c_2<>(new f.c.z.e.b.a.d_2<>(serverErr));
            }

            return h_2.d(response.onDataReady(m));
        }

        // A missing response is reported as a RuntimeException here, unlike ResponseMapperLite.
        return new f.c.z.e.e.b.c_2<>(new f.c.z.e.b.a.d_2<>(new RuntimeException("response is null!")));
    }
}
