// Stand-in for Agora RTC's VideoCanvas, written for this app: binds a view to a user id. Nothing is
// rendered into the view, since the stand-in engine has no media.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
