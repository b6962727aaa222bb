// A replacement for GuideView's Component (com.binioter.guideview), written for this app: one tip
// shown next to the highlighted view of a guide.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    // Where the tip goes, read from the app's tips: "...Top" guides use 2, "...Bottom" guides 4.
    int ANCHOR_TOP = 2;
    int ANCHOR_BOTTOM = 4;

    // How the tip lines up with the target: "Left..." 16, "Center..." 32, "Right..." 48.
    int FIT_START = 16;
    int FIT_CENTER = 32;
    int FIT_END = 48;

    View getView(LayoutInflater inflater);

    /** ANCHOR_TOP puts the tip above the target, ANCHOR_BOTTOM below it. */
    int getAnchor();

    /** FIT_START, FIT_CENTER or FIT_END along the target's width. */
    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
