// Stand-in for recyclerview-flexibledivider's HorizontalDividerItemDecoration and its Builder: a horizontal line under items.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
  private final int leftMargin;
  private final int rightMargin;

  private HorizontalDividerItemDecoration(Builder builder) {
    super(builder.paintProvider, builder.visibilityProvider);
    leftMargin = builder.leftMargin;
    rightMargin = builder.rightMargin;
  }

  @Override
  protected void drawDivider(Canvas canvas, RecyclerView parent, View child, Paint paint) {
    int size = dividerSize(paint);
    float top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin + child.getTranslationY();
    Paint fill = new Paint(paint);
    fill.setStyle(Paint.Style.FILL);
    canvas.drawRect(parent.getPaddingLeft() + leftMargin, top, parent.getWidth() - parent.getPaddingRight() - rightMargin, top + size, fill);
  }

  public static class Builder {
    private final Context context;
    /**
     * Without a colour or paint, this stub draws opaque black, unlike the library, which falls
     * back to the theme's list divider drawable.
     */
    private int color = 0xFF000000;
    private int size = 1;
    private int leftMargin;
    private int rightMargin;
    private PaintProvider paintProvider;
    private VisibilityProvider visibilityProvider = (position, parent) -> false;

    public Builder(Context context) { this.context = context; }

    public Builder color(int color) { this.color = color; return this; }

    public Builder size(int size) { this.size = size; return this; }

    public Builder sizeResId(int sizeResId) { return size(context.getResources().getDimensionPixelSize(sizeResId)); }

    public Builder margin(int leftMargin, int rightMargin) {
      this.leftMargin = leftMargin;
      this.rightMargin = rightMargin;
      return this;
    }

    public Builder margin(int horizontalMargin) { return margin(horizontalMargin, horizontalMargin); }

    public Builder paintProvider(PaintProvider paintProvider) { this.paintProvider = paintProvider; return this; }

    public Builder visibilityProvider(VisibilityProvider visibilityProvider) { this.visibilityProvider = visibilityProvider; return this; }

    // Without a paint provider, every divider is drawn in the builder's colour and size.
    public HorizontalDividerItemDecoration build() {
      if (paintProvider == null) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(size);
        paintProvider = (position, parent) -> paint;
      }
      return new HorizontalDividerItemDecoration(this);
    }
  }
}
