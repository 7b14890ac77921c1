/*
 * Mutable holder for the display fields of a received notification, used as the notification part
 * of MFRemoteMessage. Each setter stores its argument unchecked and returns this, so a
 * notification can be filled in one chained expression. Getters hand back the stored references
 * directly, so the arrays and Uri are shared with whoever set them.
 */
package com.manage.field.android.messaging;

import android.net.Uri;

public class MFNotification {

    private String     body;

    /**
     * The same array the caller passed in is kept, so later writes to that array show up here, and
     * null is accepted.
     */
    private String[]   bodyLocalizationArgs;

    private String     bodyLocalizationKey;

    private String     clickAction;

    /**
     * Kept as free text, and no colour format is checked or parsed here.
     */
    private String     color;

    private String     icon;

    /**
     * The only field typed as an android Uri rather than a String, so callers must parse any link
     * text before setting it.
     */
    private Uri        link;

    private String     sound;

    private String     tag;

    private String     title;

    private String[]   titleLocalizationArgs;

    private String     titleLocalizationKey;

    public String getBody() {
        return body;
    }

    /**
     * Each setter has this shape: no validation, null clears the field, and returning this allows
     * chaining.
     */
    public MFNotification setBody(String body) {
        this.body = body;
        return this;
    }

    public String[] getBodyLocalizationArgs() {
        return bodyLocalizationArgs;
    }

    public MFNotification setBodyLocalizationArgs(String[] bodyLocalizationArgs) {
        this.bodyLocalizationArgs = bodyLocalizationArgs;
        return this;
    }

    public String getBodyLocalizationKey() {
        return bodyLocalizationKey;
    }

    public MFNotification setBodyLocalizationKey(String bodyLocalizationKey) {
        this.bodyLocalizationKey = bodyLocalizationKey;
        return this;
    }

    public String getClickAction() {
        return clickAction;
    }

    public MFNotification setClickAction(String clickAction) {
        this.clickAction = clickAction;
        return this;
    }

    public String getColor() {
        return color;
    }

    public MFNotification setColor(String color) {
        this.color = color;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public MFNotification setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public Uri getLink() {
        return link;
    }

    public MFNotification setLink(Uri link) {
        this.link = link;
        return this;
    }

    public String getSound() {
        return sound;
    }

    public MFNotification setSound(String sound) {
        this.sound = sound;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public MFNotification setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public MFNotification setTitle(String title) {
        this.title = title;
        return this;
    }

    public String[] getTitleLocalizationArgs() {
        return titleLocalizationArgs;
    }

    public MFNotification setTitleLocalizationArgs(String[] titleLocalizationArgs) {
        this.titleLocalizationArgs = titleLocalizationArgs;
        return this;
    }

    public String getTitleLocalizationKey() {
        return titleLocalizationKey;
    }

    public MFNotification setTitleLocalizationKey(String titleLocalizationKey) {
        this.titleLocalizationKey = titleLocalizationKey;
        return this;
    }

}
