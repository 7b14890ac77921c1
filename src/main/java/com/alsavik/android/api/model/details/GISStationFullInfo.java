/*
 * Carries the 28 values of one record, each bound by @SerializedName to a JSON key so that Gson
 * can read or write the object by those keys, whatever the Java field is called. Every field is a
 * String or a Long and starts as null, so a key that is missing or null in the JSON stays null
 * instead of becoming 0 or an empty string. Each field has three accessors: a chaining method that
 * assigns and returns this, a getter, and a void setter. None of them check or convert anything.
 * equals, hashCode and toString each cover the same 28 fields in the same order, so a new field
 * has to be added to all three to keep equal objects hashing alike.
 */
package com.alsavik.android.api.model.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Implements Serializable with only String and Long fields, and both of those types are
 * serializable, so the whole object can be written with standard Java serialization.
 */
public class GISStationFullInfo implements Serializable {
  /**
   * The annotation fixes the JSON key apart from the Java name. Renaming the field leaves the wire
   * format alone, but editing the string changes it, and Gson by default skips any JSON key it has
   * no field for, so old payloads would quietly leave this field null.
   */
  @SerializedName("comments")
  private String comments = null;

  /**
   * Held as a raw Long with no unit handling anywhere in this class, so equals treats two records
   * as the same only when the numbers match exactly.
   */
  @SerializedName("createdDate")
  private Long createdDate = null;

  @SerializedName("createdUser")
  private String createdUser = null;

  @SerializedName("customerID")
  private Long customerID = null;

  @SerializedName("customersNumber")
  private Long customersNumber = null;

  /**
   * The name starts with one lowercase letter and then capitals, so its accessors are spelled
   * getDMBillingID and setDMBillingID while the JSON key keeps the name as written here.
   */
  @SerializedName("dMBillingID")
  private String dMBillingID = null;

  @SerializedName("dataAccuracy")
  private String dataAccuracy = null;

  @SerializedName("districtCode")
  private String districtCode = null;

  @SerializedName("districtName")
  private String districtName = null;

  @SerializedName("docflowCode")
  private String docflowCode = null;

  /**
   * The accessors for this field are getES and setES, while the JSON key stays eS through the
   * annotation.
   */
  @SerializedName("eS")
  private String eS = null;

  /**
   * A Long rather than a boolean, so it can hold any whole number or null, and this class maps it
   * to nothing else.
   */
  @SerializedName("enabled")
  private Long enabled = null;

  @SerializedName("functionalType")
  private String functionalType = null;

  @SerializedName("globalID")
  private String globalID = null;

  @SerializedName("installationDate")
  private Long installationDate = null;

  @SerializedName("lastEditedDate")
  private Long lastEditedDate = null;

  @SerializedName("lastEditedUser")
  private String lastEditedUser = null;

  @SerializedName("locationDescription")
  private String locationDescription = null;

  @SerializedName("mRStationType")
  private String mRStationType = null;

  @SerializedName("meterPointNumber")
  private String meterPointNumber = null;

  @SerializedName("nOK")
  private String nOK = null;

  @SerializedName("name")
  private String name = null;

  /**
   * As with dMBillingID, the accessors capitalise only the first letter of the field name, giving
   * getOBJECTID and setOBJECTID.
   */
  @SerializedName("oBJECTID")
  private Long oBJECTID = null;

  @SerializedName("parentValveCode")
  private String parentValveCode = null;

  @SerializedName("regionCode")
  private String regionCode = null;

  @SerializedName("regionName")
  private String regionName = null;

  @SerializedName("regulatorType")
  private String regulatorType = null;

  @SerializedName("stationCode")
  private String stationCode = null;

  /**
   * Assigns and then returns this, so calls can chain: new
   * GISStationFullInfo().comments("a").name("b") leaves both fields set on the same object. Null
   * is accepted and simply clears the field.
   */
  public GISStationFullInfo comments(String comments) {
    this.comments = comments;
    return this;
  }

  /**
   * Комментарий
   * @return comments
  **/
  public String getComments() {
    return comments;
  }

  /**
   * Does the same assignment as comments(String) but returns nothing, for callers that expect void
   * bean-style setters.
   */
  public void setComments(String comments) {
    this.comments = comments;
  }

  /**
   * Like every chaining method here, it does no validation, so a null, zero or negative value is
   * stored exactly as given.
   */
  public GISStationFullInfo createdDate(Long createdDate) {
    this.createdDate = createdDate;
    return this;
  }

  /**
   * Дата создания записи
   * @return createdDate
  **/
  public Long getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(Long createdDate) {
    this.createdDate = createdDate;
  }

  public GISStationFullInfo createdUser(String createdUser) {
    this.createdUser = createdUser;
    return this;
  }

  /**
   * Пользователь создавший запись
   * @return createdUser
  **/
  public String getCreatedUser() {
    return createdUser;
  }

  public void setCreatedUser(String createdUser) {
    this.createdUser = createdUser;
  }

  /**
   * No range or null check; whatever Long is passed is kept, and it takes part in equals and
   * hashCode from then on.
   */
  public GISStationFullInfo customerID(Long customerID) {
    this.customerID = customerID;
    return this;
  }

  public Long getCustomerID() {
    return customerID;
  }

  public void setCustomerID(Long customerID) {
    this.customerID = customerID;
  }

  /**
   * Stored unchanged, so a count of 0 and an absent value (null) stay different and compare
   * unequal in equals.
   */
  public GISStationFullInfo customersNumber(Long customersNumber) {
    this.customersNumber = customersNumber;
    return this;
  }

  public Long getCustomersNumber() {
    return customersNumber;
  }

  public void setCustomersNumber(Long customersNumber) {
    this.customersNumber = customersNumber;
  }

  public GISStationFullInfo dMBillingID(String dMBillingID) {
    this.dMBillingID = dMBillingID;
    return this;
  }

  public String getDMBillingID() {
    return dMBillingID;
  }

  public void setDMBillingID(String dMBillingID) {
    this.dMBillingID = dMBillingID;
  }

  public GISStationFullInfo dataAccuracy(String dataAccuracy) {
    this.dataAccuracy = dataAccuracy;
    return this;
  }

  /**
   * Точность объектов
   * @return dataAccuracy
  **/
  public String getDataAccuracy() {
    return dataAccuracy;
  }

  public void setDataAccuracy(String dataAccuracy) {
    this.dataAccuracy = dataAccuracy;
  }

  public GISStationFullInfo districtCode(String districtCode) {
    this.districtCode = districtCode;
    return this;
  }

  /**
   * Код района
   * @return districtCode
  **/
  public String getDistrictCode() {
    return districtCode;
  }

  public void setDistrictCode(String districtCode) {
    this.districtCode = districtCode;
  }

  public GISStationFullInfo districtName(String districtName) {
    this.districtName = districtName;
    return this;
  }

  /**
   * Наименование района
   * @return districtName
  **/
  public String getDistrictName() {
    return districtName;
  }

  public void setDistrictName(String districtName) {
    this.districtName = districtName;
  }

  public GISStationFullInfo docflowCode(String docflowCode) {
    this.docflowCode = docflowCode;
    return this;
  }

  /**
   * Индекс в документном обороте
   * @return docflowCode
  **/
  public String getDocflowCode() {
    return docflowCode;
  }

  public void setDocflowCode(String docflowCode) {
    this.docflowCode = docflowCode;
  }

  public GISStationFullInfo eS(String eS) {
    this.eS = eS;
    return this;
  }

  public String getES() {
    return eS;
  }

  public void setES(String eS) {
    this.eS = eS;
  }

  public GISStationFullInfo enabled(Long enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Состояние записи
   * @return enabled
  **/
  public Long getEnabled() {
    return enabled;
  }

  public void setEnabled(Long enabled) {
    this.enabled = enabled;
  }

  public GISStationFullInfo functionalType(String functionalType) {
    this.functionalType = functionalType;
    return this;
  }

  /**
   * Функциональный тип
   * @return functionalType
  **/
  public String getFunctionalType() {
    return functionalType;
  }

  public void setFunctionalType(String functionalType) {
    this.functionalType = functionalType;
  }

  /**
   * The value is kept as an opaque String; no format is checked, so two records with the same
   * identifier in different letter case are not equal.
   */
  public GISStationFullInfo globalID(String globalID) {
    this.globalID = globalID;
    return this;
  }

  /**
   * Гуид объекта в ГИС
   * @return globalID
  **/
  public String getGlobalID() {
    return globalID;
  }

  public void setGlobalID(String globalID) {
    this.globalID = globalID;
  }

  /**
   * Same raw Long handling as createdDate, with no conversion and no check that it lies before or
   * after any other date field.
   */
  public GISStationFullInfo installationDate(Long installationDate) {
    this.installationDate = installationDate;
    return this;
  }

  /**
   * Дата ввода в эксплуатацию
   * @return installationDate
  **/
  public Long getInstallationDate() {
    return installationDate;
  }

  public void setInstallationDate(Long installationDate) {
    this.installationDate = installationDate;
  }

  public GISStationFullInfo lastEditedDate(Long lastEditedDate) {
    this.lastEditedDate = lastEditedDate;
    return this;
  }

  /**
   * Дата последнего изменения записи
   * @return lastEditedDate
  **/
  public Long getLastEditedDate() {
    return lastEditedDate;
  }

  public void setLastEditedDate(Long lastEditedDate) {
    this.lastEditedDate = lastEditedDate;
  }

  public GISStationFullInfo lastEditedUser(String lastEditedUser) {
    this.lastEditedUser = lastEditedUser;
    return this;
  }

  /**
   * Пользователь изменивший запись последний раз
   * @return lastEditedUser
  **/
  public String getLastEditedUser() {
    return lastEditedUser;
  }

  public void setLastEditedUser(String lastEditedUser) {
    this.lastEditedUser = lastEditedUser;
  }

  public GISStationFullInfo locationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
    return this;
  }

  public String getLocationDescription() {
    return locationDescription;
  }

  public void setLocationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
  }

  public GISStationFullInfo mRStationType(String mRStationType) {
    this.mRStationType = mRStationType;
    return this;
  }

  /**
   * Тип ГРС
   * @return mRStationType
  **/
  public String getMRStationType() {
    return mRStationType;
  }

  public void setMRStationType(String mRStationType) {
    this.mRStationType = mRStationType;
  }

  public GISStationFullInfo meterPointNumber(String meterPointNumber) {
    this.meterPointNumber = meterPointNumber;
    return this;
  }

  public String getMeterPointNumber() {
    return meterPointNumber;
  }

  public void setMeterPointNumber(String meterPointNumber) {
    this.meterPointNumber = meterPointNumber;
  }

  public GISStationFullInfo nOK(String nOK) {
    this.nOK = nOK;
    return this;
  }

  public String getNOK() {
    return nOK;
  }

  public void setNOK(String nOK) {
    this.nOK = nOK;
  }

  public GISStationFullInfo name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Наименование объекта
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Stored without checks; equals does not use this value alone to identify a record but compares
   * it together with every other field.
   */
  public GISStationFullInfo oBJECTID(Long oBJECTID) {
    this.oBJECTID = oBJECTID;
    return this;
  }

  /**
   * Object ID ГИС
   * @return oBJECTID
  **/
  public Long getOBJECTID() {
    return oBJECTID;
  }

  public void setOBJECTID(Long oBJECTID) {
    this.oBJECTID = oBJECTID;
  }

  public GISStationFullInfo parentValveCode(String parentValveCode) {
    this.parentValveCode = parentValveCode;
    return this;
  }

  /**
   * ИД родительского вентиля
   * @return parentValveCode
  **/
  public String getParentValveCode() {
    return parentValveCode;
  }

  public void setParentValveCode(String parentValveCode) {
    this.parentValveCode = parentValveCode;
  }

  public GISStationFullInfo regionCode(String regionCode) {
    this.regionCode = regionCode;
    return this;
  }

  public String getRegionCode() {
    return regionCode;
  }

  public void setRegionCode(String regionCode) {
    this.regionCode = regionCode;
  }

  public GISStationFullInfo regionName(String regionName) {
    this.regionName = regionName;
    return this;
  }

  public String getRegionName() {
    return regionName;
  }

  public void setRegionName(String regionName) {
    this.regionName = regionName;
  }

  public GISStationFullInfo regulatorType(String regulatorType) {
    this.regulatorType = regulatorType;
    return this;
  }

  /**
   * Тип регулятора
   * @return regulatorType
  **/
  public String getRegulatorType() {
    return regulatorType;
  }

  public void setRegulatorType(String regulatorType) {
    this.regulatorType = regulatorType;
  }

  public GISStationFullInfo stationCode(String stationCode) {
    this.stationCode = stationCode;
    return this;
  }

  public String getStationCode() {
    return stationCode;
  }

  public void setStationCode(String stationCode) {
    this.stationCode = stationCode;
  }


  /**
   * The identity test is a quick exit. The class test uses getClass rather than instanceof, so an
   * instance of a subclass never equals a GISStationFullInfo even when every field matches, which
   * keeps the comparison symmetric.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Each field goes through Objects.equals, which treats two nulls as equal and a null against a
    // value as unequal, so two newly built objects compare equal. The && chain stops at the first
    // field that differs.
    GISStationFullInfo gISStationFullInfo = (GISStationFullInfo) o;
    return Objects.equals(this.comments, gISStationFullInfo.comments) &&
        Objects.equals(this.createdDate, gISStationFullInfo.createdDate) &&
        Objects.equals(this.createdUser, gISStationFullInfo.createdUser) &&
        Objects.equals(this.customerID, gISStationFullInfo.customerID) &&
        Objects.equals(this.customersNumber, gISStationFullInfo.customersNumber) &&
        Objects.equals(this.dMBillingID, gISStationFullInfo.dMBillingID) &&
        Objects.equals(this.dataAccuracy, gISStationFullInfo.dataAccuracy) &&
        Objects.equals(this.districtCode, gISStationFullInfo.districtCode) &&
        Objects.equals(this.districtName, gISStationFullInfo.districtName) &&
        Objects.equals(this.docflowCode, gISStationFullInfo.docflowCode) &&
        Objects.equals(this.eS, gISStationFullInfo.eS) &&
        Objects.equals(this.enabled, gISStationFullInfo.enabled) &&
        Objects.equals(this.functionalType, gISStationFullInfo.functionalType) &&
        Objects.equals(this.globalID, gISStationFullInfo.globalID) &&
        Objects.equals(this.installationDate, gISStationFullInfo.installationDate) &&
        Objects.equals(this.lastEditedDate, gISStationFullInfo.lastEditedDate) &&
        Objects.equals(this.lastEditedUser, gISStationFullInfo.lastEditedUser) &&
        Objects.equals(this.locationDescription, gISStationFullInfo.locationDescription) &&
        Objects.equals(this.mRStationType, gISStationFullInfo.mRStationType) &&
        Objects.equals(this.meterPointNumber, gISStationFullInfo.meterPointNumber) &&
        Objects.equals(this.nOK, gISStationFullInfo.nOK) &&
        Objects.equals(this.name, gISStationFullInfo.name) &&
        Objects.equals(this.oBJECTID, gISStationFullInfo.oBJECTID) &&
        Objects.equals(this.parentValveCode, gISStationFullInfo.parentValveCode) &&
        Objects.equals(this.regionCode, gISStationFullInfo.regionCode) &&
        Objects.equals(this.regionName, gISStationFullInfo.regionName) &&
        Objects.equals(this.regulatorType, gISStationFullInfo.regulatorType) &&
        Objects.equals(this.stationCode, gISStationFullInfo.stationCode);
  }

  /**
   * Passes the same 28 fields as equals to Objects.hash, so equal objects always hash alike, and a
   * null field adds 0. Every field can be changed after construction, so changing one after the
   * object has gone into a HashSet or become a HashMap key changes its hash, and that entry can
   * then no longer be found.
   */
  @Override
  public int hashCode() {
    return Objects.hash(comments, createdDate, createdUser, customerID, customersNumber, dMBillingID, dataAccuracy, districtCode, districtName, docflowCode, eS, enabled, functionalType, globalID, installationDate, lastEditedDate, lastEditedUser, locationDescription, mRStationType, meterPointNumber, nOK, name, oBJECTID, parentValveCode, regionCode, regionName, regulatorType, stationCode);
  }

  @Override
  public String toString() {
    // Builds one line per field inside braces, in the same order as equals. For example, an object
    // with only name set to "A" prints "    name: A" on its line and "null" for every other field.
    StringBuilder sb = new StringBuilder();
    sb.append("class GISStationFullInfo {\n");
    
    // The labels are literal text and are not taken from @SerializedName, so renaming a field or
    // its key means editing the label here by hand.
    sb.append("    comments: ").append(toIndentedString(comments)).append("\n");
    sb.append("    createdDate: ").append(toIndentedString(createdDate)).append("\n");
    sb.append("    createdUser: ").append(toIndentedString(createdUser)).append("\n");
    sb.append("    customerID: ").append(toIndentedString(customerID)).append("\n");
    sb.append("    customersNumber: ").append(toIndentedString(customersNumber)).append("\n");
    sb.append("    dMBillingID: ").append(toIndentedString(dMBillingID)).append("\n");
    sb.append("    dataAccuracy: ").append(toIndentedString(dataAccuracy)).append("\n");
    sb.append("    districtCode: ").append(toIndentedString(districtCode)).append("\n");
    sb.append("    districtName: ").append(toIndentedString(districtName)).append("\n");
    sb.append("    docflowCode: ").append(toIndentedString(docflowCode)).append("\n");
    sb.append("    eS: ").append(toIndentedString(eS)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    functionalType: ").append(toIndentedString(functionalType)).append("\n");
    sb.append("    globalID: ").append(toIndentedString(globalID)).append("\n");
    sb.append("    installationDate: ").append(toIndentedString(installationDate)).append("\n");
    sb.append("    lastEditedDate: ").append(toIndentedString(lastEditedDate)).append("\n");
    sb.append("    lastEditedUser: ").append(toIndentedString(lastEditedUser)).append("\n");
    sb.append("    locationDescription: ").append(toIndentedString(locationDescription)).append("\n");
    sb.append("    mRStationType: ").append(toIndentedString(mRStationType)).append("\n");
    sb.append("    meterPointNumber: ").append(toIndentedString(meterPointNumber)).append("\n");
    sb.append("    nOK: ").append(toIndentedString(nOK)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    oBJECTID: ").append(toIndentedString(oBJECTID)).append("\n");
    sb.append("    parentValveCode: ").append(toIndentedString(parentValveCode)).append("\n");
    sb.append("    regionCode: ").append(toIndentedString(regionCode)).append("\n");
    sb.append("    regionName: ").append(toIndentedString(regionName)).append("\n");
    sb.append("    regulatorType: ").append(toIndentedString(regulatorType)).append("\n");
    sb.append("    stationCode: ").append(toIndentedString(stationCode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text "null" for an unset field instead of throwing, since any field may be null.
    if (o == null) {
      return "null";
    }
    // Indents the lines after the first: a value "a\nb" becomes "a\n    b", so a comment that
    // contains line breaks stays aligned under the four-space field indent.
    return o.toString().replace("\n", "\n    ");
  }


}
