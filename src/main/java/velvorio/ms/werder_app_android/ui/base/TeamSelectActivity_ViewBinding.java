/*
 * Binds the loading and error views of a TeamSelectActivity after the drawer binding has bound its
 * own views, and sets those fields back to null on unbind.
 */
package velvorio.ms.werder_app_android.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class TeamSelectActivity_ViewBinding extends DrawerActivity_ViewBinding {
  private TeamSelectActivity activity;

  @UiThread
  public TeamSelectActivity_ViewBinding(TeamSelectActivity activity) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TeamSelectActivity_ViewBinding(TeamSelectActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // Each lookup fails with an exception naming the field when the id is missing from the layout.
    activity.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    activity.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    activity.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    activity.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamSelectActivity activity = this.activity;
    // A second unbind call throws, since the activity reference is cleared on the first.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.loadingView = null;
    activity.errorText = null;
    activity.errorView = null;
    activity.errorTitle = null;

    super.unbind();
  }
}
