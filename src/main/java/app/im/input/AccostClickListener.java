/*
 * Sends a greeting to the user described by a LookBean, passing the bean's uid, IM account and
 * accost flag to MomentActions.sayHello with an empty string, the source tag "lookHi" and true.
 */
package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.bean.LookBean;
import com.solrilix.dralerel.im.ui.LookFragment;

import app.dynamic.ui.MomentActions;
import kotlin.jvm.internal.Intrinsics;

public final class AccostClickListener implements View.OnClickListener {
    public final LookBean bean;
    public final LookFragment fragment;

    public AccostClickListener(LookBean bean, LookFragment fragment) {
        this.bean = bean;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LookBean bean = this.bean;
        LookFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The bean's values are read at click time, so the accost flag sent is whatever the bean
        // holds when the user taps.
        MomentActions.instance.sayHello(bean.getUid(), bean.getYxAccount(), bean.getAlreadyAccost(), "", "lookHi", true);
    }
}
