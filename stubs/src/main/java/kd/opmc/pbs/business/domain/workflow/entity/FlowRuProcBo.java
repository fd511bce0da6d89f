/* Stand-in for the workflow module's run process. */
package kd.opmc.pbs.business.domain.workflow.entity;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * Plain mutable holder for run ids, workflow type and workflow records; setters check nothing.
 */
public class FlowRuProcBo {
	private Long bizId;
	private Long flowVid;
	private String workflowType;
	private Long schemeId;
	private DynamicObject[] perfWorkflows;

	public Long getBizId() { return bizId; }
	public void setBizId(Long bizId) { this.bizId = bizId; }
	public Long getFlowVid() { return flowVid; }
	public void setFlowVid(Long flowVid) { this.flowVid = flowVid; }
	public String getWorkflowType() { return workflowType; }
	public void setWorkflowType(String workflowType) { this.workflowType = workflowType; }
	public Long getSchemeId() { return schemeId; }
	public void setSchemeId(Long schemeId) { this.schemeId = schemeId; }
	public DynamicObject[] getPerfWorkflows() { return perfWorkflows; }
	public void setPerfWorkflows(DynamicObject[] perfWorkflows) { this.perfWorkflows = perfWorkflows; }
}
