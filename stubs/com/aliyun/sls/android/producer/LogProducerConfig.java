// Stand-in for the Aliyun SLS producer's config, written for this app: the real producer is native
// code that sends to a remote log service. This one only keeps the endpoint, credentials and settings.
package com.aliyun.sls.android.producer;

import java.util.HashMap;
import java.util.Map;

public class LogProducerConfig {

    final String endpoint;
    final String project;
    final String logstore;
    String accessKeyId;
    String accessKeySecret;
    String securityToken;
    /** Every tuning setting the app makes, by name. */
    final Map<String, Object> settings = new HashMap<>();

    public LogProducerConfig(String endpoint, String project, String logstore, String accessKeyId,
                             String accessKeySecret, String securityToken) {
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
        resetSecurityToken(accessKeyId, accessKeySecret, securityToken);
    }

    public void resetSecurityToken(String accessKeyId, String accessKeySecret, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }

    /**
     * A later call to the same setter overwrites the earlier value, and no value is checked or
     * applied anywhere in this stub, whereas the real config hands each setting to its native
     * producer.
     */
    public void setTopic(String topic) { settings.put("topic", topic); }

    public void setPacketLogBytes(int bytes) { settings.put("packetLogBytes", bytes); }

    public void setPacketLogCount(int count) { settings.put("packetLogCount", count); }

    public void setPacketTimeout(int ms) { settings.put("packetTimeout", ms); }

    public void setMaxBufferLimit(int bytes) { settings.put("maxBufferLimit", bytes); }

    public void setSendThreadCount(int count) { settings.put("sendThreadCount", count); }

    public void setConnectTimeoutSec(int sec) { settings.put("connectTimeoutSec", sec); }

    public void setSendTimeoutSec(int sec) { settings.put("sendTimeoutSec", sec); }

    public void setDestroyFlusherWaitSec(int sec) { settings.put("destroyFlusherWaitSec", sec); }

    public void setDestroySenderWaitSec(int sec) { settings.put("destroySenderWaitSec", sec); }

    public void setCompressType(int type) { settings.put("compressType", type); }

    public void setNtpTimeOffset(int sec) { settings.put("ntpTimeOffset", sec); }

    public void setMaxLogDelayTime(int sec) { settings.put("maxLogDelayTime", sec); }

    public void setDropDelayLog(int drop) { settings.put("dropDelayLog", drop); }

    public void setDropUnauthorizedLog(int drop) { settings.put("dropUnauthorizedLog", drop); }

    public void setPersistent(int persistent) { settings.put("persistent", persistent); }

    public void setPersistentFilePath(String path) { settings.put("persistentFilePath", path); }

    public void setPersistentForceFlush(int flush) { settings.put("persistentForceFlush", flush); }

    public void setPersistentMaxFileCount(int count) { settings.put("persistentMaxFileCount", count); }

    public void setPersistentMaxFileSize(int bytes) { settings.put("persistentMaxFileSize", bytes); }

    public void setPersistentMaxLogCount(int count) { settings.put("persistentMaxLogCount", count); }
}
