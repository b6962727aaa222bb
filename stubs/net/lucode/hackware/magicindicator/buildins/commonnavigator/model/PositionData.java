// A replacement for MagicIndicator's PositionData (net.lucode.hackware.magicindicator), written for
// this app: one title's bounds, which the navigator hands to the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
