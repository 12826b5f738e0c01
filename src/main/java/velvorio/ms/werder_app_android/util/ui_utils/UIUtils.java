package velvorio.ms.werder_app_android.util.ui_utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

public class UIUtils {

    /**
     * Turns the loading image endlessly around its centre.
     */
    public static void setLoadingAnimation(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        RotateAnimation rotation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(rotation);
    }

    /**
     * @return the display's rotation, one of the Surface.ROTATION_* values
     */
    public static int getRotation(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getRotation();
    }

    /**
     * @return the screen's width (x) and height (y) in pixels
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Shows the html text, or an empty text where there is none.
     */
    public static void setHtmlTextOrEmptyText(TextView textView, String html) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(html)) {
            textView.setText("");
        } else {
            textView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * Shows the number, or an empty text where there is none.
     */
    public static void setTextOrSetEmptyText(TextView textView, Integer value) {
        if (textView == null) {
            return;
        }
        textView.setText(value == null ? "" : String.valueOf(value));
    }
}
