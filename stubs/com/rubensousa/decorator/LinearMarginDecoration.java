// Stand-in for the decorator library's LinearMarginDecoration (com.rubensousa.decorator), which no
// registry serves: only createVertical, an item decoration that puts the given margin above the
// first item and below every item of a vertical list.
package com.rubensousa.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearMarginDecoration extends RecyclerView.ItemDecoration {
    private final int verticalMargin;

    private LinearMarginDecoration(int verticalMargin) {
        this.verticalMargin = verticalMargin;
    }

    public static LinearMarginDecoration createVertical(int verticalMargin) {
        return new LinearMarginDecoration(verticalMargin);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.top = position == 0 ? verticalMargin : 0;
        outRect.bottom = verticalMargin;
    }
}
