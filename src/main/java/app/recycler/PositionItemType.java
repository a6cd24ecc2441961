/*
 * Row-kind contract like BindingItemType, except canHandle also receives the position and bind
 * does not.
 */
package app.recycler;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

public interface PositionItemType<B extends ViewDataBinding, T>  {

    @LayoutRes
    int getLayoutRes();

    boolean canHandle(T item, int position);

    void bind(B binding, T item, ItemEvents<T> itemEvents);

}
