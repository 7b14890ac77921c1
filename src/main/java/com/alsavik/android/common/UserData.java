/*
 * A mutable holder of login state: flags, user name, device token, last error, worker id and a
 * password-reset marker. Most setters return this for chaining.
 */
package com.alsavik.android.common;

public class UserData {

    private boolean logedOn;
    private String userName;
    private String deviceToken;
    private Throwable error;
    /**
     * Boxed type, so it is null until set.
     */
    private Long workerId;

    private boolean offline;
    private boolean passwordReseted;

    public boolean isLogedOn() {
        return logedOn;
    }

    public UserData setLogedOn(boolean logedOn) {
        this.logedOn = logedOn;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public UserData setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public UserData setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    public Throwable getError() {
        return error;
    }

    public UserData setError(Throwable error) {
        this.error = error;
        return this;
    }

    /**
     * Copies only the device token, user name and worker id. logedOn, offline and passwordReseted
     * return to false, and error returns to null.
     */
    public UserData cloneValue() {
        return new UserData()
                .setDeviceToken(this.deviceToken)
                .setUserName(this.userName)
                .setWorkerId(this.workerId);
    }

    public Long getWorkerId() {
        return workerId;
    }

    public UserData setWorkerId(Long workerId) {
        this.workerId = workerId;
        return this;
    }

    public boolean isOffline() {
        return offline;
    }

    public UserData setOffline(boolean offline) {
        this.offline = offline;
        return this;
    }

    /**
     * True only when logged on and not marked offline.
     */
    public boolean isLogedOnAndOnline() {
        return isLogedOn() && !isOffline();
    }

    public boolean isPasswordReseted() {
        return passwordReseted;
    }

    /**
     * Unlike the other setters it returns void, so it cannot be chained.
     */
    public void setPasswordReseted(boolean passwordReseted) {
        this.passwordReseted = passwordReseted;
    }
}
