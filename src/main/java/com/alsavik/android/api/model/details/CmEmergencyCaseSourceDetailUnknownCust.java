/*
 * Holds a first and last name as a CmEmergencyCaseSourceDetail subtype, mapped from JSON by Gson
 * and usable with Java serialization. Its overrides tie the names into the base class's methods.
 * getInfo joins the two names, and idValue takes its text from the inherited service-center
 * division id. setAdditionalFields copies both names onto a CmSourceIdentifier.
 */
package com.alsavik.android.api.model.details;

import com.google.gson.annotations.SerializedName;
import com.alsavik.android.api.model.CmSourceIdentifier;

import java.io.Serializable;
import java.util.Objects;

public class CmEmergencyCaseSourceDetailUnknownCust extends CmEmergencyCaseSourceDetail implements Serializable {
    @SerializedName("custFirstname")
    private String custFirstname = null;

    @SerializedName("custLastname")
    private String custLastname = null;

    public CmEmergencyCaseSourceDetailUnknownCust custFirstname(String custFirstname) {
        this.custFirstname = custFirstname;
        return this;
    }

    public String getCustFirstname() {
        return custFirstname;
    }

    public void setCustFirstname(String custFirstname) {
        this.custFirstname = custFirstname;
    }

    public CmEmergencyCaseSourceDetailUnknownCust custLastname(String custLastname) {
        this.custLastname = custLastname;
        return this;
    }

    public String getCustLastname() {
        return custLastname;
    }

    public void setCustLastname(String custLastname) {
        this.custLastname = custLastname;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the two name fields decide equality, and hashCode below hashes the same pair.
        // Instances of other subclasses never match because of getClass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CmEmergencyCaseSourceDetailUnknownCust emergencyCaseSourceDetailCust = (CmEmergencyCaseSourceDetailUnknownCust) o;
        return Objects.equals(this.custFirstname, emergencyCaseSourceDetailCust.custFirstname)
                && Objects.equals(this.custLastname, emergencyCaseSourceDetailCust.custLastname);
    }

    @Override
    public int hashCode() {
        return Objects.hash(custFirstname, custLastname);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CmEmergencyCaseSourceDetailCust {\n");

        sb.append("    custFirstname: ").append(toIndentedString(custFirstname)).append("\n");
        sb.append("    custLastname: ").append(toIndentedString(custLastname)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getInfo() {
        // Joins the names with one space, so "Ann" and "Lee" give "Ann Lee". The result is never
        // null, because string concatenation always builds a new String.
        return custFirstname + " " + custLastname;
    }

    @Override
    public String idValue() {
        // Reads the inherited id and returns its toString, or null when the id is null. A missing
        // id therefore yields no identifier text rather than "null".
        return getServiceCenterDivisionId() == null ? null : getServiceCenterDivisionId().toString();
    }

    @Override
    protected void setAdditionalFields(final CmSourceIdentifier sourceIdentifier) {
        // The null check lets callers pass no identifier. Otherwise setLastName is called on the
        // value that setFirstName returns, so both names are written in one chained call.
        if(sourceIdentifier != null) {
            sourceIdentifier.setFirstName(custFirstname).setLastName(custLastname);
        }
    }
}
