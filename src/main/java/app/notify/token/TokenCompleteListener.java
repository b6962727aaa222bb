/*
 * Handles the result of a push-token request. On success it logs the token and registers it with
 * FcmService when it is non-null. If FcmService.pushTokenSyncing is clear, it sets the flag and
 * schedules TokenFlagResetTask on the shared pool after 5000 ms.
 */
package app.notify.token;

import app.common.util.CommonUtils;
import app.util2.Logger;

import com.solrilix.dralerel.fcm.service.FcmService;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenCompleteListener implements OnCompleteListener {
  public static final TokenCompleteListener INSTANCE = new TokenCompleteListener();
  private TokenCompleteListener(){};

  @Override public final void onComplete(Task task) {

    // Failed or null tasks are ignored, and the flag is left unchanged.
    if (task == null || !task.isSuccessful()) {
      return;
    }

    String token = (String) task.getResult();

    Logger.log("NotificationMessageHandler", "confirmToken() called with: token = [" + token + "]");

    if (token != null) {
      FcmService.registerPushToken(token);
    }

    AtomicBoolean flag = FcmService.pushTokenSyncing;

    // While the flag is set, later completions do not schedule another task.
    if (!flag.get()) {
      flag.set(true);

      ScheduledThreadPoolExecutor pool = CommonUtils.getThreadPool();

      TokenFlagResetTask runnable = TokenFlagResetTask.INSTANCE;

      Objects.requireNonNull(pool);

      pool.schedule(runnable, 5000, TimeUnit.MILLISECONDS);
    }
  }
}
