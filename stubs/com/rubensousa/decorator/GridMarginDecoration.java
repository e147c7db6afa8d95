// Stand-in for the decorator library's GridMarginDecoration (com.rubensousa.decorator), which no
// registry serves: only create(margin, columnProvider), an item decoration that leaves the same
// margin between columns, between rows and at every edge of a vertical grid whose items span one
// column each (n columns take (n + 1) margins of the width).
package com.rubensousa.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridMarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;
    private final ColumnProvider columnProvider;

    private GridMarginDecoration(int margin, ColumnProvider columnProvider) {
        this.margin = margin;
        this.columnProvider = columnProvider;
    }

    public static GridMarginDecoration create(int margin, ColumnProvider columnProvider) {
        return new GridMarginDecoration(margin, columnProvider);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int columns = Math.max(1, columnProvider.getNumberOfColumns());
        int column = position % columns;
        // Each column gives up the same total width: margin * (columns + 1) / columns.
        outRect.left = margin - column * margin / columns;
        outRect.right = (column + 1) * margin / columns;
        outRect.top = position < columns ? margin : 0;
        outRect.bottom = margin;
    }
}
