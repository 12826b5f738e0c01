/*
 * Generated ButterKnife binding for a match-day row holder. The constructor looks up the required
 * text view, and unbind clears it again.
 */
package velvorio.ms.werder_app_android.ui.matchcenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class MatchDaysDialog$ListAdapterMatchDay$ViewHolder_ViewBinding implements Unbinder {
  public MatchDaysDialog.ListAdapterMatchDay.ViewHolder target;

  @UiThread
  public MatchDaysDialog$ListAdapterMatchDay$ViewHolder_ViewBinding(
      MatchDaysDialog.ListAdapterMatchDay.ViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDaysDialog.ListAdapterMatchDay.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
