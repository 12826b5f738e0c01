/*
 * Fills the six view fields of a squad list item holder from its inflated item view, looking each
 * one up by resource id. On unbind it sets them all back to null, so the holder no longer keeps
 * those views.
 */
package velvorio.ms.werder_app_android.ui.squad;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class SquadListAdapter$SquadViewHolder_ViewBinding implements Unbinder {
  public SquadListAdapter.SquadViewHolder target;

  @UiThread
  public SquadListAdapter$SquadViewHolder_ViewBinding(SquadListAdapter.SquadViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.player_image, "field 'image'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.player_number, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'name'", TextView.class);
    // This is the only optional lookup: a layout without a signature view leaves this field null
    // instead of failing, so code using it must allow for null.
    target.signature = Utils.findOptionalViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.clickView = Utils.findRequiredView(source, R.id.clickView, "field 'clickView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SquadListAdapter.SquadViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.number = null;
    target.name = null;
    target.signature = null;
    target.progressBar = null;
    target.clickView = null;
  }
}
