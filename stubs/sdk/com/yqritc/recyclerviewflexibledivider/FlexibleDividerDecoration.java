// Stand-in for recyclerview-flexibledivider's FlexibleDividerDecoration: draws a divider below each item unless hidden.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

  public interface PaintProvider {
    Paint dividerPaint(int position, RecyclerView parent);
  }

  public interface VisibilityProvider {
    boolean shouldHideDivider(int position, RecyclerView parent);
  }

  protected final PaintProvider paintProvider;
  protected final VisibilityProvider visibilityProvider;

  protected FlexibleDividerDecoration(PaintProvider paintProvider, VisibilityProvider visibilityProvider) {
    this.paintProvider = paintProvider;
    this.visibilityProvider = visibilityProvider;
  }

  // The divider's thickness in pixels for the item at this position.
  protected int dividerSize(Paint paint) {
    return Math.max(1, Math.round(paint.getStrokeWidth()));
  }

  protected abstract void drawDivider(Canvas canvas, RecyclerView parent, View child, Paint paint);

  private boolean hidden(int position, RecyclerView parent) {
    return position == RecyclerView.NO_POSITION || visibilityProvider.shouldHideDivider(position, parent);
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(child);
      // Every child that has an adapter position gets a divider, the last item too, unlike the
      // library, which leaves out the last divider unless showLastDivider was set on its builder.
      if (!hidden(position, parent)) drawDivider(canvas, parent, child, paintProvider.dividerPaint(position, parent));
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    outRect.set(0, 0, 0, hidden(position, parent) ? 0 : dividerSize(paintProvider.dividerPaint(position, parent)));
  }
}
