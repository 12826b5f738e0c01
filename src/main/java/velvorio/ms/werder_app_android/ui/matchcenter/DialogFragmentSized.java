/*
 * Sizes a dialog window to fractions of the screen: width times widthFactor and height times
 * heightFactor, e.g. a 1080x1920 screen gives 918x1728 with the defaults. The size is reapplied at
 * several lifecycle points, so the setters take effect only at the next of these calls, not
 * immediately.
 */
package velvorio.ms.werder_app_android.ui.matchcenter;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class DialogFragmentSized extends DialogFragment {

    public float widthFactor = 0.85f;
    public float heightFactor = 0.9f;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyDialogSize();
    }

    /**
     * Needs an attached activity and an existing dialog; the casts to int round each size down.
     */
    public final void applyDialogSize() {
        Display display = getActivity().getWindowManager()
                .getDefaultDisplay();

        // size the dialog relative to the screen using the width and height factors
        Point screenSize = new Point();
        display.getSize(screenSize);

        int dialogWidth = (int) (screenSize.x * widthFactor);
        int dialogHeight = (int) (screenSize.y * heightFactor);

        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
    }

    public float getHeightFactor() {
        return heightFactor;
    }

    public float getWidthFactor() {
        return widthFactor;
    }

    public void setHeightFactor(float heightFactor) {
        this.heightFactor = heightFactor;
    }

    public void setWidthFactor(float widthFactor) {
        this.widthFactor = widthFactor;
    }


    @Override
    public void onStart() {
        super.onStart();

        // Cancelable is reset to true on every start, overriding any earlier setCancelable(false).
        setCancelable(true);

        Dialog dialog = getDialog();
        // Sizing is skipped when the fragment has no dialog.
        if (dialog == null) {
            return;
        }

        applyDialogSize();
    }


    @Override
    public void onViewCreated (View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyDialogSize();
    }

    @Override
    public void onViewStateRestored (@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        applyDialogSize();
    }
}
