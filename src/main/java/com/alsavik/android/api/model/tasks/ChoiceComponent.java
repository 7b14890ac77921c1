/*
 * Mutable Serializable bean for a selectable component whose options are a list of string pairs,
 * together with a checked flag. The accessors store and return the fields exactly as given, with
 * no validation or copying.
 */
package com.alsavik.android.api.model.tasks;

import com.alsavik.android.common.Pair;

import java.io.Serializable;
import java.util.List;

public class ChoiceComponent implements Serializable {

    private String name;
    private String resourceId;
    private String description;
    /**
     * The list reference is stored and returned as is, so changes made through getChoices show up
     * in this object. Java serialization of a non-empty list also needs Pair to be serializable.
     */
    private List<Pair<String, String>> choices;
    private String complexComponentName;
    /**
     * Defaults to false until setComponentChecked is called.
     */
    private boolean componentChecked;

    public void setChoices(List<Pair<String, String>> choices) {
        this.choices = choices;
    }

    public void setComplexComponentName(String complexComponentName) {
        this.complexComponentName = complexComponentName;
    }

    public void setComponentChecked(boolean componentChecked) {
        this.componentChecked = componentChecked;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getDescription() {
        return description;
    }

    public List<Pair<String, String>> getChoices() {
        return choices;
    }

    public String getComplexComponentName() {
        return complexComponentName;
    }

    public boolean isComponentChecked() {
        return componentChecked;
    }
}
