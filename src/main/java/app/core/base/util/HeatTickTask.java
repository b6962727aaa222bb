package app.core.base.util;

import java.util.concurrent.TimeUnit;

import app.call.HeartBeatSender;
import com.solrilix.dralerel.utils.AppRemoteConfig;

/**
 * Starts the app's online heartbeat once (posted shortly after startup): a beat every
 * onlineHeart seconds from the remote config, 5 when it is missing or not positive.
 */
public class HeatTickTask implements Runnable {
    @Override
    public void run() {
        HeartBeatSender sender = HeartBeatSender.INSTANCE;
        if (sender.getStarted()) return;
        sender.setStarted(true);
        AppRemoteConfig.ConfigBean config = AppRemoteConfig.INSTANCE.getCachedConfig();
        int period = config != null && config.getOnlineHeart() > 0 ? config.getOnlineHeart() : 5;
        sender.setHeartFuture(sender.getHeartExecutor().scheduleAtFixedRate(
                sender.getHeartTask(), 0, period, TimeUnit.SECONDS));
    }
}
