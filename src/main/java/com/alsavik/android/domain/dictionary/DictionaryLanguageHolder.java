/*
 * Indexes one language's dictionary entries by type id, both as a list and as an id-to-entry map,
 * and links entries to their parents. Entries are added one at a time, then putParents runs once
 * to join and sort them; clean empties both indexes.
 */
package com.alsavik.android.domain.dictionary;

import android.util.SparseArray;

import com.alsavik.android.api.model.Dictionary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DictionaryLanguageHolder {
    /**
     * Returned for unknown types; it is shared and unmodifiable, so adding to it throws.
     */
    public static final List<Dictionary> emptyList =
            Collections.unmodifiableList(new ArrayList<Dictionary>());
    private final SparseArray<List<Dictionary>> dictionaryMapByType = new SparseArray<>();
    private final SparseArray<Map<String, Dictionary>> dictionaryMapByTypeAndId = new SparseArray<>();

    /**
     * The entry's typeId must be non-null. A repeated id appears twice in the list, but the map
     * keeps only the last one.
     */
    public void addDictionary(Dictionary dictionary) {
        int type = dictionary.getTypeId().intValue();
        List<Dictionary> list = dictionaryMapByType.get(type);
        Map<String, Dictionary> map = dictionaryMapByTypeAndId.get(type);
        if (list == null) {
            list = new ArrayList<>();
            dictionaryMapByType.put(type, list);
        }
        if (map == null) {
            map = new HashMap<>();
            dictionaryMapByTypeAndId.put(type, map);
        }
        list.add(dictionary);
        map.put(dictionary.getId(), dictionary);
    }

    /**
     * Must run after every addDictionary call. The parent is looked up under the entry's
     * parentTypeId, so it may sit in another type; entries whose parent fields are null or point
     * to no loaded entry stay unlinked.
     */
    public void putParents() {
        for (int i = 0; i < dictionaryMapByType.size(); ++i) {
            List<Dictionary> list = dictionaryMapByType.valueAt(i);
            for (Dictionary dictionary : list) {
                Long parentTypeId = dictionary.getParentTypeId();
                String parentId = dictionary.getParentId();
                if (parentTypeId == null || parentId == null)
                    continue;
                Map<String, Dictionary> map = dictionaryMapByTypeAndId.get(parentTypeId.intValue());
                if (map == null)
                    continue;
                Dictionary parent = map.get(parentId);
                if (parent == null)
                    continue;
                dictionary.setParent(parent);
                if (parent.getChildren() == null)
                    parent.setChildren(new ArrayList<>());
                parent.getChildren().add(dictionary);
            }
        }
        // Sorting by Dictionary's natural order comes after linking, and only the per-type lists
        // are sorted, not each parent's children.
        for (int i = 0; i < dictionaryMapByType.size(); ++i) {
            List<Dictionary> lst = dictionaryMapByType.valueAt(i);
            Collections.sort(lst);
        }
    }

    public void clean() {
        dictionaryMapByType.clear();
        dictionaryMapByTypeAndId.clear();
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Dictionary> getDictionaries(int type) {
        List<Dictionary> dictionaries = dictionaryMapByType.get(type);
        return dictionaries == null ? emptyList : dictionaries;
    }

    public Dictionary getDictionary(int type, String id) {
        Map<String, Dictionary> stringDictionaryMap = dictionaryMapByTypeAndId.get(type);
        if (stringDictionaryMap == null)
            return null;
        return stringDictionaryMap.get(id);
    }
}
