// Stand-in for the MagicIndicator tab-strip library (see README, "Stand-ins"), which no registry serves: a row of tab titles with a line under the selected one, following a ViewPager.
package net.lucode.hackware.magicindicator.g.c.b;

/** Marks the selected tab of a navigator with tabCount tabs. */
public interface IPagerIndicator {
    void onPageSelected(int position, int tabCount);
}
