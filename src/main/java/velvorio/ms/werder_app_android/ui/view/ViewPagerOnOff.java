/*
 * View pager whose swiping can be switched off with setPagingEnabled. While disabled it neither
 * intercepts nor handles touch events, so gestures go to its children or its parent instead.
 */
package velvorio.ms.werder_app_android.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerOnOff extends ViewPager {

    /**
     * Starts true, so paging works until it is disabled.
     */
    public boolean enabled = true;

    public ViewPagerOnOff(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.enabled) {
            try
            {
                return super.onInterceptTouchEvent(ev);
            }
            catch(Exception e)
            {
                Log.e("ViewPagerOnOff", "Exception", e);
                return false;
            }
        } else {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.enabled) {
            return super.onTouchEvent(event);
        }

        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
