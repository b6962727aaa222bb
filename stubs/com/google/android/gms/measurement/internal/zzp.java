// A stand-in for the measurement library's app-metadata parcel (com.google.android.gms.measurement.internal.zzp),
// written for this app: the obfuscated name exists in no served version of play-services-measurement.
// The app only passes it through (app.launch.tasks.AppLaunchTask), so it carries the app's package
// name and nothing more.
package com.google.android.gms.measurement.internal;

public final class zzp {
    public final String packageName;

    public zzp(String packageName) {
        this.packageName = packageName;
    }
}
