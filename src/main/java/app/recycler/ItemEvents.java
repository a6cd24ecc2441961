/*
 * Hub of RxJava PublishSubjects that item bindings push events into and observers subscribe to,
 * with each emit method forwarding its argument to one subject. A PublishSubject hands a
 * subscriber only events emitted after it subscribed, so observers must subscribe before bindings
 * start emitting. Some subjects are reached through getters, while others are public fields read
 * directly.
 */
package app.recycler;

import io.reactivex.subjects.PublishSubject;

/**
 * Class used to pass to binding to emit events on the items
 */
public class ItemEvents<T> {

    private final PublishSubject<T> dataSubject = PublishSubject.create();
    private final PublishSubject<ItemData<T>> itemDataSubject = PublishSubject.create();
    private final PublishSubject<T> selectionSubject = PublishSubject.create();
    private final PublishSubject<T> removalSubject = PublishSubject.create();
    /**
     * Carries load-more requests from MultiTypeAdapter through emitPosition.
     */
    private final PublishSubject<Integer> positionSubject = PublishSubject.create();
    public final PublishSubject<ItemData<T>> pinSubject = PublishSubject.create();
    public final PublishSubject<ItemData<T>> unpinSubject = PublishSubject.create();
    public final PublishSubject<ItemData<T>> hideSubject = PublishSubject.create();
    public final PublishSubject<ItemData<T>> showSubject = PublishSubject.create();
    /**
     * Separate from positionSubject and fed only by emitIndex.
     */
    public final PublishSubject<Integer> indexSubject = PublishSubject.create();

    public PublishSubject<T> getDataSubject() {
        return dataSubject;
    }

    public PublishSubject<ItemData<T>> getItemDataSubject() {
        return itemDataSubject;
    }

    public PublishSubject<T> getSelectionSubject() {
        return selectionSubject;
    }

    public PublishSubject<Integer> getPositionSubject() {
        return positionSubject;
    }

    @Deprecated
    public void emitData(T data) {
        dataSubject.onNext(data);
    }

    public void emitIndex(int index) {
        indexSubject.onNext(index);
    }

    public void emitUnpin(ItemData<T> itemData) {
        unpinSubject.onNext(itemData);

    }

    public void emitHide(ItemData<T> itemData) {
        hideSubject.onNext(itemData);
    }

    public void emitItemData(ItemData<T> itemData) {
        itemDataSubject.onNext(itemData);
    }


    public void emitPin(ItemData<T> itemData) {
        pinSubject.onNext(itemData);
    }

    /**
     * Always returns true after emitting.
     */
    public boolean emitSelection(T selection) {
        selectionSubject.onNext(selection);
        return true;
    }

    /**
     * Package-private, so it is reached from MultiTypeAdapter, whose subscribers get the bound
     * position that triggered a load-more request.
     */
    void emitPosition(int position) {
        positionSubject.onNext(position);
    }

    public void emitShow(ItemData<T> itemData) {
        showSubject.onNext(itemData);
    }
}
