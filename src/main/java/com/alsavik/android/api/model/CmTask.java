package com.alsavik.android.api.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * A task of a case process or a work order. type is the task definition key (e.g. UserTask_Start),
 * emergencyCaseId the case guid; variables carry the task's process variables.
 */
@Data
public class CmTask implements Serializable {
    /**
     * Serializable, so the values in variables, attachments and comments must be serializable as
     * well.
     */
    private String id;
    private String name;
    private String type;
    private String emergencyCaseId;
    private String emergencyCaseCode;
    private String processId;
    private String processType;
    private Long processDefinitionId;
    private String requestSource;
    private Date createTime;
    private Long workOrderId;
    private String workOrderCode;
    /**
     * Values are untyped, so readers must cast them and handle a missing key.
     */
    private Map<String, Object> variables;
    private List<EmergencyCaseAttachmentParam> attachments;
    private CmWorkOrderView cmWorkOrderView;
    private List<CmWorkOrderComment> workOrderComments;
}
