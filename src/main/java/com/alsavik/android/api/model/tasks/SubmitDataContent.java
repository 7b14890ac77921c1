/*
 * Offline task content type that adds no members to AOfflineTaskContent.
 */
package com.alsavik.android.api.model.tasks;

public class SubmitDataContent extends AOfflineTaskContent {
}
