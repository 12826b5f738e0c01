/*
 * Draws one character as a split-flap tile: two rounded halves in the primary color, a white line
 * across the middle, the character itself, and a translucent black shadow over the upper half.
 * initPaints, run by every constructor, builds the paints and sets the character to '0'.
 * onSizeChanged sizes the text to the view height and builds the three paths, and draw paints them
 * in a fixed order. setDigitChar changes the character and redraws.
 */
package velvorio.ms.werder_app_android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import velvorio.ms.werder_app_android.R;

public class SplitFlapView extends View {

    /**
     * Read from a dimension resource in initPaints and used for the rounded corners of all three
     * paths.
     */
    public float cornerRadius;
    public int viewWidth;
    public int viewHeight;
    /**
     * Y position of the split between the halves: half the height, rounded down.
     */
    public int midY;

    public Paint backgroundPaint;
    public Paint shadowPaint;
    public Paint linePaint;
    public Paint textPaint;

    public Path topPath;
    public Path midPath;
    public Path bottomPath;

    public Rect textBounds;

    public char digitChar;

    public SplitFlapView(Context context) {
        super(context);
        initPaints();
    }

    public SplitFlapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SplitFlapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    @TargetApi(21)
    public SplitFlapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    /**
     * Measures the current character with textPaint into a new textBounds; it runs again whenever
     * the character or the text size changes.
     */
    public final void updateTextBounds(){
        textBounds = new Rect();
        textPaint.getTextBounds(new char[]{digitChar}, 0, 1, textBounds);
    }

    public final void initPaints() {
        cornerRadius = getResources().getDimension(R.dimen.score_display_corner_radius);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(getResources().getColor(R.color.primary));
        backgroundPaint.setAntiAlias(true);

        shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAntiAlias(true);
        // Alpha 50 of 255 makes the shadow a light tint over the top half.
        shadowPaint.setAlpha(50);

        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        // Anti-aliasing is off so the 1-pixel divider stays a crisp line.
        linePaint.setAntiAlias(false);
        linePaint.setStrokeWidth(1);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        // CENTER alignment makes the x passed to drawText the horizontal middle of the glyph.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);

        // Sets the starting character. This runs before any size is known, so its bounds use the
        // default text size until onSizeChanged.
        setDigitChar('0');
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw runs first so the tile is painted over any background. The shadow is drawn
        // last, so it also darkens the upper part of the character.
        super.draw(canvas);

        // The paths are created only in onSizeChanged, so drawing stops here until a nonzero size
        // has been received.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        // background
        canvas.drawPath(topPath, backgroundPaint);
        canvas.drawPath(bottomPath, backgroundPaint);
        // mid line
        canvas.drawLine(-1, midY - 0.5f, viewWidth, midY - 0.5f, linePaint);
        // digit char in center
        canvas.drawText(new char[]{digitChar}, 0, 1, viewWidth / 2, viewHeight * 0.85f, textPaint);
        // mid shadow
        canvas.drawPath(midPath, shadowPaint);
    }

    public char getNumber(){
        return digitChar;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w == 0 || h == 0) {
            return;
        }

        viewHeight = h;
        viewWidth = w;
        midY = viewHeight / 2;

        // Text size equals the view height, and draw puts the baseline at 85% of it: for h = 100
        // the text is 100 px, the baseline is at y 85 and midY is 50.
        textPaint.setTextSize(viewHeight);
        updateTextBounds();

        // New paths are made on each size change, so shapes from an earlier size are not reused.
        topPath = new Path();
        midPath = new Path();
        bottomPath = new Path();

        viewHeight = getHeight();
        viewWidth = getWidth();

        // topPath outlines the upper half: from the left end of the middle line across to the
        // right, up the right edge, round the two top corners with quadratic curves, and back
        // down. bottomPath mirrors it below midY.
        topPath.moveTo(0, midY);
        topPath.lineTo(viewWidth, midY);
        topPath.lineTo(viewWidth, cornerRadius);
        topPath.quadTo(viewWidth, 0, viewWidth - cornerRadius, 0);
        topPath.lineTo(cornerRadius, 0);
        topPath.quadTo(0, 0, 0, cornerRadius);
        topPath.lineTo(0, midY);
        topPath.close();

        bottomPath.moveTo(0, midY);
        bottomPath.lineTo(viewWidth, midY);
        bottomPath.lineTo(viewWidth, viewHeight - cornerRadius);
        bottomPath.quadTo(viewWidth, viewHeight, viewWidth - cornerRadius, viewHeight);
        bottomPath.lineTo(cornerRadius, viewHeight);
        bottomPath.quadTo(0, viewHeight, 0, viewHeight - cornerRadius);
        bottomPath.lineTo(0, midY);
        bottomPath.close();

        // midPath is the top half raised by half a pixel, so the shadow ends at the divider, which
        // draw places at midY - 0.5.
        midPath.moveTo(0, midY - 0.5f);
        midPath.lineTo(viewWidth, midY - 0.5f);
        midPath.lineTo(viewWidth, cornerRadius);
        midPath.quadTo(viewWidth, 0, viewWidth - cornerRadius, 0);
        midPath.lineTo(cornerRadius, 0);
        midPath.quadTo(0, 0, 0, cornerRadius);
        midPath.lineTo(0, midY - 0.5f);
        midPath.close();
    }

    /**
     * Remeasures the bounds at the current text size and invalidates, so the new character appears
     * on the next draw.
     */
    public void setDigitChar(char digitChar){
        this.digitChar = digitChar;
        updateTextBounds();
        invalidate();
    }
}
