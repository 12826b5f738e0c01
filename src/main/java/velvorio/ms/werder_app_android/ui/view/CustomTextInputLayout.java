/*
 * Text input layout that colors its child EditText's hint white and moves that hint onto the
 * layout once, on the first draw after layout.
 */
package velvorio.ms.werder_app_android.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;

public class CustomTextInputLayout extends TextInputLayout {

    public boolean hintApplied;
    public CharSequence hintText;
    public CustomTextInputLayout(Context context) {
        super(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Captures the EditText's hint as the child is added, so a hint set only in XML is kept
        // even if the EditText's own hint is later cleared.
        if (child instanceof EditText) {
            EditText editText = (EditText)child;
            editText.setHintTextColor(Color.WHITE);
            hintText = editText.getHint();
        }

        super.addView(child, index, params);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // hintApplied makes this block run only once. Waiting for isLaidOut means the hint is
        // reset only after the layout has been measured and placed.
        if (!hintApplied && ViewCompat.isLaidOut(this)) {
            setHint(null);
            CharSequence hint = getEditText().getHint();

            // A hint read now replaces the one saved in addView only when it is non-empty, so an
            // empty hint keeps the earlier text.
            if (hint != null && hint.length() > 0) {
                hintText = hint;
            }
            setHint(hintText);
            hintApplied = true;
        }
    }
}
