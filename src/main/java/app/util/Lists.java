/*
 * Copies a list, dropping null items, so callers always get a fresh mutable list and never null.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

public final class Lists {

  private Lists() {
  }

  /**
   * A new list holding the non-null items of the given one; a null list gives an empty list.
   */
  public static <T> List<T> prepare(List<T> list) {
    // A new list even when nothing is dropped, so changes to the result never reach the input.
    List<T> prepared = new ArrayList<>();
    if (list != null) {
      for (T item : list) {
        if (item != null) {
          prepared.add(item);
        }
      }
    }
    return prepared;
  }
}
