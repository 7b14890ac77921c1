package com.alsavik.android.db.dao;

import com.alsavik.android.api.model.message.Message;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Access to the push messages a worker received.
 */
public interface MessagesDao {
    /**
     * Replaces a stored message with the same id; a null id adds a new row.
     */
    void insert(Message message);

    /**
     * The worker's messages, newest first; emits again when the table changes.
     */
    Flowable<List<Message>> getAll(long workerId);
}
