package app.home.callbacks;

import app.guide.popup.GuideManager;

/**
 * Shows the beans guide for the captured value with the flags true and false and no extra
 * argument.
 */
public final class BeansRunnable implements Runnable {
    public final h.f.d_2 beans;

    public BeansRunnable(h.f.d_2 beans) {
        this.beans = beans;
    }

    @Override // java.lang.Runnable
    public final void run() {
        h.f.d_2 beans = this.beans;
        GuideManager.INSTANCE.showBeansGuide(beans, true, false, null);
    }
}
