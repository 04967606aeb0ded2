package com.solveren.common.utils;

import com.solveren.util.StringUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CollectionUtils {
  
  public static boolean isEmpty(Collection<?> collection) {
    return collection == null || collection.isEmpty();
  }
  
  /**
   * Splits list into consecutive batches of at most maxBatchSize, keeping order. Example: 5 items
   * with maxBatchSize 2 give sizes 2, 2, 1. An empty list gives no batches.
   */
  public static <E> List<List<E>> listToBatches(List<E> list, int maxBatchSize) {
    List<List<E>> batches = new ArrayList<>(Math.max(1, (int) Math.ceil(list.size() / maxBatchSize)));
    for (int index = 0; index < list.size(); ) {
      int nextIndex = Math.min(list.size(), index + maxBatchSize);
      // Each batch is a subList view backed by list, so structurally changing list afterwards
      // invalidates the batches.
      List<E> subList = list.subList(index, nextIndex);
      batches.add(subList);
      index = nextIndex;
    }
    return batches;
  }
  
  /**
   * The cast is unchecked, so no element is checked here. A wrong type fails later with
   * ClassCastException where an element is read as F.
   */
  public static <E, F> List<F> changeListItemType(List<E> list) {
    List<F> newList = new ArrayList<F>(list.size());
    for (E e: list) {
      newList.add((F)e);
    }
    return newList;
  }
  
  /**
   * Keys come from keyBuilder, which gets the zero-based position and the element. If two elements
   * give the same key, the later element replaces the value but the key keeps its first position
   * in the LinkedHashMap order.
   */
  public static <E, F> Map<E, F> mapFromCollection(Collection<F> collection, KeyBuilder<E, F> keyBuilder) {
    Map<E, F> map = new LinkedHashMap<>(collection.size());
    int i = 0;
    for (F f : collection) {
      map.put(keyBuilder.getKey(i++, f), f);
    }
    return map;
  }
  
  /**
   * Groups the elements under the keys keyBuilder gives them. Each bucket keeps the elements in
   * collection order, and the map keeps the keys in the order they first appear.
   */
  public static <E, F> Map<E, List<F>> mapBucketsFromCollection(Collection<F> collection, KeyBuilder<E, F> keyBuilder) {
    Map<E, List<F>> map = new LinkedHashMap<>();
    int i = 0;
    for (F f : collection) {
      E key = keyBuilder.getKey(i++, f);
      List<F> bucket = map.get(key);
      if (bucket == null) {
        bucket = new ArrayList<>();
        map.put(key, bucket);
      }
      bucket.add(f);
    }
    return map;
  }

  /**
   * The given items as a set; duplicates collapse.
   */
  @SafeVarargs
  public static <E> Set<E> asSet(E... items) {
    return new HashSet<>(Arrays.asList(items));
  }

  public static <K, V> MapBuilder<K, V> createMapBuilderAndPut(K k, V v) {
    return new MapBuilder<K, V>().put(k, v);
  }

  /**
   * invert for [k1 -> v1, k2 -> v2, k3 -> v1] will give [v1 -> k3, v2 -> k2]
   */
  public static <E, F> Map<F, String> getInvertedStringMap(Map<E, F> input) {
    // When several keys share a value, the one iterated last wins, so the winner depends on the
    // input map's order. The result is a HashMap and has no order.
    Map<F, String> result = new HashMap();
    for (Map.Entry<E, F> entry : input.entrySet()) {
      result.put(entry.getValue(), String.valueOf(entry.getKey()));
    }
    return result;
  }
  
  public static <E, F> List<E> collect(Collection<F> collection, KeyBuilder<E, F> keyBuilder) {
    List<E> keys = new ArrayList<>(collection.size());
    int i = 0;
    for (F f : collection) {
      keys.add(keyBuilder.getKey(i++, f));
    }
    return keys;
  }
  
  @Nonnull
  public static <T extends Comparable<? super T>> List<T> sort(@Nonnull List<T> list, @Nullable Comparator<T> comparator) {
    // Sorts the given list in place and returns that same instance. A null comparator means
    // natural ordering.
    Collections.sort(list, comparator);
    return list;
  }
  
  public interface KeyBuilder<K, V> {
    @Nonnull
    K getKey(int position, @Nonnull V value);
  }
  
  /**
   * If a key appears more than once, the last index wins. Example: [a, b, a] gives a -> 2, b -> 1.
   */
  public static <K> Map<K, Integer> arrayToIndexMap(K[] keys) {
    Map<K, Integer> result = new HashMap();
    for (int i = 0; i < keys.length; i++) {
      result.put(keys[i], i);
    }
    return result;
  }

  /**
   * Put item in map if its not null and not an empty string
   * @param map inout map
   * @param key key
   * @param value value
   * @param <E> value type
   * @return true - if item was put, false if not
   */
  public static <E> boolean nullSafeMapPut(Map <String, E> map, String key, E value) {
    if (value == null) {
      return false;
    }
    if (value instanceof String && StringUtilsKt.isEmpty((String) value)) {
      return false;
    }
    map.put(key, value);
    return true;
  }
  
  /**
   * Put item in map if its not null and its string form is not empty
   * @param map inout map
   * @param key key
   * @param value value
   * @return true - if item was put, false if not
   */
  public static boolean nullSafeStringMapPut(Map <String, String> map, String key, Object value) {
    // Checking for null first keeps toString() from being called on null. An empty toString()
    // result is then rejected by nullSafeMapPut.
    if (value == null) {
      return false;
    }
    return nullSafeMapPut(map, key, value.toString());
  }

  public static class MapBuilder<K, V> {
    private Map<K, V> map = new LinkedHashMap<>();

    /**
     * Returns the builder's own map, not a copy, so later puts through this builder appear in it.
     */
    public Map<K, V> getMap() {
      return map;
    }

    public MapBuilder<K, V> put(K key, V value) {
      map.put(key, value);
      return this;
    }

    /**
     * Puts the same value under every key.
     */
    public MapBuilder<K, V> putAll(Iterable<K> keys, V value) {
      for (K key : keys) {
        map.put(key, value);
      }
      return this;
    }
  }

}
