/*
 * Declares storage for MediaData records: save, lookup by guid, reactive lists through getAll and
 * getUnsent, local-cache updates by guid, and a plain list of guids.
 */
package com.alsavik.android.db.dao;

import com.alsavik.android.api.model.media.MediaData;

import io.reactivex.Flowable;

import java.util.List;

public interface MediaDataDao {
    void save(MediaData taskInstruction);

    MediaData get(String guid);

    Flowable<List<MediaData>> getUnsent();

    void updateLocalCache(String guid);

    Flowable<List<MediaData>> getAll();

    List<String> getGuids();
}
