/*
 * Binds the news feed's recycler view, progress bar and error view onto NewsActivity's fields,
 * after the drawer bindings, and clears them again on unbind.
 */
package velvorio.ms.werder_app_android.ui.news;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity_ViewBinding;

public class NewsActivity_ViewBinding extends DrawerActivity_ViewBinding {
  private NewsActivity activity;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity activity) {
    // Views are looked up in the decor view, so setContentView must have run before this binding
    // is created.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The error view is bound as a plain View with no type check; the activity only uses its
    // visibility, its click listener and lookups of its children.
    activity.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
  }

  @Override
  public void unbind() {
    NewsActivity activity = this.activity;
    // A second unbind throws here instead of clearing fields twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.recyclerView = null;
    activity.progressBar = null;
    activity.errorView = null;

    // Drawer fields are cleared after this class's own fields.
    super.unbind();
  }
}
