/*
 * Resolves the five views of a text news row into ListTextViewHolder and nulls them again in
 * unbind(). If any id is missing from the row layout, construction throws.
 */
package velvorio.ms.werder_app_android.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;

public class NewsListAdapter$ListTextViewHolder_ViewBinding implements Unbinder {
  public NewsListAdapter.ListTextViewHolder target;

  @UiThread
  public NewsListAdapter$ListTextViewHolder_ViewBinding(NewsListAdapter.ListTextViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TypefaceTextView.class);
    // Body text and time are cast to plain TextView, while the title uses TypefaceTextView. Each
    // cast type must match what the layout declares.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.ListTextViewHolder target = this.target;
    // Once cleared, the binding cannot be unbound again; the null check turns a double release
    // into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.text = null;
    target.time = null;
    target.progressBar = null;
  }
}
