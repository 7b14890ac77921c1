package com.alsavik.android.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Query filter for emergency cases; null fields are left out by Gson, so each criterion is
 * optional.
 */
public class EmergencyCaseFilter implements Serializable {

    @SerializedName("assignedToMe")
    private Boolean assignedToMe = null;

    @SerializedName("excludeGuids")
    private List<String> excludeGuids = null;

    @SerializedName("excludeIds")
    private List<Long> excludeIds = null;

    @SerializedName("statuses")
    private List<Long> statuses = null;

    /**
     * If true, result will be limited to Cases that are assigned to the Worker executing the query.
     *
     * @param assignedToMe assignedToMe
     * @return this filter
     **/

    public EmergencyCaseFilter assignedToMe(Boolean assignedToMe) {
        this.assignedToMe = assignedToMe;
        return this;
    }

    public Boolean isAssignedToMe() {
        return assignedToMe;
    }

    public void setAssignedToMe(Boolean assignedToMe) {
        this.assignedToMe = assignedToMe;
    }

    public EmergencyCaseFilter excludeGuids(List<String> excludeGuids) {
        this.excludeGuids = excludeGuids;
        return this;
    }

    /**
     * Creates the list on first use, so chaining adds works on a fresh filter; a list passed to
     * excludeGuids is stored as given and later adds go into it.
     */
    public EmergencyCaseFilter addExcludeGuidsItem(String excludeGuidsItem) {
        if (this.excludeGuids == null) {
            this.excludeGuids = new ArrayList<>();
        }
        this.excludeGuids.add(excludeGuidsItem);
        return this;
    }

    /**
     * A list of Case guids. These Cases will be excluded from result.
     *
     * @return excludeGuids
     **/

    public List<String> getExcludeGuids() {
        return excludeGuids;
    }

    public void setExcludeGuids(List<String> excludeGuids) {
        this.excludeGuids = excludeGuids;
    }

    public EmergencyCaseFilter excludeIds(List<Long> excludeIds) {
        this.excludeIds = excludeIds;
        return this;
    }

    /**
     * Same lazy creation as for excludeGuids; adding to a filter built with an immutable list
     * throws.
     */
    public EmergencyCaseFilter addExcludeIdsItem(Long excludeIdsItem) {
        if (this.excludeIds == null) {
            this.excludeIds = new ArrayList<>();
        }
        this.excludeIds.add(excludeIdsItem);
        return this;
    }

    /**
     * A list of Cases ids. These Cases will be excluded from result.
     *
     * @return excludeIds
     **/

    public List<Long> getExcludeIds() {
        return excludeIds;
    }

    public void setExcludeIds(List<Long> excludeIds) {
        this.excludeIds = excludeIds;
    }

    public EmergencyCaseFilter statuses(List<Long> statuses) {
        this.statuses = statuses;
        return this;
    }

    /**
     * Same lazy creation; an empty statuses list is kept as empty, not null, which equals treats
     * as a different filter.
     */
    public EmergencyCaseFilter addStatusesItem(Long statusesItem) {
        if (this.statuses == null) {
            this.statuses = new ArrayList<>();
        }
        this.statuses.add(statusesItem);
        return this;
    }

    /**
     * A list of Cases processing status ids. Only Cases with processing status in this list will be included in result.
     *
     * @return statuses
     **/

    public List<Long> getStatuses() {
        return statuses;
    }

    public void setStatuses(List<Long> statuses) {
        this.statuses = statuses;
    }

    /**
     * Compares by value on all four criteria and requires the exact same class, so subclasses
     * never equal this type.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EmergencyCaseFilter caseFilter = (EmergencyCaseFilter) o;
        return
                Objects.equals(this.assignedToMe, caseFilter.assignedToMe) &&
                        Objects.equals(this.excludeGuids, caseFilter.excludeGuids) &&
                        Objects.equals(this.excludeIds, caseFilter.excludeIds) &&
                        Objects.equals(this.statuses, caseFilter.statuses);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; changing a list after the filter is put in a hash set
        // changes its hash.
        return Objects.hash(assignedToMe, excludeGuids, excludeIds, statuses);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EmergencyCaseFilter {\n");

        sb.append("    assignedToMe: ").append(toIndentedString(assignedToMe)).append("\n");
        sb.append("    excludeGuids: ").append(toIndentedString(excludeGuids)).append("\n");
        sb.append("    excludeIds: ").append(toIndentedString(excludeIds)).append("\n");
        sb.append("    statuses: ").append(toIndentedString(statuses)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested multi-line values so they line up under this object's fields.
        return o.toString().replace("\n", "\n    ");
    }

}
