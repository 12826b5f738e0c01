/*
 * Binds the push settings screen's three switches and two topic containers onto
 * PushSettingsActivity's fields, after the drawer bindings, and clears them on unbind. The
 * per-topic switches are created in code and are not bound here.
 */
package velvorio.ms.werder_app_android.ui.push_settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity_ViewBinding;

public class PushSettingsActivity_ViewBinding extends DrawerActivity_ViewBinding {
  private PushSettingsActivity activity;

  @UiThread
  public PushSettingsActivity_ViewBinding(PushSettingsActivity activity) {
    // Views are searched from the decor view, so the content view must be set before binding.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingsActivity_ViewBinding(PushSettingsActivity activity, View source) {
    // Drawer fields are bound first, from the same root.
    super(activity, source);

    this.activity = activity;

    // Each lookup fails when the id is missing or the view is not a SwitchCompat; the message
    // names the field.
    activity.allSwitch = Utils.findRequiredViewAsType(source, R.id.push_switch_all, "field 'allSwitch'", SwitchCompat.class);
    activity.newsSwitch = Utils.findRequiredViewAsType(source, R.id.push_switch_news, "field 'newsSwitch'", SwitchCompat.class);
    activity.tickerSwitch = Utils.findRequiredViewAsType(source, R.id.push_switch_ticker, "field 'tickerSwitch'", SwitchCompat.class);
    // The containers only have to be LinearLayouts; the activity adds the topic rows to them.
    activity.newsTopics = Utils.findRequiredViewAsType(source, R.id.push_news_topics, "field 'newsTopics'", LinearLayout.class);
    activity.tickerTopics = Utils.findRequiredViewAsType(source, R.id.push_ticker_topics, "field 'tickerTopics'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PushSettingsActivity activity = this.activity;
    // Clearing activity before the fields makes a second unbind throw.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.allSwitch = null;
    activity.newsSwitch = null;
    activity.tickerSwitch = null;
    activity.newsTopics = null;
    activity.tickerTopics = null;

    // Drawer fields are cleared last, after this class's own.
    super.unbind();
  }
}
