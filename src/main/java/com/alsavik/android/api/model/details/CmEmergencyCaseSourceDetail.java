/*
 * Gson-mapped description of where an emergency-case signal came from, with fluent setters, plain
 * getters and setters, value equality, and conversion into a CmSourceIdentifier. createIdentifier
 * builds on createMapPoint and then calls three overridable hooks: idValue, getInfo and
 * setAdditionalFields. In this class those hooks supply a null id, empty info and no extra fields;
 * a subclass changes what the identifier carries by overriding them. The identifier's enabled flag
 * is decided last, from the id value that is present once the hooks have run.
 */
package com.alsavik.android.api.model.details;

import com.google.gson.annotations.SerializedName;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.CmSourceIdentifier;
import com.alsavik.android.api.model.MapPoint;

import java.io.Serializable;
import java.util.Objects;

/**
 * Every field starts as null, so keys missing from the JSON stay null and are not replaced by
 * defaults.
 */
public class CmEmergencyCaseSourceDetail implements Serializable {
    @SerializedName("deviceEnabled")
    private Long deviceEnabled = null;

    @SerializedName("deviceOwner")
    private String deviceOwner = null;

    @SerializedName("emergencyCaseSourceTypeId")
    private Long emergencyCaseSourceTypeId = null;

    @SerializedName("es")
    private String es = null;

    @SerializedName("id")
    private Long id = null;

    @SerializedName("mapPoint")
    private MapPoint mapPoint = null;

    @SerializedName("nok")
    private String nok = null;

    @SerializedName("sourceGlobalId")
    private String sourceGlobalId = null;

    /**
     * Fluent setter that returns this so calls can be chained; every field has the same pair of
     * fluent and plain setters.
     */
    public CmEmergencyCaseSourceDetail deviceEnabled(Long deviceEnabled) {
        this.deviceEnabled = deviceEnabled;
        return this;
    }

    /**
     * Справочник «ДА/НЕТ»
     *
     * @return deviceEnabled
     **/
    public Long getDeviceEnabled() {
        return deviceEnabled;
    }

    public void setDeviceEnabled(Long deviceEnabled) {
        this.deviceEnabled = deviceEnabled;
    }

    public CmEmergencyCaseSourceDetail deviceOwner(String deviceOwner) {
        this.deviceOwner = deviceOwner;
        return this;
    }

    /**
     * Хозяин ГО
     *
     * @return deviceOwner
     **/
    public String getDeviceOwner() {
        return deviceOwner;
    }

    public void setDeviceOwner(String deviceOwner) {
        this.deviceOwner = deviceOwner;
    }

    public CmEmergencyCaseSourceDetail emergencyCaseSourceTypeId(Long emergencyCaseSourceTypeId) {
        this.emergencyCaseSourceTypeId = emergencyCaseSourceTypeId;
        return this;
    }

    /**
     * Справочник «Типы источников сигналов об аварии»
     *
     * @return emergencyCaseSourceTypeId
     **/
    public Long getEmergencyCaseSourceTypeId() {
        return emergencyCaseSourceTypeId;
    }

    public void setEmergencyCaseSourceTypeId(Long emergencyCaseSourceTypeId) {
        this.emergencyCaseSourceTypeId = emergencyCaseSourceTypeId;
    }

    public CmEmergencyCaseSourceDetail es(String es) {
        this.es = es;
        return this;
    }

    /**
     * Отделение стравливания газа
     *
     * @return es
     **/
    public String getEs() {
        return es;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public CmEmergencyCaseSourceDetail id(Long id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CmEmergencyCaseSourceDetail mapPoint(MapPoint mapPoint) {
        this.mapPoint = mapPoint;
        return this;
    }

    /**
     * Точка на карте
     *
     * @return mapPoint
     **/
    public MapPoint getMapPoint() {
        return mapPoint;
    }

    public void setMapPoint(MapPoint mapPoint) {
        this.mapPoint = mapPoint;
    }

    public CmEmergencyCaseSourceDetail nok(String nok) {
        this.nok = nok;
        return this;
    }

    /**
     * Код НОК
     *
     * @return nok
     **/
    public String getNok() {
        return nok;
    }

    public void setNok(String nok) {
        this.nok = nok;
    }

    public CmEmergencyCaseSourceDetail sourceGlobalId(String sourceGlobalId) {
        this.sourceGlobalId = sourceGlobalId;
        return this;
    }

    /**
     * Глоб. идентификатор
     *
     * @return sourceGlobalId
     **/
    public String getSourceGlobalId() {
        return sourceGlobalId;
    }

    public void setSourceGlobalId(String sourceGlobalId) {
        this.sourceGlobalId = sourceGlobalId;
    }


    /**
     * The exact-class check means a subclass instance never equals a base instance, even when all
     * shared fields match. serviceCenterDivisionId is left out of equals, hashCode and toString,
     * so two objects that differ only there compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CmEmergencyCaseSourceDetail cmEmergencyCaseSourceDetail = (CmEmergencyCaseSourceDetail) o;
        return Objects.equals(this.deviceEnabled, cmEmergencyCaseSourceDetail.deviceEnabled) &&
                Objects.equals(this.deviceOwner, cmEmergencyCaseSourceDetail.deviceOwner) &&
                Objects.equals(this.emergencyCaseSourceTypeId, cmEmergencyCaseSourceDetail.emergencyCaseSourceTypeId) &&
                Objects.equals(this.es, cmEmergencyCaseSourceDetail.es) &&
                Objects.equals(this.id, cmEmergencyCaseSourceDetail.id) &&
                Objects.equals(this.mapPoint, cmEmergencyCaseSourceDetail.mapPoint) &&
                Objects.equals(this.nok, cmEmergencyCaseSourceDetail.nok) &&
                Objects.equals(this.sourceGlobalId, cmEmergencyCaseSourceDetail.sourceGlobalId);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, keeping the two consistent.
        return Objects.hash(deviceEnabled, deviceOwner, emergencyCaseSourceTypeId, es, id, mapPoint, nok, sourceGlobalId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CmEmergencyCaseSourceDetail {\n");

        sb.append("    deviceEnabled: ").append(toIndentedString(deviceEnabled)).append("\n");
        sb.append("    deviceOwner: ").append(toIndentedString(deviceOwner)).append("\n");
        sb.append("    emergencyCaseSourceTypeId: ").append(toIndentedString(emergencyCaseSourceTypeId)).append("\n");
        sb.append("    es: ").append(toIndentedString(es)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    mapPoint: ").append(toIndentedString(mapPoint)).append("\n");
        sb.append("    nok: ").append(toIndentedString(nok)).append("\n");
        sb.append("    sourceGlobalId: ").append(toIndentedString(sourceGlobalId)).append("\n");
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
        // Indents every line after the first by four spaces, so a nested object's multi-line
        // toString lines up under its field label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Always returns a new identifier carrying the source type id. Srid, x and y are copied only
     * when mapPoint is non-null; otherwise they are never set here.
     */
    public CmSourceIdentifier createMapPoint() {
        CmSourceIdentifier cmSourceIdentifier = new CmSourceIdentifier();
        cmSourceIdentifier.setSourceTypeId(emergencyCaseSourceTypeId);
        if (mapPoint != null) {
            cmSourceIdentifier.setSrid(mapPoint.getSrid());
            cmSourceIdentifier.setX(mapPoint.getX());
            cmSourceIdentifier.setY(mapPoint.getY());
        }
        return cmSourceIdentifier;
    }

    public boolean hasMapPoint() {
        return mapPoint != null;
    }


    /**
     * Calls setAdditionalFields after id, coordinates and info are set, and computes enabled after
     * it, so a subclass hook that changes the id value also changes enabled. Repeating the
     * coordinate copy done in createMapPoint writes the same values again. For example, a subclass
     * whose idValue is "42" sends "42" to StringUtil.isEmpty, and the identifier's enabled flag
     * takes that result.
     */
    public CmSourceIdentifier createIdentifier() {
        CmSourceIdentifier cmSourceIdentifier = createMapPoint();
        cmSourceIdentifier.setSourceIdValue(idValue());
        if (mapPoint != null) {
            cmSourceIdentifier.setSrid(mapPoint.getSrid());
            cmSourceIdentifier.setX(mapPoint.getX());
            cmSourceIdentifier.setY(mapPoint.getY());
        }
        cmSourceIdentifier.setInfo(getInfo());
        setAdditionalFields(cmSourceIdentifier);
        //если поле идентификатора пустое то требуется его заполнить и поэтому он имеет статус enabled, иначе сигнал не доступен для редактирования
        cmSourceIdentifier.setEnabled(StringUtil.isEmpty(cmSourceIdentifier.getSourceIdValue()));
        return cmSourceIdentifier;
    }

    /**
     * Extension hook, empty here; it runs after every other field is filled and before enabled is
     * computed.
     */
    protected void setAdditionalFields(CmSourceIdentifier cmSourceIdentifier) {
    }

    public Long getServiceCenterDivisionId() {
        return serviceCenterDivisionId;
    }

    public void setServiceCenterDivisionId(Long serviceCenterDivisionId) {
        this.serviceCenterDivisionId = serviceCenterDivisionId;
    }

    /**
     * Base info is the empty string; subclasses override it to describe the source.
     */
    public String getInfo() {
        return "";
    }

    /**
     * Base id is null; subclasses override it so createIdentifier carries a real id value.
     */
    public String idValue() {
        return null;
    }

    /**
     * Serialized under its own key like the other fields, but kept out of equality and toString.
     */
    @SerializedName("serviceCenterDivisionId")
    private Long serviceCenterDivisionId;
}
