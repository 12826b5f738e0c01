/*
 * Binds SoccerTickerFragment's lists, strip holder, close button and floating button after the
 * base fragment binding has run. Clicks on the close button and the floating button are routed
 * through debouncing listeners to closeBottomClick and fabClick. The two clicked views are kept so
 * that unbind can detach their listeners, clear the fragment fields and then call the base unbind.
 * unbind can be called only once.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment_ViewBinding;

public class SoccerTickerFragment_ViewBinding extends MatchcenterBaseFragment_ViewBinding {
  public SoccerTickerFragment holder;

  public View closeButtonView;
  public View fabView;

  @UiThread
  public SoccerTickerFragment_ViewBinding(final SoccerTickerFragment target, View source) {
    super(target, source);

    this.holder = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.bottomRecyclerView, "field 'bottomRecyclerView'", RecyclerView.class);
    target.bottomRecyclerViewHolder = Utils.findRequiredViewAsType(source, R.id.bottomRecyclerViewHolder, "field 'bottomRecyclerViewHolder'", RelativeLayout.class);
    View view;
    // Each required lookup throws, naming the field and method, if the id is absent from the
    // fragment layout.
    view = Utils.findRequiredView(source, R.id.bottom_rec_close_btn, "field 'closeButton' and method 'closeBottomClick'");
    target.closeButton = Utils.castView(view, R.id.bottom_rec_close_btn, "field 'closeButton'", ImageButton.class);
    // Kept so that unbind can remove the click listener from this exact view.
    closeButtonView = view;
    // The debouncing listener drops a click that follows another one too quickly, then casts the
    // view to ImageButton for closeBottomClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeBottomClick(Utils.castParam(clickedView, "doClick", 0, "closeBottomClick", 0, ImageButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_flip_field, "field 'fab_flip_field' and method 'fabClick'");
    target.fab_flip_field = Utils.castView(view, R.id.fab_flip_field, "field 'fab_flip_field'", FloatingActionButton.class);
    fabView = view;
    // The same debounce applies to the floating button, whose view is cast to FloatingActionButton
    // for fabClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fabClick(Utils.castParam(clickedView, "doClick", 0, "fabClick", 0, FloatingActionButton.class));
      }
    });
  }

  @Override
  public void unbind() {
    SoccerTickerFragment holder = this.holder;
    // holder is set to null by the first unbind, so a repeat call throws here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.recyclerView = null;
    holder.bottomRecyclerView = null;
    holder.bottomRecyclerViewHolder = null;
    holder.closeButton = null;
    holder.fab_flip_field = null;

    // Removing the listeners stops later clicks on these views from calling into a fragment whose
    // fields are now null.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    fabView.setOnClickListener(null);
    fabView = null;

    // The base binding is released last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
