package app.launch.tasks;

import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;

/**
 * The client side of the measurement service, the parts AppLaunchTask uses: the bound service
 * (null until bound), the events kept locally while none is bound, an error log, and the time the
 * service was last used.
 */
public class AppMeasurementHelper {
    public MeasurementService service;
    public final Measurement measurement = new Measurement();
    public long lastServiceUse;

    /** Hands the given event, when there is one, to the service; the launch itself is already sent. */
    public void sendQueuedData(MeasurementService service, zzp event, zzp appInfo) throws RemoteException {
        if (event != null) {
            service.reportAppLaunch(event);
        }
    }

    public void markServiceUsed() {
        lastServiceUse = SystemClock.elapsedRealtime();
    }

    public static class Measurement {
        private final ErrorLogger logger = new ErrorLogger();
        private final List<zzp> localData = new ArrayList<>();

        public ErrorLogger logger() {
            return logger;
        }

        /** Launches kept on the device while no service was bound. */
        public List<zzp> localData() {
            return localData;
        }
    }

    public static class ErrorLogger {
        public final Level error = new Level();
    }

    public static class Level {
        public void log(String message) {
            Log.e("AppMeasurement", message);
        }

        public void logWith(String message, Object detail) {
            Log.e("AppMeasurement", message + ": " + detail);
        }
    }
}
