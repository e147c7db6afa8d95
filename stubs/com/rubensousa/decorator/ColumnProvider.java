// Stand-in for the decorator library's ColumnProvider (com.rubensousa.decorator), which no
// registry serves: tells GridMarginDecoration how many columns the grid has.
package com.rubensousa.decorator;

public interface ColumnProvider {
    int getNumberOfColumns();
}
