/*
 * Bean for one stored push message: id, received date, the remote message payload and the worker
 * it belongs to.
 */
package com.alsavik.android.api.model.message;

import com.manage.field.android.messaging.MFRemoteMessage;

import java.util.Date;

/**
 * A push message received by a worker (row of the message table).
 */
public class Message {
    private Long id;
    private Date date;
    private MFRemoteMessage message;
    /**
     * A primitive long, so a message whose worker was never set reads as worker 0, not null.
     */
    private long workerId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public MFRemoteMessage getMessage() {
        return message;
    }

    public void setMessage(MFRemoteMessage message) {
        this.message = message;
    }

    public long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(long workerId) {
        this.workerId = workerId;
    }
}
