/*
 * Mutable holder that pairs an item with its adapter position and, once attachView is called, with
 * a weak reference to its view, so the holder does not keep that view from being garbage
 * collected.
 */
package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * a wrapper class to associate data with certain events
 */
public class ItemData<T> {
    public int position;
    public T item;
    /**
     * Stays null until attachView is called.
     */
    public WeakReference<View> view;


    public ItemData(T item, int position) {
        this.item = item;
        this.position = position;
    }

    public void attachView(View view) {
        this.view = new WeakReference<>(view);
    }

    @NonNull
    @Override
    public String toString() {
        return "ItemData{" +
                "position=" + position +
                ", item=" + item +
                '}';
    }
}
