/*
 * HashMap whose get retries a String key in lower case after an exact-key miss; only lookups
 * change, so stored keys must be lower case for the fallback to match.
 */
package app.util2;

import java.util.HashMap;

public final class CaseInsensitiveMap<K, V> extends HashMap<K, V> {

  @Override
  public V get(final Object key) {
    if (key == null || this.containsKey(key) || !(key instanceof String)) {
        return super.get(key);
    }

    final String lname = ((String) key).toLowerCase();
    return this.containsKey(lname) ? super.get(lname) : null;
  }

}
