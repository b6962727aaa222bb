/*
 * A shared Runnable instance that TokenCompleteListener schedules 5000 ms after a token result.
 */
package app.notify.token;

public final class TokenFlagResetTask implements Runnable {
  public static final TokenFlagResetTask INSTANCE = new TokenFlagResetTask();
  private TokenFlagResetTask(){};

  @Override public final void run() {
  }
}
