/*
 * Connects StageFragment's public view fields to the inflated layout and later disconnects them.
 * The constructor looks up each view by id, checks its type and assigns it to the fragment. unbind
 * nulls those same fields so the fragment no longer holds the old view tree.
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
import velvorio.ms.werder_app_android.ui.view.TriangleCornverView.TriangleCornerView;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;

public class StageFragment_ViewBinding implements Unbinder {
  public StageFragment target;

  @UiThread
  public StageFragment_ViewBinding(StageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted name only
    // labels that error.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TypefaceTextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.categorySlab = Utils.findRequiredViewAsType(source, R.id.category_slab, "field 'categorySlab'", TriangleCornerView.class);
    target.mediaSymbol = Utils.findRequiredViewAsType(source, R.id.media_symbol, "field 'mediaSymbol'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.bannerPremium = Utils.findRequiredViewAsType(source, R.id.banner_premium, "field 'bannerPremium'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StageFragment target = this.target;
    // A second unbind is rejected, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.background = null;
    target.title = null;
    target.subtitle = null;
    target.category = null;
    target.categorySlab = null;
    target.mediaSymbol = null;
    target.progressBar = null;
    target.bannerPremium = null;
  }
}
