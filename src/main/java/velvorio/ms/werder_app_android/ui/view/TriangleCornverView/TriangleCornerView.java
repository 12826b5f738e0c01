package velvorio.ms.werder_app_android.ui.view.TriangleCornverView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import velvorio.ms.werder_app_android.R;

/**
 * The slanted end of a category slab: fills the view's top left half, from the full top edge down to
 * the bottom left corner. Its colour is the TriangleImageView attribute triangleColor (accent by default).
 */
public class TriangleCornerView extends View {

    public Paint paint;
    public Path path;

    public TriangleCornerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TriangleImageView, 0, 0);
        int color;
        try {
            color = a.getColor(R.styleable.TriangleImageView_triangleColor, ContextCompat.getColor(context, R.color.accent));
        } finally {
            a.recycle();
        }

        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        path = new Path();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(0, h);
        path.close();
    }
}
