package app.notify.token;

import com.solrilix.dralerel.fcm.service.FcmService;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stateless singleton scheduled five seconds after a token completes.
 */
public final class TokenFlagResetTask implements Runnable {
  public static final TokenFlagResetTask INSTANCE = new TokenFlagResetTask();
  private TokenFlagResetTask(){};

  @Override public final void run() {
    // Only reads the sync flag; it leaves the value unchanged.
    AtomicBoolean flag = FcmService.pushTokenSyncing;
  }
}
