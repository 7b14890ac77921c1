package com.alsavik.android.ui.base;

/**
 * The request and result codes a registered callback waits for.
 */
public class ActivityResultCallBack {

    private final int requestCode;
    private final int resultCode;

    public ActivityResultCallBack(int requestCode, int resultCode) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    /**
     * Both codes must be equal, so a result with any other result code, such as a cancellation,
     * does not match this callback.
     */
    public boolean matches(int requestCode, int resultCode) {
        return this.requestCode == requestCode && this.resultCode == resultCode;
    }
}
