/*
 * Static helpers for maps, sets and lists. They cover null-or-empty checks, puts that skip missing
 * values, map inversion and indexing, splitting a list into fixed-size batches, and a chainable
 * builder that keeps insertion order. In each helper that builds a map, a later entry with the
 * same key overwrites an earlier one.
 */
package com.solveren.common;

import com.solveren.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionUtils {
	public static <K,V>  MapBuilder<K, V> createMapBuilderAndPut(K key, V value) {
		return new MapBuilder<K, V>().put(key,value);
	}
	
	@SafeVarargs
	public static <E> Set<E> asSet(E... items) {
		return new HashSet<E>(Arrays.asList(items));
	}

	public static <K> Map<K, Integer> arrayToIndexMap(K[] orderedList) {
		Map<K,Integer> map = new HashMap<K, Integer>();
		// A repeated element keeps its last index. For example, the array a, b, a maps a to 2 and
		// b to 1.
		for (int i=0;i<orderedList.length;i++) {
			map.put(orderedList[i],i);
		}
		return map;
	}

	public static <E, F> Map<F, String> getInvertedStringMap(Map<E, F> forwardMap) {
		Map<F, String> map = new HashMap<F, String>();
		for (Map.Entry<E, F> entry : forwardMap.entrySet()) {
			// Values become keys, and keys become strings through String.valueOf, so a null key
			// turns into the text "null". When two keys share a value, the key iterated last wins.
			map.put(entry.getValue(), String.valueOf(entry.getKey()));
		}
		return map;
	}
	
	/**
	 * Returns whether the value was stored. Null values, and Strings that StringUtils.isEmpty
	 * reports as empty, are skipped and leave the map unchanged.
	 */
	public static <E> boolean nullSafeMapPut(Map<String, E> map, String key, E value) {
		if (value == null) {
			return false;
		}
		if (value instanceof String) {
			String stringValue = (String)value;
			if (StringUtils.isEmpty(stringValue)) {
				return false;
			}
		}
		
		map.put(key, value);
		return true;
	}
	
	public static boolean nullSafeStringMapPut(Map<String, String> map, String key, Object value) {
		if (value == null) {
			return false;
		}
		// The value is converted with toString first, so the empty-string check in nullSafeMapPut
		// applies to its text form.
		String stringValue = value.toString();
		return nullSafeMapPut(map, key, stringValue);
	}

	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}
	
	public static boolean isEmpty(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}
	
	// This will ensure the list only contains values (non-null), handy when accumulating optional list components.
	public static <E> void addNonNull(List<E> list, E instance) {
		if (instance != null) {
			list.add(instance);
		}
	}
	
	/**
	 * Chops a collection of items into batches of a given size.
	 * @param elements List of elements to batch.
	 * @param batchSize Desired batch size.
	 * @return List of lists of elements, each a maximum of {@code batchSize}.
	 */
	public static <E> List<List<E>> listToBatches(List<E> elements, int batchSize) {
		// This only sets the initial capacity, at least one; the loop below decides the real batch
		// count. A batchSize of zero throws ArithmeticException here.
		int numBatches = Math.max(1, (int) Math.ceil(elements.size() / batchSize));
		
		List<List<E>> batches = new ArrayList<List<E>>(numBatches);
		
		for (int start = 0; start < elements.size();) {
			int end = Math.min(elements.size(), start + batchSize);
			// subList returns views backed by elements, so a later structural change to elements
			// invalidates the batches. For example, five elements with size 2 give the ranges
			// [0,2), [2,4) and [4,5). An empty list gives an empty result.
			List<E> batch = elements.subList(start, end);
			batches.add(batch);
			
			start = end;
		}
		
		return batches;
	}

	public static class MapBuilder<K, V> {
		private Map<K, V> map = new LinkedHashMap<K, V>();

		public MapBuilder<K, V> put(K key, V value) {
			map.put(key, value);
			return this;
		}

		public MapBuilder<K, V> putAll(Iterable<K> keys, V value) {
			for (K key : keys) {
				map.put(key, value);
			}
			return this;
		}

		public MapBuilder<K, V> putAll(Map<K, V> otherMap) {
			map.putAll(otherMap);
			return this;
		}

		public Map<K, V> getMap() {
			// Returns the builder's own map rather than a copy, so later puts on the builder also
			// show up in it.
			return map;
		}

	}
	
	public static interface KeyBuilder<K, V> {
		public K getKey(int index, V item);
	}
	
	public static <E, F> Map<E, F> mapFromCollection(Collection<F> collection, KeyBuilder<E, F> keyBuilder) {
		// LinkedHashMap keeps iteration order. A duplicate key replaces the stored item but keeps
		// the position where that key was first inserted. index still counts every item from 0,
		// duplicates included.
		Map<E, F> result = new LinkedHashMap<E, F>(collection.size());
		
		int index = 0;
		for (F item : collection) {
			E key = keyBuilder.getKey(index, item);
			result.put(key, item);
			index++;
		}
		
		return result;
	}
}
