/*
 * Keeps one shared instance and a static Handler bound to the main looper, so work posted through
 * it runs on the UI thread, plus a private message map and list per instance.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainHandler {

  public static final MainHandler instance = new MainHandler();
  public static final Handler handler = new Handler(Looper.getMainLooper());
  private final Map<String, String> sendingMsgMap = new HashMap<>();
  private final List<String> msgList = new ArrayList<>();

  public MainHandler() {
  }

}
