/*
 * Captures a snapshot of the running device's build properties in a mutable bean. The constructor
 * reads android.os.Build and a JVM system property, and derives a readable OS name by reflecting
 * over Build.VERSION_CODES. It fills most fields through a chain of setters that each return the
 * instance. The serial, Android ID, GUID and device token are left null for callers to set
 * afterwards.
 */
package com.alsavik.android.api.model.device;

import android.os.Build;

import java.lang.reflect.Field;

public class DeviceInfo {

    private String board;
    private String bootloader;
    private String device;
    private String display;
    private String fingerprint;
    private String hardware;
    private String host;
    private String androidDeviceId;
    private String manufacturer;
    private String model;
    private String product;
    private String tags;
    private String androidDeviceType;

    /**
     * Set by the constructor to a fixed literal rather than read at runtime.
     */
    private Long appBuildVersion;

    private String androidDeviceUser;//Build.USER

    private String radioVersion;


    /**
     * Not filled by the constructor, so it stays null until setAndroidDeviceSerial is called; the
     * same holds for androidId, uniqueGuid and deviceToken.
     */
    private String androidDeviceSerial;

    /**
     * Android device ID
     */
    private String androidId;

    private String osVersion;
    private String osName;

    /**
     * Reachable through two accessor pairs, getuniqueGuid/setuniqueGuid and
     * getUniqueGuid/setUniqueGuid, which read and write this same field.
     */
    private String uniqueGuid;
    private String deviceToken;


    /**
     * Runs the reflection search and the Build reads on every construction, so each instance
     * describes the device it was created on.
     */
    public DeviceInfo() {
        // This local shadows the osName field, and it is the value later handed to setOsName.
        String osName = "Unknown version " + Build.VERSION.SDK_INT;
        // Name of the Build.VERSION_CODES field looked up by the running SDK level
        final Field[] fields = Build.VERSION_CODES.class.getFields();
        try {
            // Picks the VERSION_CODES int field whose value equals SDK_INT. If no field matches or
            // the lookup throws, the name becomes "Unknown version " plus the level.
            for (Field field : fields) {
                // getInt(null) works because the VERSION_CODES constants are static, and the type
                // check skips fields that are not int. The first match in getFields order wins:
                // with SDK_INT 30, the first int field equal to 30 supplies the name.
                if (field.getType() == int.class && field.getInt(null) == Build.VERSION.SDK_INT) {
                    osName = field.getName();
                    break;
                }
            }
        } catch (Throwable e) {
            // An exception from getInt ends the whole search and falls back to the numeric label,
            // even if a later field would have matched.
            osName = "Unknown version " + Build.VERSION.SDK_INT;
        }
        // Every setter in the chain returns this, so their order does not matter; os.version comes
        // from the JVM system properties, not from Build.
        setBoard(Build.BOARD)
                .setBootloader(Build.BOOTLOADER)
                .setDevice(Build.DEVICE)
                .setDisplay(Build.DISPLAY)
                .setFingerprint(Build.FINGERPRINT)
                .setHardware(Build.HARDWARE)
                .setHost(Build.HOST)
                .setAndroidDeviceId(Build.ID)
                .setManufacturer(Build.MANUFACTURER)
                .setModel(Build.MODEL)
                .setProduct(Build.PRODUCT)
                .setTags(Build.TAGS)
                .setAndroidDeviceType(Build.TYPE)
                .setAndroidDeviceUser(Build.USER)
                .setRadioVersion(Build.getRadioVersion())
                .setOsVersion(System.getProperty("os.version"))
                .setOsName(osName)
                .setAppBuildVersion(10058L)
        ;

    }

    public String getuniqueGuid() {
        return uniqueGuid;
    }

    /**
     * Returns this for chaining, unlike setUniqueGuid, which returns void but writes the same
     * field.
     */
    public DeviceInfo setuniqueGuid(String uniqueGuid) {
        this.uniqueGuid = uniqueGuid;
        return this;
    }

    public String getBoard() {
        return board;
    }

    /**
     * Each fluent setter stores its argument as given, with no null check or trimming, and returns
     * this.
     */
    public DeviceInfo setBoard(String board) {
        this.board = board;
        return this;
    }

    public String getBootloader() {
        return bootloader;
    }

    public DeviceInfo setBootloader(String bootloader) {
        this.bootloader = bootloader;
        return this;
    }

    public String getDevice() {
        return device;
    }

    public DeviceInfo setDevice(String device) {
        this.device = device;
        return this;
    }

    public String getDisplay() {
        return display;
    }

    public DeviceInfo setDisplay(String display) {
        this.display = display;
        return this;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public DeviceInfo setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
        return this;
    }

    public String getHardware() {
        return hardware;
    }

    public DeviceInfo setHardware(String hardware) {
        this.hardware = hardware;
        return this;
    }

    public String getHost() {
        return host;
    }

    public DeviceInfo setHost(String host) {
        this.host = host;
        return this;
    }

    public String getAndroidDeviceId() {
        return androidDeviceId;
    }

    public DeviceInfo setAndroidDeviceId(String androidDeviceId) {
        this.androidDeviceId = androidDeviceId;
        return this;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public DeviceInfo setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public String getModel() {
        return model;
    }

    public DeviceInfo setModel(String model) {
        this.model = model;
        return this;
    }

    public String getProduct() {
        return product;
    }

    public DeviceInfo setProduct(String product) {
        this.product = product;
        return this;
    }

    public String getTags() {
        return tags;
    }

    public DeviceInfo setTags(String tags) {
        this.tags = tags;
        return this;
    }

    public String getAndroidDeviceType() {
        return androidDeviceType;
    }

    public DeviceInfo setAndroidDeviceType(String androidDeviceType) {
        this.androidDeviceType = androidDeviceType;
        return this;
    }

    public String getAndroidDeviceUser() {
        return androidDeviceUser;
    }

    public DeviceInfo setAndroidDeviceUser(String androidDeviceUser) {
        this.androidDeviceUser = androidDeviceUser;
        return this;
    }

    public String getRadioVersion() {
        return radioVersion;
    }

    public DeviceInfo setRadioVersion(String radioVersion) {
        this.radioVersion = radioVersion;
        return this;
    }

    public String getAndroidDeviceSerial() {
        return androidDeviceSerial;
    }

    public DeviceInfo setAndroidDeviceSerial(String androidDeviceSerial) {
        this.androidDeviceSerial = androidDeviceSerial;
        return this;
    }

    public String getAndroidId() {
        return androidId;
    }

    public DeviceInfo setAndroidId(String androidId) {
        this.androidId = androidId;
        return this;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public DeviceInfo setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public String getOsName() {
        return osName;
    }

    public DeviceInfo setOsName(String osName) {
        this.osName = osName;
        return this;
    }

    public String getUniqueGuid() {
        return uniqueGuid;
    }

    public void setUniqueGuid(String uniqueGuid) {
        this.uniqueGuid = uniqueGuid;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * Returns void, so it cannot be part of a setter chain; the constructor never sets the token.
     */
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * Boxed Long, but the constructor always sets it, so it is null only if a caller sets it to
     * null.
     */
    public Long getAppBuildVersion() {
        return appBuildVersion;
    }

    public DeviceInfo setAppBuildVersion(Long appBuildVersion) {
        this.appBuildVersion = appBuildVersion;
        return this;
    }
}
