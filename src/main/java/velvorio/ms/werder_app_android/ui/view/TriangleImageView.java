/*
 * Image view that paints a filled right triangle over its image along the bottom edge.
 * applyAttributes reads the triangle size, color and bottom offset and builds the paint.
 * onSizeChanged rebuilds the path for the new size, and onDraw paints it after the image.
 */
package velvorio.ms.werder_app_android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import velvorio.ms.werder_app_android.R;

public class TriangleImageView extends ImageView {

    public Paint paint;
    public Path path;
    public int triangleSize;
    public int bottomOffset;

    public TriangleImageView(Context context) {
        super(context);
        applyAttributes(null);
    }

    public TriangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public TriangleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {

        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.TriangleImageView,
                0, 0
        );

        int color;
        try {
            // Defaults are a 100 px size, white and no offset; a null attrs gives all three.
            triangleSize = a.getDimensionPixelSize(R.styleable.TriangleImageView_triangleSize, 100);
            color = a.getColor(R.styleable.TriangleImageView_triangleColor,
                    ContextCompat.getColor(getContext(), R.color.white));
            bottomOffset = a.getDimensionPixelOffset(R.styleable.TriangleImageView_triangleSizeBottomOffset, 0);
        } finally {
            a.recycle();
        }

        paint = new Paint();
        path = new Path();

        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // The image is drawn first, so the triangle covers it.
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // reset drops the previous triangle before the new one is traced.
        path.reset();
        // The right angle sits at the bottom-left, raised by bottomOffset. For w = 300, h = 200,
        // size 100 and offset 0, the corners are (0, 200), (0, 100) and (300, 200), so the slanted
        // side runs from the left edge down to the bottom-right corner.
        path.moveTo(0, h - bottomOffset);
        path.lineTo(0, h - bottomOffset - triangleSize);
        path.lineTo(w, h - bottomOffset);
        path.lineTo(0, h - bottomOffset);
    }
}
