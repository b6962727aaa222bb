// A replacement for MagicIndicator's indicator interface (net.lucode.hackware.magicindicator),
// written for this app: the mark under the selected title, told where the titles are and how the
// pager moves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The titles' bounds, in the indicator's own coordinates, once they are laid out. */
    void onPositionDataProvide(List<PositionData> dataList);
}
