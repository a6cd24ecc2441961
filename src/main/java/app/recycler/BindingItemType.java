/*
 * Describes one row kind for the adapter: its layout, which items it accepts, and how it binds
 * them.
 */
package app.recycler;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

@Deprecated
public interface BindingItemType<B extends ViewDataBinding, T> {
    @LayoutRes
    int getLayoutRes();

    boolean canHandle(T item);

    void bind(B binding, T item, ItemEvents<T> itemEvents, int position);
}
