/*
 * Draws a filled, anti-aliased circle whose color comes from the circleColor attribute or from
 * setColor. Every constructor routes through init, which reads the color and builds the paint.
 * onSizeChanged records the size and radius, and onDraw uses them, drawing nothing until a nonzero
 * size has been recorded.
 */
package velvorio.ms.werder_app_android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import velvorio.ms.werder_app_android.R;

public class CircleShape extends View
{

    public Paint paint;
    public Path path;
    public int width;
    public int radius;
    public int height;

    public CircleShape(Context context) {
        super(context);
        init(null);
    }

    public CircleShape(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CircleShape(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    @TargetApi(21)
    public CircleShape(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Reads circleColor from the XML attributes and falls back to the transparent color resource
     * when it is absent or attrs is null. The TypedArray is recycled in finally, even if the
     * lookup throws, before the paint is built.
     */
    public void init(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CircleShape,
                0, 0);

        int color;

        try
        {
            color = a.getColor(R.styleable.CircleShape_circleColor, ContextCompat.getColor(getContext(), R.color.transparent));
        }
        finally {
            a.recycle();
        }

        setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // width and height stay 0 until the first nonzero onSizeChanged, so a view that has not
        // been measured draws nothing.
        if (width == 0 || height == 0)
        {
            return;
        }

        canvas.drawCircle(radius, radius, radius, paint);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh)
    {
        super.onSizeChanged(width, height, oldw, oldh);

        if (width == 0 || height == 0)
        {
            return;
        }

        this.height = height;
        this.width = width;
        // The radius comes from the width alone, using integer division: a 101-pixel-wide view
        // gets radius 50 and a circle centered at (50, 50).
        radius = width / 2;
    }

    /**
     * Builds a fresh paint, so this also works before the first draw; invalidate schedules a
     * redraw in the new color.
     */
    public void setColor(int color)
    {
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        invalidate();
    }
}
