package app.launch.tasks;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

/**
 * The bound measurement service, as AppLaunchTask reports to it; a call may fail across the
 * process boundary.
 */
public interface MeasurementService {
    void reportAppLaunch(zzp appInfo) throws RemoteException;
}
