package im.callback;

/**
 * Callback for an item being selected, added or removed.
 */
public interface IMMessageListener<T> {

    void onItemSelected(T item, int flags);

    void onItemAdded(T item);

    void onItemRemoved(T item);
}
