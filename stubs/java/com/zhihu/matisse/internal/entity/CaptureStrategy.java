package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for the zhihu Matisse library (not served by any registry here): where a photo taken
 * from the library's own gallery screen would go (public or not, FileProvider authority). The
 * platform picker that stands in has no capture button, so nothing reads it.
 */
public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
