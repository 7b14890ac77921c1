/*
 * Mutable rectangle given by x/y minimum and maximum coordinates plus a srid value. Each setter
 * returns this, so calls can be chained after the constructor, for example new Envelope(0, 0, 1,
 * 1, 0).setXMax(5).
 */
package com.alsavik.android.common;

public class Envelope {
    private double xMin = 0;
    private double yMin = 0;
    private double xMax = 0;
    private double yMax = 0;
    private long srid = 0;

    /**
     * No check enforces xMin <= xMax or yMin <= yMax. Callers keep that order themselves.
     */
    public Envelope(double xMin, double yMin, double xMax, double yMax, long srid) {
        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;
        this.srid = srid;
    }

    public double getXMin() {
        return xMin;
    }

    public Envelope setXMin(double xMin) {
        this.xMin = xMin;
        return this;
    }

    public double getYMin() {
        return yMin;
    }

    public Envelope setYMin(double yMin) {
        this.yMin = yMin;
        return this;
    }

    public double getXMax() {
        return xMax;
    }

    public Envelope setXMax(double xMax) {
        this.xMax = xMax;
        return this;
    }

    public double getYMax() {
        return yMax;
    }

    public Envelope setYMax(double yMax) {
        this.yMax = yMax;
        return this;
    }

    public long getSrid() {
        return srid;
    }

    public Envelope setSrid(long srid) {
        this.srid = srid;
        return this;
    }
}
