/*
 * Holds one emergency case record as a mutable bean that Gson reads from and writes to JSON, using
 * the key named on each field's @SerializedName. Java serialization can also carry it because the
 * class implements Serializable. Every field starts null except the one boolean flag, so callers
 * must treat each value as optional. Values are set through plain setters or through same-named
 * fluent methods that return this for chaining. The two list fields can also grow one item at a
 * time through add methods that create the list on first use. equals, hashCode and toString walk
 * the same set of annotated fields, so all three must be edited together when a field is added or
 * removed.
 */
package com.alsavik.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alsavik.android.api.model.details.CmEmergencyCaseSourceDetail;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * With no constructor declared, the implicit no-argument one is what callers and Gson use. Java
 * serialization of an instance succeeds only if every non-null object it references, such as the
 * nested detail, identifier, attachment and process objects, is itself serializable.
 */
public class CmEmergencyCase implements Serializable {
  /**
   * The explicit null initializers equal the default for reference fields, so a case built with
   * new and never filled has all of these values null. A JSON key missing from the input leaves
   * the matching field null rather than failing the parse.
   */
  @SerializedName("accidentAddress")
  private String accidentAddress = null;

  /**
   * Pairs with oldAddressPointId further down; setting a new value here does not copy the current
   * one into the old field.
   */
  @SerializedName("addressPointId")
  private String addressPointId = null;

  @SerializedName("areaId")
  private String areaId = null;

  @SerializedName("assignedByWorkerId")
  private Long assignedByWorkerId = null;

  /**
   * The worker id fields (assigned-by, assignee, modified-by, registered-by, responsible) are
   * plain Long values. Nothing in this class checks that they are set, differ from one another, or
   * match any existing worker.
   */
  @SerializedName("assigneeWorkerId")
  private Long assigneeWorkerId = null;

  @SerializedName("caseRemark")
  private String caseRemark = null;

  /**
   * The nested detail object is stored by reference. Later changes made to it through another
   * reference also show up in this case and alter its equality and hash.
   */
  @SerializedName("cmEmergencyCaseSourceDetail")
  private CmEmergencyCaseSourceDetail cmEmergencyCaseSourceDetail = null;

  /**
   * Stays null rather than empty until it is set or addEmergencyCaseAttachmentParamsItem runs, so
   * readers must tell a null list from an empty one. By default Gson omits null fields on output,
   * while an empty list is written as [].
   */
  @SerializedName("emergencyCaseAttachmentParams")
  private List<EmergencyCaseAttachmentParam> emergencyCaseAttachmentParams = null;

  @SerializedName("emergencyCaseChanelId")
  private Long emergencyCaseChanelId = null;

  @SerializedName("emergencyCaseCode")
  private String emergencyCaseCode = null;

  @SerializedName("emergencyCaseSourceTypeId")
  private Long emergencyCaseSourceTypeId = null;

  @SerializedName("emergencyTypeId")
  private Long emergencyTypeId = null;

  @SerializedName("globalId")
  private String globalId = null;

  @SerializedName("id")
  private Long id = null;

  @SerializedName("initialAddress")
  private String initialAddress = null;

  /**
   * lat and lon form one coordinate pair, and x and y further below form another. Nothing in this
   * class converts between the two pairs or checks that both members of a pair are present.
   */
  @SerializedName("lat")
  private Double lat = null;

  @SerializedName("lon")
  private Double lon = null;

  @SerializedName("masterId")
  private Long masterId = null;

  @SerializedName("meterNumber")
  private String meterNumber = null;

  @SerializedName("modifiedByWorkerId")
  private Long modifiedByWorkerId = null;

  /**
   * This field and the other old-prefixed fields sit beside their current counterparts for address
   * point, assigner, assignee, type, initial address and status. This class never copies a current
   * value into its old counterpart. If the previous value must be kept, the caller has to store it
   * here before overwriting the current one.
   */
  @SerializedName("oldAddressPointId")
  private String oldAddressPointId = null;

  @SerializedName("oldAssignedByWorkerId")
  private Long oldAssignedByWorkerId = null;

  @SerializedName("oldAssigneeWorkerId")
  private Long oldAssigneeWorkerId = null;

  @SerializedName("oldEmergencyTypeId")
  private Long oldEmergencyTypeId = null;

  @SerializedName("oldInitialAddress")
  private String oldInitialAddress = null;

  @SerializedName("oldStatusId")
  private Long oldStatusId = null;

  @SerializedName("processes")
  private List<CmProcess> processes = null;

  /**
   * Stored as java.sql.Timestamp, which keeps a nanosecond part beside the millisecond time.
   * equals below uses Timestamp equality, so two dates with the same milliseconds but different
   * nanos compare unequal.
   */
  @SerializedName("receiveDate")
  private Timestamp receiveDate = null;

  @SerializedName("registerPhoneNo")
  private String registerPhoneNo = null;

  @SerializedName("registeredByUser")
  private String registeredByUser = null;

  @SerializedName("registeredByWorkerId")
  private Long registeredByWorkerId = null;

  @SerializedName("registrationTaskAssignee")
  private Long registrationTaskAssignee = null;

  @SerializedName("requestSource")
  private String requestSource = null;

  @SerializedName("resolveDate")
  private Timestamp resolveDate = null;

  @SerializedName("responsibleWorkerId")
  private Long responsibleWorkerId = null;

  /**
   * These two keys use snake_case on the wire while the Java names are camelCase. Renaming either
   * JSON key means editing the annotation, not the field. Every other annotated field's key
   * matches its field name exactly.
   */
  @SerializedName("service_area_division_id")
  private Long serviceAreaDivisionId = null;

  @SerializedName("service_center_division_id")
  private Long serviceCenterDivisionId = null;

  @SerializedName("sourceIdentifier")
  private CmSourceIdentifier sourceIdentifier = null;

  /**
   * Pairs with oldStatusId; assigning a new status here leaves oldStatusId unchanged.
   */
  @SerializedName("statusId")
  private Long statusId = null;

  @SerializedName("subscriberLastName")
  private String subscriberLastName = null;

  @SerializedName("subscriberName")
  private String subscriberName = null;

  @SerializedName("subscriberNumber")
  private Long subscriberNumber = null;

  @SerializedName("x")
  private Double x = null;

  @SerializedName("y")
  private Double y = null;

  @Expose
  private boolean emergencyCaseSourceChanged;

  /**
   * Accident Address
   * @return accidentAddress
   **/
  public String getAccidentAddress() {
    return accidentAddress;
  }

  /**
   * Each setter and the fluent method beside it assign the field as given, with no validation and
   * no copying.
   */
  public void setAccidentAddress(String accidentAddress) {
    this.accidentAddress = accidentAddress;
  }

  /**
   * Makes the same assignment as setAccidentAddress but returns this, so calls chain, e.g. new
   * CmEmergencyCase().id(5L).statusId(2L) sets both fields on one object. Every field below
   * follows this getter, setter and fluent-method pattern.
   */
  public CmEmergencyCase accidentAddress(String accidentAddress) {
    this.accidentAddress = accidentAddress;
    return this;
  }

  /**
   * AS location address point
   * @return addressPointId
   **/
  public String getAddressPointId() {
    return addressPointId;
  }

  public void setAddressPointId(String addressPointId) {
    this.addressPointId = addressPointId;
  }

  public CmEmergencyCase addressPointId(String addressPointId) {
    this.addressPointId = addressPointId;
    return this;
  }

  /**
   * Area ID
   * @return areaId
   **/
  public String getAreaId() {
    return areaId;
  }

  public void setAreaId(String areaId) {
    this.areaId = areaId;
  }

  public CmEmergencyCase areaId(String areaId) {
    this.areaId = areaId;
    return this;
  }

  /**
   * Assigned By Worker Id
   * @return assignedByWorkerId
   **/
  public Long getAssignedByWorkerId() {
    return assignedByWorkerId;
  }

  public void setAssignedByWorkerId(Long assignedByWorkerId) {
    this.assignedByWorkerId = assignedByWorkerId;
  }

  public CmEmergencyCase assignedByWorkerId(Long assignedByWorkerId) {
    this.assignedByWorkerId = assignedByWorkerId;
    return this;
  }

  /**
   * Assignee worker ID
   * @return assigneeWorkerId
   **/
  public Long getAssigneeWorkerId() {
    return assigneeWorkerId;
  }

  public void setAssigneeWorkerId(Long assigneeWorkerId) {
    this.assigneeWorkerId = assigneeWorkerId;
  }

  public CmEmergencyCase assigneeWorkerId(Long assigneeWorkerId) {
    this.assigneeWorkerId = assigneeWorkerId;
    return this;
  }

  /**
   * Case Remark
   * @return caseRemark
   **/
  public String getCaseRemark() {
    return caseRemark;
  }

  public void setCaseRemark(String caseRemark) {
    this.caseRemark = caseRemark;
  }

  public CmEmergencyCase caseRemark(String caseRemark) {
    this.caseRemark = caseRemark;
    return this;
  }

  /**
   * Get cmEmergencyCaseSourceDetail
   * @return cmEmergencyCaseSourceDetail
   **/
  public CmEmergencyCaseSourceDetail getCmEmergencyCaseSourceDetail() {
    return cmEmergencyCaseSourceDetail;
  }

  /**
   * Stores the reference passed in, so a detail object shared between two cases is one object, and
   * editing it changes both.
   */
  public void setCmEmergencyCaseSourceDetail(CmEmergencyCaseSourceDetail cmEmergencyCaseSourceDetail) {
    this.cmEmergencyCaseSourceDetail = cmEmergencyCaseSourceDetail;
  }

  public CmEmergencyCase cmEmergencyCaseSourceDetail(CmEmergencyCaseSourceDetail cmEmergencyCaseSourceDetail) {
    this.cmEmergencyCaseSourceDetail = cmEmergencyCaseSourceDetail;
    return this;
  }

  /**
   * Emergency case attachment information
   * @return emergencyCaseAttachmentParams
   **/
  public List<EmergencyCaseAttachmentParam> getEmergencyCaseAttachmentParams() {
    return emergencyCaseAttachmentParams;
  }

  /**
   * The list is kept by reference, not copied, so later changes the caller makes to it show up
   * here. If an unmodifiable list is passed in, addEmergencyCaseAttachmentParamsItem will throw
   * UnsupportedOperationException.
   */
  public void setEmergencyCaseAttachmentParams(List<EmergencyCaseAttachmentParam> emergencyCaseAttachmentParams) {
    this.emergencyCaseAttachmentParams = emergencyCaseAttachmentParams;
  }

  /**
   * Replaces the whole list, so items appended earlier through
   * addEmergencyCaseAttachmentParamsItem are no longer part of this case. Passing null returns the
   * field to the unset state.
   */
  public CmEmergencyCase emergencyCaseAttachmentParams(List<EmergencyCaseAttachmentParam> emergencyCaseAttachmentParams) {
    this.emergencyCaseAttachmentParams = emergencyCaseAttachmentParams;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so appending works whether the list was never set or was
   * set to null. Starting from null, two calls leave a list of size two. Duplicates and null items
   * are kept as given, because ArrayList.add rejects neither.
   */
  public CmEmergencyCase addEmergencyCaseAttachmentParamsItem(EmergencyCaseAttachmentParam emergencyCaseAttachmentParamsItem) {
    // This check must come before add; without it, the first item appended to a fresh case would
    // throw NullPointerException.
    if (this.emergencyCaseAttachmentParams == null) {
      this.emergencyCaseAttachmentParams = new ArrayList<>();
    }
    this.emergencyCaseAttachmentParams.add(emergencyCaseAttachmentParamsItem);
    return this;
  }

  /**
   * Emergency Case Chanel Id
   * @return emergencyCaseChanelId
   **/
  public Long getEmergencyCaseChanelId() {
    return emergencyCaseChanelId;
  }

  public void setEmergencyCaseChanelId(Long emergencyCaseChanelId) {
    this.emergencyCaseChanelId = emergencyCaseChanelId;
  }

  public CmEmergencyCase emergencyCaseChanelId(Long emergencyCaseChanelId) {
    this.emergencyCaseChanelId = emergencyCaseChanelId;
    return this;
  }

  /**
   * Emergency case Code
   * @return emergencyCaseCode
   **/
  public String getEmergencyCaseCode() {
    return emergencyCaseCode;
  }

  public void setEmergencyCaseCode(String emergencyCaseCode) {
    this.emergencyCaseCode = emergencyCaseCode;
  }

  public CmEmergencyCase emergencyCaseCode(String emergencyCaseCode) {
    this.emergencyCaseCode = emergencyCaseCode;
    return this;
  }

  /**
   * Emergency Case Source Type Id
   * @return emergencyCaseSourceTypeId
   **/
  public Long getEmergencyCaseSourceTypeId() {
    return emergencyCaseSourceTypeId;
  }

  public void setEmergencyCaseSourceTypeId(Long emergencyCaseSourceTypeId) {
    this.emergencyCaseSourceTypeId = emergencyCaseSourceTypeId;
  }

  public CmEmergencyCase emergencyCaseSourceTypeId(Long emergencyCaseSourceTypeId) {
    this.emergencyCaseSourceTypeId = emergencyCaseSourceTypeId;
    return this;
  }

  /**
   * Emergency Case Type Id
   * @return emergencyTypeId
   **/
  public Long getEmergencyTypeId() {
    return emergencyTypeId;
  }

  public void setEmergencyTypeId(Long emergencyTypeId) {
    this.emergencyTypeId = emergencyTypeId;
  }

  public CmEmergencyCase emergencyTypeId(Long emergencyTypeId) {
    this.emergencyTypeId = emergencyTypeId;
    return this;
  }

  /**
   * Global Id
   * @return globalId
   **/
  public String getGlobalId() {
    return globalId;
  }

  public void setGlobalId(String globalId) {
    this.globalId = globalId;
  }

  public CmEmergencyCase globalId(String globalId) {
    this.globalId = globalId;
    return this;
  }

  /**
   * Emergency Case ID
   * @return id
   **/
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public CmEmergencyCase id(Long id) {
    this.id = id;
    return this;
  }

  /**
   * Initial Address
   * @return initialAddress
   **/
  public String getInitialAddress() {
    return initialAddress;
  }

  public void setInitialAddress(String initialAddress) {
    this.initialAddress = initialAddress;
  }

  public CmEmergencyCase initialAddress(String initialAddress) {
    this.initialAddress = initialAddress;
    return this;
  }

  /**
   * LAT
   * @return lat
   **/
  public Double getLat() {
    return lat;
  }

  /**
   * The boxed Double lets a missing coordinate stay null. Unboxing it into a primitive double
   * without a null check throws NullPointerException.
   */
  public void setLat(Double lat) {
    this.lat = lat;
  }

  public CmEmergencyCase lat(Double lat) {
    this.lat = lat;
    return this;
  }

  /**
   * LON
   * @return lon
   **/
  public Double getLon() {
    return lon;
  }

  public void setLon(Double lon) {
    this.lon = lon;
  }

  public CmEmergencyCase lon(Double lon) {
    this.lon = lon;
    return this;
  }

  /**
   * Master ID
   * @return masterId
   **/
  public Long getMasterId() {
    return masterId;
  }

  public void setMasterId(Long masterId) {
    this.masterId = masterId;
  }

  public CmEmergencyCase masterId(Long masterId) {
    this.masterId = masterId;
    return this;
  }

  /**
   * Meter Number
   * @return meterNumber
   **/
  public String getMeterNumber() {
    return meterNumber;
  }

  public void setMeterNumber(String meterNumber) {
    this.meterNumber = meterNumber;
  }

  public CmEmergencyCase meterNumber(String meterNumber) {
    this.meterNumber = meterNumber;
    return this;
  }

  /**
   * Modified By Worker Id
   * @return modifiedByWorkerId
   **/
  public Long getModifiedByWorkerId() {
    return modifiedByWorkerId;
  }

  public void setModifiedByWorkerId(Long modifiedByWorkerId) {
    this.modifiedByWorkerId = modifiedByWorkerId;
  }

  public CmEmergencyCase modifiedByWorkerId(Long modifiedByWorkerId) {
    this.modifiedByWorkerId = modifiedByWorkerId;
    return this;
  }

  /**
   * previous AS location address point
   * @return oldAddressPointId
   **/
  public String getOldAddressPointId() {
    return oldAddressPointId;
  }

  public void setOldAddressPointId(String oldAddressPointId) {
    this.oldAddressPointId = oldAddressPointId;
  }

  public CmEmergencyCase oldAddressPointId(String oldAddressPointId) {
    this.oldAddressPointId = oldAddressPointId;
    return this;
  }

  /**
   * Old Assigned By Worker Id
   * @return oldAssignedByWorkerId
   **/
  public Long getOldAssignedByWorkerId() {
    return oldAssignedByWorkerId;
  }

  public void setOldAssignedByWorkerId(Long oldAssignedByWorkerId) {
    this.oldAssignedByWorkerId = oldAssignedByWorkerId;
  }

  public CmEmergencyCase oldAssignedByWorkerId(Long oldAssignedByWorkerId) {
    this.oldAssignedByWorkerId = oldAssignedByWorkerId;
    return this;
  }

  /**
   * Old Assignee worker ID
   * @return oldAssigneeWorkerId
   **/
  public Long getOldAssigneeWorkerId() {
    return oldAssigneeWorkerId;
  }

  public void setOldAssigneeWorkerId(Long oldAssigneeWorkerId) {
    this.oldAssigneeWorkerId = oldAssigneeWorkerId;
  }

  public CmEmergencyCase oldAssigneeWorkerId(Long oldAssigneeWorkerId) {
    this.oldAssigneeWorkerId = oldAssigneeWorkerId;
    return this;
  }

  /**
   * Old Emergency Case Type Id
   * @return oldEmergencyTypeId
   **/
  public Long getOldEmergencyTypeId() {
    return oldEmergencyTypeId;
  }

  public void setOldEmergencyTypeId(Long oldEmergencyTypeId) {
    this.oldEmergencyTypeId = oldEmergencyTypeId;
  }

  public CmEmergencyCase oldEmergencyTypeId(Long oldEmergencyTypeId) {
    this.oldEmergencyTypeId = oldEmergencyTypeId;
    return this;
  }

  /**
   * Old Initial Address
   * @return oldInitialAddress
   **/
  public String getOldInitialAddress() {
    return oldInitialAddress;
  }

  public void setOldInitialAddress(String oldInitialAddress) {
    this.oldInitialAddress = oldInitialAddress;
  }

  public CmEmergencyCase oldInitialAddress(String oldInitialAddress) {
    this.oldInitialAddress = oldInitialAddress;
    return this;
  }

  /**
   * Old Status Id
   * @return oldStatusId
   **/
  public Long getOldStatusId() {
    return oldStatusId;
  }

  public void setOldStatusId(Long oldStatusId) {
    this.oldStatusId = oldStatusId;
  }

  public CmEmergencyCase oldStatusId(Long oldStatusId) {
    this.oldStatusId = oldStatusId;
    return this;
  }

  /**
   * Process Information
   * @return processes
   **/
  public List<CmProcess> getProcesses() {
    return processes;
  }

  /**
   * Uses the same reference rule as the attachment list. addProcessesItem appends into this same
   * list object, so a list shared with another case grows in both.
   */
  public void setProcesses(List<CmProcess> processes) {
    this.processes = processes;
  }

  /**
   * Replaces the whole list, dropping anything appended earlier through addProcessesItem. Passing
   * null returns the field to the unset state, which the next addProcessesItem replaces with a new
   * list.
   */
  public CmEmergencyCase processes(List<CmProcess> processes) {
    this.processes = processes;
    return this;
  }

  /**
   * Mirrors addEmergencyCaseAttachmentParamsItem: a null processes list is replaced by a new
   * ArrayList before the item is appended. After one call on a fresh case, the list holds exactly
   * one process.
   */
  public CmEmergencyCase addProcessesItem(CmProcess processesItem) {
    if (this.processes == null) {
      this.processes = new ArrayList<>();
    }
    this.processes.add(processesItem);
    return this;
  }

  /**
   * Receive Date
   * @return receiveDate
   **/
  public Timestamp getReceiveDate() {
    return receiveDate;
  }

  /**
   * The Timestamp is stored as given, and Timestamp is mutable, so calling setTime on that object
   * later also changes this case's receive date and its hash.
   */
  public void setReceiveDate(Timestamp receiveDate) {
    this.receiveDate = receiveDate;
  }

  public CmEmergencyCase receiveDate(Timestamp receiveDate) {
    this.receiveDate = receiveDate;
    return this;
  }

  /**
   * Subscriber register phone number
   * @return registerPhoneNo
   **/
  public String getRegisterPhoneNo() {
    return registerPhoneNo;
  }

  public void setRegisterPhoneNo(String registerPhoneNo) {
    this.registerPhoneNo = registerPhoneNo;
  }

  public CmEmergencyCase registerPhoneNo(String registerPhoneNo) {
    this.registerPhoneNo = registerPhoneNo;
    return this;
  }

  /**
   * Registered By User
   * @return registeredByUser
   **/
  public String getRegisteredByUser() {
    return registeredByUser;
  }

  public void setRegisteredByUser(String registeredByUser) {
    this.registeredByUser = registeredByUser;
  }

  public CmEmergencyCase registeredByUser(String registeredByUser) {
    this.registeredByUser = registeredByUser;
    return this;
  }

  /**
   * Registered By Worker Id
   * @return registeredByWorkerId
   **/
  public Long getRegisteredByWorkerId() {
    return registeredByWorkerId;
  }

  public void setRegisteredByWorkerId(Long registeredByWorkerId) {
    this.registeredByWorkerId = registeredByWorkerId;
  }

  public CmEmergencyCase registeredByWorkerId(Long registeredByWorkerId) {
    this.registeredByWorkerId = registeredByWorkerId;
    return this;
  }

  /**
   * Registration Task Assignee
   * @return registrationTaskAssignee
   **/
  public Long getRegistrationTaskAssignee() {
    return registrationTaskAssignee;
  }

  public void setRegistrationTaskAssignee(Long registrationTaskAssignee) {
    this.registrationTaskAssignee = registrationTaskAssignee;
  }

  public CmEmergencyCase registrationTaskAssignee(Long registrationTaskAssignee) {
    this.registrationTaskAssignee = registrationTaskAssignee;
    return this;
  }

  /**
   * Request Source
   * @return requestSource
   **/
  public String getRequestSource() {
    return requestSource;
  }

  public void setRequestSource(String requestSource) {
    this.requestSource = requestSource;
  }

  public CmEmergencyCase requestSource(String requestSource) {
    this.requestSource = requestSource;
    return this;
  }

  /**
   * Resolve Date
   * @return resolveDate
   **/
  public Timestamp getResolveDate() {
    return resolveDate;
  }

  /**
   * Set independently of receiveDate; nothing here orders the two dates or requires either one to
   * be present.
   */
  public void setResolveDate(Timestamp resolveDate) {
    this.resolveDate = resolveDate;
  }

  public CmEmergencyCase resolveDate(Timestamp resolveDate) {
    this.resolveDate = resolveDate;
    return this;
  }

  /**
   * Responsible Worker Id
   * @return responsibleWorkerId
   **/
  public Long getResponsibleWorkerId() {
    return responsibleWorkerId;
  }

  public void setResponsibleWorkerId(Long responsibleWorkerId) {
    this.responsibleWorkerId = responsibleWorkerId;
  }

  public CmEmergencyCase responsibleWorkerId(Long responsibleWorkerId) {
    this.responsibleWorkerId = responsibleWorkerId;
    return this;
  }

  /**
   * Service Area Division Id
   * @return serviceAreaDivisionId
   **/
  public Long getServiceAreaDivisionId() {
    return serviceAreaDivisionId;
  }

  public void setServiceAreaDivisionId(Long serviceAreaDivisionId) {
    this.serviceAreaDivisionId = serviceAreaDivisionId;
  }

  public CmEmergencyCase serviceAreaDivisionId(Long serviceAreaDivisionId) {
    this.serviceAreaDivisionId = serviceAreaDivisionId;
    return this;
  }

  /**
   * Service Center Division Id
   * @return serviceCenterDivisionId
   **/
  public Long getServiceCenterDivisionId() {
    return serviceCenterDivisionId;
  }

  public void setServiceCenterDivisionId(Long serviceCenterDivisionId) {
    this.serviceCenterDivisionId = serviceCenterDivisionId;
  }

  public CmEmergencyCase serviceCenterDivisionId(Long serviceCenterDivisionId) {
    this.serviceCenterDivisionId = serviceCenterDivisionId;
    return this;
  }

  /**
   * source Identifier
   * @return sourceIdentifier
   **/
  public CmSourceIdentifier getSourceIdentifier() {
    return sourceIdentifier;
  }

  /**
   * Stored by reference like the other nested objects, so its later changes also affect this
   * case's equals and hashCode.
   */
  public void setSourceIdentifier(CmSourceIdentifier sourceIdentifier) {
    this.sourceIdentifier = sourceIdentifier;
  }

  public CmEmergencyCase sourceIdentifier(CmSourceIdentifier sourceIdentifier) {
    this.sourceIdentifier = sourceIdentifier;
    return this;
  }

  /**
   * Status ID
   * @return statusId
   **/
  public Long getStatusId() {
    return statusId;
  }

  public void setStatusId(Long statusId) {
    this.statusId = statusId;
  }

  public CmEmergencyCase statusId(Long statusId) {
    this.statusId = statusId;
    return this;
  }

  /**
   * Subscriber Last Name
   * @return subscriberLastName
   **/
  public String getSubscriberLastName() {
    return subscriberLastName;
  }

  public void setSubscriberLastName(String subscriberLastName) {
    this.subscriberLastName = subscriberLastName;
  }

  public CmEmergencyCase subscriberLastName(String subscriberLastName) {
    this.subscriberLastName = subscriberLastName;
    return this;
  }

  /**
   * Subscriber Name
   * @return subscriberName
   **/
  public String getSubscriberName() {
    return subscriberName;
  }

  public void setSubscriberName(String subscriberName) {
    this.subscriberName = subscriberName;
  }

  public CmEmergencyCase subscriberName(String subscriberName) {
    this.subscriberName = subscriberName;
    return this;
  }

  /**
   * Subscriber Number
   * @return subscriberNumber
   **/
  public Long getSubscriberNumber() {
    return subscriberNumber;
  }

  /**
   * Gson fills this Long from the JSON value, so the value must be an integral number within the
   * signed 64-bit range, or parsing fails with a JsonSyntaxException.
   */
  public void setSubscriberNumber(Long subscriberNumber) {
    this.subscriberNumber = subscriberNumber;
  }

  public CmEmergencyCase subscriberNumber(Long subscriberNumber) {
    this.subscriberNumber = subscriberNumber;
    return this;
  }

  /**
   * X-Coordinate
   * @return x
   **/
  public Double getX() {
    return x;
  }

  public void setX(Double x) {
    this.x = x;
  }

  public CmEmergencyCase x(Double x) {
    this.x = x;
    return this;
  }

  /**
   * Y-Coordinate
   * @return y
   **/
  public Double getY() {
    return y;
  }

  public void setY(Double y) {
    this.y = y;
  }

  public CmEmergencyCase y(Double y) {
    this.y = y;
    return this;
  }


  /**
   * Two instances are equal only when they have exactly the same runtime class and every annotated
   * field matches. Because of the getClass comparison, an instance of a subclass never equals a
   * plain CmEmergencyCase, even with identical values.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and any other class before the cast, so the cast below cannot throw
    // ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CmEmergencyCase cmEmergencyCase = (CmEmergencyCase) o;
    // Objects.equals treats two nulls as equal and otherwise calls equals, so a field that is null
    // on one side and set on the other makes the cases unequal. Lists compare element by element
    // in order, so the same attachments in a different order are unequal. Double fields use
    // Double.equals, where 0.0 and -0.0 differ but NaN equals NaN. The chain stops at the first
    // mismatch.
    return Objects.equals(this.accidentAddress, cmEmergencyCase.accidentAddress) &&
        Objects.equals(this.addressPointId, cmEmergencyCase.addressPointId) &&
        Objects.equals(this.areaId, cmEmergencyCase.areaId) &&
        Objects.equals(this.assignedByWorkerId, cmEmergencyCase.assignedByWorkerId) &&
        Objects.equals(this.assigneeWorkerId, cmEmergencyCase.assigneeWorkerId) &&
        Objects.equals(this.caseRemark, cmEmergencyCase.caseRemark) &&
        Objects.equals(this.cmEmergencyCaseSourceDetail, cmEmergencyCase.cmEmergencyCaseSourceDetail) &&
        Objects.equals(this.emergencyCaseAttachmentParams, cmEmergencyCase.emergencyCaseAttachmentParams) &&
        Objects.equals(this.emergencyCaseChanelId, cmEmergencyCase.emergencyCaseChanelId) &&
        Objects.equals(this.emergencyCaseCode, cmEmergencyCase.emergencyCaseCode) &&
        Objects.equals(this.emergencyCaseSourceTypeId, cmEmergencyCase.emergencyCaseSourceTypeId) &&
        Objects.equals(this.emergencyTypeId, cmEmergencyCase.emergencyTypeId) &&
        Objects.equals(this.globalId, cmEmergencyCase.globalId) &&
        Objects.equals(this.id, cmEmergencyCase.id) &&
        Objects.equals(this.initialAddress, cmEmergencyCase.initialAddress) &&
        Objects.equals(this.lat, cmEmergencyCase.lat) &&
        Objects.equals(this.lon, cmEmergencyCase.lon) &&
        Objects.equals(this.masterId, cmEmergencyCase.masterId) &&
        Objects.equals(this.meterNumber, cmEmergencyCase.meterNumber) &&
        Objects.equals(this.modifiedByWorkerId, cmEmergencyCase.modifiedByWorkerId) &&
        Objects.equals(this.oldAddressPointId, cmEmergencyCase.oldAddressPointId) &&
        Objects.equals(this.oldAssignedByWorkerId, cmEmergencyCase.oldAssignedByWorkerId) &&
        Objects.equals(this.oldAssigneeWorkerId, cmEmergencyCase.oldAssigneeWorkerId) &&
        Objects.equals(this.oldEmergencyTypeId, cmEmergencyCase.oldEmergencyTypeId) &&
        Objects.equals(this.oldInitialAddress, cmEmergencyCase.oldInitialAddress) &&
        Objects.equals(this.oldStatusId, cmEmergencyCase.oldStatusId) &&
        Objects.equals(this.processes, cmEmergencyCase.processes) &&
        Objects.equals(this.receiveDate, cmEmergencyCase.receiveDate) &&
        Objects.equals(this.registerPhoneNo, cmEmergencyCase.registerPhoneNo) &&
        Objects.equals(this.registeredByUser, cmEmergencyCase.registeredByUser) &&
        Objects.equals(this.registeredByWorkerId, cmEmergencyCase.registeredByWorkerId) &&
        Objects.equals(this.registrationTaskAssignee, cmEmergencyCase.registrationTaskAssignee) &&
        Objects.equals(this.requestSource, cmEmergencyCase.requestSource) &&
        Objects.equals(this.resolveDate, cmEmergencyCase.resolveDate) &&
        Objects.equals(this.responsibleWorkerId, cmEmergencyCase.responsibleWorkerId) &&
        Objects.equals(this.serviceAreaDivisionId, cmEmergencyCase.serviceAreaDivisionId) &&
        Objects.equals(this.serviceCenterDivisionId, cmEmergencyCase.serviceCenterDivisionId) &&
        Objects.equals(this.sourceIdentifier, cmEmergencyCase.sourceIdentifier) &&
        Objects.equals(this.statusId, cmEmergencyCase.statusId) &&
        Objects.equals(this.subscriberLastName, cmEmergencyCase.subscriberLastName) &&
        Objects.equals(this.subscriberName, cmEmergencyCase.subscriberName) &&
        Objects.equals(this.subscriberNumber, cmEmergencyCase.subscriberNumber) &&
        Objects.equals(this.x, cmEmergencyCase.x) &&
        Objects.equals(this.y, cmEmergencyCase.y);
  }

  /**
   * Hashes the same fields that equals compares, which keeps equal cases at equal hashes. Every
   * field is mutable, so changing one while the case sits in a HashSet or serves as a HashMap key
   * leaves it under its old hash, where lookups no longer find it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(accidentAddress, addressPointId, areaId, assignedByWorkerId, assigneeWorkerId, caseRemark, cmEmergencyCaseSourceDetail, emergencyCaseAttachmentParams, emergencyCaseChanelId, emergencyCaseCode, emergencyCaseSourceTypeId, emergencyTypeId, globalId, id, initialAddress, lat, lon, masterId, meterNumber, modifiedByWorkerId, oldAddressPointId, oldAssignedByWorkerId, oldAssigneeWorkerId, oldEmergencyTypeId, oldInitialAddress, oldStatusId, processes, receiveDate, registerPhoneNo, registeredByUser, registeredByWorkerId, registrationTaskAssignee, requestSource, resolveDate, responsibleWorkerId, serviceAreaDivisionId, serviceCenterDivisionId, sourceIdentifier, statusId, subscriberLastName, subscriberName, subscriberNumber, x, y);
  }

  /**
   * Builds a multi-line dump with one indented name: value line per annotated field, leaving out
   * the emergencyCaseSourceChanged flag. Nested objects and lists go through toIndentedString so
   * their own line breaks stay aligned.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // For a case with only id set to 7, the output starts with this header line, then has lines
    // such as "    id: 7", shows every other field as "null", and ends with a closing "}".
    sb.append("class CmEmergencyCase {\n");

    sb.append("    accidentAddress: ").append(toIndentedString(accidentAddress)).append("\n");
    sb.append("    addressPointId: ").append(toIndentedString(addressPointId)).append("\n");
    sb.append("    areaId: ").append(toIndentedString(areaId)).append("\n");
    sb.append("    assignedByWorkerId: ").append(toIndentedString(assignedByWorkerId)).append("\n");
    sb.append("    assigneeWorkerId: ").append(toIndentedString(assigneeWorkerId)).append("\n");
    sb.append("    caseRemark: ").append(toIndentedString(caseRemark)).append("\n");
    sb.append("    cmEmergencyCaseSourceDetail: ").append(toIndentedString(cmEmergencyCaseSourceDetail)).append("\n");
    sb.append("    emergencyCaseAttachmentParams: ").append(toIndentedString(emergencyCaseAttachmentParams)).append("\n");
    sb.append("    emergencyCaseChanelId: ").append(toIndentedString(emergencyCaseChanelId)).append("\n");
    sb.append("    emergencyCaseCode: ").append(toIndentedString(emergencyCaseCode)).append("\n");
    sb.append("    emergencyCaseSourceTypeId: ").append(toIndentedString(emergencyCaseSourceTypeId)).append("\n");
    sb.append("    emergencyTypeId: ").append(toIndentedString(emergencyTypeId)).append("\n");
    sb.append("    globalId: ").append(toIndentedString(globalId)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    initialAddress: ").append(toIndentedString(initialAddress)).append("\n");
    sb.append("    lat: ").append(toIndentedString(lat)).append("\n");
    sb.append("    lon: ").append(toIndentedString(lon)).append("\n");
    sb.append("    masterId: ").append(toIndentedString(masterId)).append("\n");
    sb.append("    meterNumber: ").append(toIndentedString(meterNumber)).append("\n");
    sb.append("    modifiedByWorkerId: ").append(toIndentedString(modifiedByWorkerId)).append("\n");
    sb.append("    oldAddressPointId: ").append(toIndentedString(oldAddressPointId)).append("\n");
    sb.append("    oldAssignedByWorkerId: ").append(toIndentedString(oldAssignedByWorkerId)).append("\n");
    sb.append("    oldAssigneeWorkerId: ").append(toIndentedString(oldAssigneeWorkerId)).append("\n");
    sb.append("    oldEmergencyTypeId: ").append(toIndentedString(oldEmergencyTypeId)).append("\n");
    sb.append("    oldInitialAddress: ").append(toIndentedString(oldInitialAddress)).append("\n");
    sb.append("    oldStatusId: ").append(toIndentedString(oldStatusId)).append("\n");
    sb.append("    processes: ").append(toIndentedString(processes)).append("\n");
    sb.append("    receiveDate: ").append(toIndentedString(receiveDate)).append("\n");
    sb.append("    registerPhoneNo: ").append(toIndentedString(registerPhoneNo)).append("\n");
    sb.append("    registeredByUser: ").append(toIndentedString(registeredByUser)).append("\n");
    sb.append("    registeredByWorkerId: ").append(toIndentedString(registeredByWorkerId)).append("\n");
    sb.append("    registrationTaskAssignee: ").append(toIndentedString(registrationTaskAssignee)).append("\n");
    sb.append("    requestSource: ").append(toIndentedString(requestSource)).append("\n");
    sb.append("    resolveDate: ").append(toIndentedString(resolveDate)).append("\n");
    sb.append("    responsibleWorkerId: ").append(toIndentedString(responsibleWorkerId)).append("\n");
    sb.append("    serviceAreaDivisionId: ").append(toIndentedString(serviceAreaDivisionId)).append("\n");
    sb.append("    serviceCenterDivisionId: ").append(toIndentedString(serviceCenterDivisionId)).append("\n");
    sb.append("    sourceIdentifier: ").append(toIndentedString(sourceIdentifier)).append("\n");
    sb.append("    statusId: ").append(toIndentedString(statusId)).append("\n");
    sb.append("    subscriberLastName: ").append(toIndentedString(subscriberLastName)).append("\n");
    sb.append("    subscriberName: ").append(toIndentedString(subscriberName)).append("\n");
    sb.append("    subscriberNumber: ").append(toIndentedString(subscriberNumber)).append("\n");
    sb.append("    x: ").append(toIndentedString(x)).append("\n");
    sb.append("    y: ").append(toIndentedString(y)).append("\n");
    sb.append("}");
    return sb.toString();
  }


  /**
   * Turns null into the text null and indents every line after the first by four more spaces. A
   * nested value whose toString is "A {\n  b\n}" therefore appears as "A {\n      b\n    }" under
   * its field name. Strings that contain line breaks, such as a multi-line remark, are indented
   * the same way.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Only "\n" is matched, so in a "\r\n" pair the "\r" stays in front of the line break and the
    // added spaces come after it.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Uses the is prefix because the field is a primitive boolean. It reads false until set,
   * including after Gson parses JSON that lacks the key.
   */
  public boolean isEmergencyCaseSourceChanged() {
    return emergencyCaseSourceChanged;
  }

  /**
   * Changing this flag does not change equals or hashCode, so toggling it on a case already stored
   * as a HashMap key does not move the case to another hash bucket.
   */
  public void setEmergencyCaseSourceChanged(boolean emergencyCaseSourceChanged) {
    this.emergencyCaseSourceChanged = emergencyCaseSourceChanged;
  }
}
