package app.recycler;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Basic ViewHolder that allows for binding variables to be set in the xml
 *
 * @param <B> Must be a generated {@link androidx.databinding.ViewDataBinding} class.
 */
public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private B binding;

    public BindingViewHolder(B binding) {
        // The item view is the binding's root, so the binding must be inflated and not null before
        // the holder is built.
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }
}
