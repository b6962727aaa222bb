/*
 * One overlay page: its view and the four placement values Disposable.show reads.
 */
package app.guide;

import android.view.LayoutInflater;
import android.view.View;

public interface GuideLayout {

    View createView(LayoutInflater li);

    int getWidth();

    int getHeight();

    int getGravity();

    int getMargin();
}
