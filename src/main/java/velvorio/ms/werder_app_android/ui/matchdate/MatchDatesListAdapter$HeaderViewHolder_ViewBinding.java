/*
 * Fills a header row holder's four view fields from ids inside the source row view and clears them
 * again on unbind. The constructor stores target, then looks up each id with the Utils
 * required-view calls, which throw if an id is absent or of the wrong type. unbind nulls target
 * before the fields, so a second call finds it null and throws.
 */
package velvorio.ms.werder_app_android.ui.matchdate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class MatchDatesListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public MatchDatesListAdapter.HeaderViewHolder target;

  @UiThread
  public MatchDatesListAdapter$HeaderViewHolder_ViewBinding(MatchDatesListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.spacer = Utils.findRequiredView(source, R.id.title_spacer, "field 'spacer'");
    target.competition_image = Utils.findRequiredViewAsType(source, R.id.competition_image, "field 'competition_image'", ImageView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.subtitle_text = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'subtitle_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDatesListAdapter.HeaderViewHolder target = this.target;
    // Guards against a repeated unbind, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spacer = null;
    target.competition_image = null;
    target.title_text = null;
    target.subtitle_text = null;
  }
}
