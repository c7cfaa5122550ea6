// Stand-in for the MagicIndicator tab-strip library (see README, "Stand-ins"), which no registry serves: a row of tab titles with a line under the selected one, following a ViewPager.
package net.lucode.hackware.magicindicator.g.c.b;

/** One tab title; it shows whether its tab is selected. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
