/*
 * RecyclerView adapter that renders a mixed list by asking the registered item types, in
 * registration order, which one handles each item. The index of that type is the view type, and
 * its layout and bind method build and fill the row. Items that no type matches get an error
 * layout whose errorMessage variable names the item. While load-more is enabled, binding a row
 * near the end sends a position event through ItemEvents at most once per list size. Item types
 * must be registered before rows are created, because view types index into that list.
 */
package app.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.util.Lists;

import app.logging.BindingVariables;
import app.resources.ResourceIds;

public class MultiTypeAdapter<T> extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {
  private ItemEvents<T> itemEvents;
  /**
   * List size at the last load-more request; resetLoadMore sets it to -1 so the current size can
   * request again.
   */
  private int loadMoreCount;
  private final List<BindingItemType> itemTypes = new ArrayList<>();
  private List<T> items = new ArrayList<>();
  private boolean loadMoreEnabled = false;
  private int loadMoreThreshold = 8;

  private void addItems(List<T> list) {
    if (list == null) {
      return;
    }
    items.addAll(list);
  }

  // Asks for more items once the bound position gets close to the end of the list,
  // at most once per item count.
  private void checkLoadMore(int position) {
    if (loadMoreEnabled) {
      // With 20 items and position 12 bound, remaining is 20 - 13 = 7, which is within the default
      // threshold of 8, so a request fires and loadMoreCount becomes 20. Later binds fire nothing
      // until the list grows past 20 or resetLoadMore runs.
      int remaining = getItemCount() - (position + 1);
      boolean canLoad = loadMoreCount < getItemCount();
      if (remaining <= loadMoreThreshold && canLoad) {
        loadMoreCount = getItemCount();
        if (itemEvents != null) {
          itemEvents.emitPosition(position);
        }
      }
    }
  }

  private List<T> prepareList(List<T> list) {
    return Lists.prepare(list);
  }

  public void addItemType(BindingItemType itemType) {
    itemTypes.add(itemType);
  }

  public List<T> getItems() {
    return items;
  }

  @Override
  public void onBindViewHolder(BindingViewHolder<ViewDataBinding> holder, int position) {
    int itemViewType = getItemViewType(position);
    T item = items.get(position);
    if (itemViewType > -1) {
      itemTypes.get(itemViewType).bind(holder.getBinding(), item, itemEvents, position);
    } else {
      // Rows with view type -1 were inflated from the error layout, which exposes this variable.
      holder.getBinding().setVariable(BindingVariables.errorMessage, "No type adapter for item: " + item);
    }
    // Applies the bindings now rather than on the next frame, so the row is measured with its
    // data.
    holder.getBinding().executePendingBindings();
    checkLoadMore(position);
  }

  public T getItem(int position) {
    if (items != null && position < items.size()) {
      return items.get(position);
    }
    return null;
  }

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }

  @Override
  public long getItemId(int position) {
    // With stable ids enabled, the id is the position itself, so it follows the slot, not the
    // item.
    return hasStableIds() ? position : super.getItemId(position);
  }

  @Override
  public int getItemViewType(int position) {
    T item = items.get(position);
    // The first match wins, so registration order decides which type takes an item that several
    // types accept.
    for (int index = 0; index < itemTypes.size(); index++) {
      if (itemTypes.get(index).canHandle(item)) {
        return index;
      }
    }
    return -1;
  }

  @Override
  public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup group, int viewType) {
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()),
        viewType > -1 ? itemTypes.get(viewType).getLayoutRes() : ResourceIds.list_item_type_adapter_missing_error, group, false);
    return new BindingViewHolder<>(binding);
  }

  public void resetLoadMore() {
    loadMoreCount = -1;
  }

  public void setItemEvents(ItemEvents<T> itemEvents) {
    this.itemEvents = itemEvents;
  }

  public void setItems(List<T> list) {
    items.clear();
    addItems(list);
    notifyDataSetChanged();
  }

  public void setPreparedItems(List<T> list) {
    items.clear();
    addItems(prepareList(list));
    notifyDataSetChanged();
  }

  public void setLoadMoreEnabled(boolean loadMoreEnabled) {
    this.loadMoreEnabled = loadMoreEnabled;
  }

  /**
   * Replaces the content without notifying, so the RecyclerView keeps showing the old rows until a
   * notify call follows.
   */
  public void setItemsSilently(List<T> list) {
    items.clear();
    addItems(list);
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView view) {
    super.onAttachedToRecyclerView(view);
    for (int index = 0; index < itemTypes.size(); index++) {
      BindingItemType itemType = itemTypes.get(index);
      if (itemType instanceof AttachAwareItemType) {
        // Calls onAttached at most once per attach-aware type, and only if some current item
        // matches that type.
        for (int position = 0; position < getItemCount(); position++) {
          if (itemType.canHandle(getItem(position))) {
            ((AttachAwareItemType) itemType).onAttached(view);
            break;
          }
        }
      }
    }
  }
}
