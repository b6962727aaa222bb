// A replacement for SVGAPlayer's SVGACallback (com.opensource.svgaplayer), written for this app:
// what an SVGAImageView tells the app about its playback.
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    /** The animation has played to its end; the app's gift queues go on from here. */
    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
