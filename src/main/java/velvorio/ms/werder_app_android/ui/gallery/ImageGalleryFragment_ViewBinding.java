/*
 * Connects the image gallery fragment to its layout. The constructor looks up seven required views
 * by id inside the source view, checks each against the expected class and stores it in the
 * fragment's fields. Unbind later sets all of them back to null. The fragment's fields stay empty
 * until this constructor has run, and unbind may be called only once per binding.
 */
package velvorio.ms.werder_app_android.ui.gallery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;

public class ImageGalleryFragment_ViewBinding implements Unbinder {
  public ImageGalleryFragment target;

  @UiThread
  public ImageGalleryFragment_ViewBinding(ImageGalleryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, so the
    // layout must contain all seven ids.
    target.imageText = Utils.findRequiredViewAsType(source, R.id.gallery_text, "field 'imageText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.gallery_viewpager, "field 'viewPager'", ViewPager.class);
    target.currentPage = Utils.findRequiredViewAsType(source, R.id.currentPage, "field 'currentPage'", TypefaceTextView.class);
    target.totalPages = Utils.findRequiredViewAsType(source, R.id.totalPages, "field 'totalPages'", TypefaceTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", AppBarLayout.class);
    target.pagination = Utils.findRequiredViewAsType(source, R.id.page_count_layout, "field 'pagination'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw instead of nulling
    // the fields twice.
    this.target = null;

    target.imageText = null;
    target.viewPager = null;
    target.currentPage = null;
    target.totalPages = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.pagination = null;
  }
}
