package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

/**
 * Inflating and string building shared by the adapters and views.
 */
public class ViewUtils {

    public static View inflate(ViewGroup parent, @LayoutRes int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String format(String text, int number) {
        return text + number;
    }

    /** The string resource with the builder's text put in for its placeholder (e.g. "%s. Runde"). */
    public static String formatResource(Context context, @StringRes int resId, StringBuilder value) {
        return context.getString(resId, value.toString());
    }

    /** The builder's text followed by the string resource. */
    public static String appendStringResource(Context context, @StringRes int resId, StringBuilder builder) {
        return builder.append(context.getString(resId)).toString();
    }
}
