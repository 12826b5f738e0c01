/*
 * Fills the seven view fields of a media news row by looking up ids in the row view, then sets
 * every one back to null in unbind(). Each lookup is required, so a layout missing any of these
 * ids fails at construction, and the quoted field name appears in the error.
 */
package velvorio.ms.werder_app_android.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;

public class NewsListAdapter$ListMediaViewHolder_ViewBinding implements Unbinder {
  public NewsListAdapter.ListMediaViewHolder target;

  @UiThread
  public NewsListAdapter$ListMediaViewHolder_ViewBinding(NewsListAdapter.ListMediaViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TypefaceTextView.class);
    target.mediaSymbol = Utils.findRequiredViewAsType(source, R.id.media_symbol, "field 'mediaSymbol'", ImageView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.media_category, "field 'category'", TypefaceTextView.class);
    // The category slab is fetched untyped as a plain View, because the adapter only toggles its
    // visibility.
    target.media_category_slab = Utils.findRequiredView(source, R.id.category_slab, "field 'media_category_slab'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.bannerPremium = Utils.findRequiredViewAsType(source, R.id.banner_premium, "field 'bannerPremium'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.ListMediaViewHolder target = this.target;
    // Nulling target before clearing the fields makes a second unbind() throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.mediaSymbol = null;
    target.category = null;
    target.media_category_slab = null;
    target.progressBar = null;
    target.bannerPremium = null;
  }
}
