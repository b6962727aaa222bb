// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk;

/** Options the app sets before NIMClient.init; kept for reading, none changes the in-process work. */
public class SDKOptions {
    public boolean preloadAttach;
    public boolean asyncInitSDK;
    public boolean checkManifestConfig;
    public boolean notifyStickTopSession;
    public boolean sessionReadAck;
    public boolean disableAwake;
    public String sdkStorageRootPath;
}
