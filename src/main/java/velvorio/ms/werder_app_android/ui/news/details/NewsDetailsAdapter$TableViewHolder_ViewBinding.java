/*
 * Binds a table row's holder to its TableLayout on top of the shared fields set by the parent
 * binding; unbind nulls that field, then runs the parent's unbind.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class NewsDetailsAdapter$TableViewHolder_ViewBinding extends NewsDetailsAdapter$MainViewHolder_ViewBinding {
    public NewsDetailsAdapter.TableViewHolder tableHolder;

    @UiThread
    public NewsDetailsAdapter$TableViewHolder_ViewBinding(NewsDetailsAdapter.TableViewHolder tableHolder, View source) {
        super(tableHolder, source);
        this.tableHolder = tableHolder;
        // Throws if the row has no view with this id or if that view is not a TableLayout.
        tableHolder.tableLayout = Utils.findRequiredViewAsType(source, R.id.table, "field 'tableLayout'", TableLayout.class);
    }

    @Override
    public void unbind() {
        NewsDetailsAdapter.TableViewHolder tableHolder = this.tableHolder;
        if (tableHolder != null) {
            this.tableHolder = null;
            tableHolder.tableLayout = null;
            super.unbind();
            return;
        }
        // Reached when this binding has already been unbound.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
