package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation (back arrow) of a screen: acts as the back key.
 */
public class ToolbarNavigationListener implements View.OnClickListener {

    public final Activity activity;

    public ToolbarNavigationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
