/*
 * Extends an item type with a hook run when the adapter attaches to a RecyclerView.
 */
package app.recycler;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public interface AttachAwareItemType<B extends ViewDataBinding, T> extends BindingItemType<B, T> {

    void onAttached(RecyclerView recyclerView);

}
