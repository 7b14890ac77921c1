/*
 * Declares the dictionary storage operations: bulk insert, update of one entry, delete, and a
 * reactive list filtered by language.
 */
package com.alsavik.android.db.dao;

import com.alsavik.android.api.model.Dictionary;

import io.reactivex.Flowable;

import java.util.List;

public interface DictionaryDao {
    void insertAll(Dictionary... dictionaries);

    void update(Dictionary dictionaries);

    void delete();

    Flowable<List<Dictionary>> getAll(String language);
}
