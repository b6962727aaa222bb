/*
 * When a new animation URL arrives, stops the animation currently playing and starts decoding the
 * new one, with GiftAnimationCallback receiving the result. If the string is not a valid URL, the
 * error is printed and the view model's onFinished is called, even though nothing played. A null
 * parser skips decoding without calling onFinished.
 */
package app.im.input;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.im.network.ConversationViewModel;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.opensource.svgaplayer.SVGAParser;

import java.net.MalformedURLException;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

public final class SvgaUrlObserver implements Observer {
    public final ConversationActivity activity;

    public SvgaUrlObserver(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ConversationActivity activity = this.activity;
        String url = (String) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getDataBinding().svgaImg.stopAnimation();
        try {
            SVGAParser parser = activity.svgaParser;
            if (parser != null) {
                parser.decodeFromURL(new URL(url), new GiftAnimationCallback(activity));
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            ConversationViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                viewModel.onFinished();
            }
        }
    }
}
