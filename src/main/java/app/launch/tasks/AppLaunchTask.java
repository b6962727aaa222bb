/*
 * Reports an app launch to the helper's measurement service, then clears local data, sends queued
 * data with the same app info and marks the service used; with no service, or on a
 * RemoteException, it logs an error and drops the launch.
 */
package app.launch.tasks;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import java.util.Objects;

public final class AppLaunchTask implements Runnable {
    public final AppMeasurementHelper helper;
	public final zzp appInfo;

	public AppLaunchTask(AppMeasurementHelper helper, zzp appInfo){
		this.helper = helper;
		this.appInfo = appInfo;
	}

	@Override
	public final void run() {
		// The field is read once, so every later step uses this same service reference.
		MeasurementService service = helper.service;
        if (service == null) {
            helper.measurement.logger().error.log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            // A null appInfo throws NullPointerException here, which the catch below does not
            // handle.
            Objects.requireNonNull(appInfo, "null reference");
            service.reportAppLaunch(appInfo); // app launching
            // These steps run only if reportAppLaunch returned normally; a RemoteException skips
            // all three.
            helper.measurement.localData().clear();
            helper.sendQueuedData(service, null, appInfo);
            helper.markServiceUsed();
        }catch (RemoteException remoteException ) {
            helper.measurement.logger().error.logWith("Failed to send app launch to the service", remoteException);
        }

	}
}
