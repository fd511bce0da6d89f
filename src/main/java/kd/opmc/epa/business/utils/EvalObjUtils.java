/* Builds an evaluation object's run process. */
package kd.opmc.epa.business.utils;

import kd.bos.dataentity.entity.DynamicObject;
import kd.opmc.pbs.business.domain.workflow.entity.FlowRuProcBo;

public final class EvalObjUtils {
	/**
	 * Copies the object id, scheme id, flow version, workflow type and perf workflows onto a new
	 * FlowRuProcBo. Here the caller chooses workflowType, while the interview builder fixes it.
	 */
	public static FlowRuProcBo buildEvaluationProcBo(DynamicObject actEvalObj, DynamicObject scheme, DynamicObject[] perfWorkflows, long flowVid, String workflowType) {
		FlowRuProcBo flowRuProcBo = new FlowRuProcBo();
		flowRuProcBo.setBizId(actEvalObj.getLong("id"));
		flowRuProcBo.setFlowVid(flowVid);
		flowRuProcBo.setWorkflowType(workflowType);
		flowRuProcBo.setSchemeId(scheme.getLong("id"));
		flowRuProcBo.setPerfWorkflows(perfWorkflows);
		return flowRuProcBo;
	}
}
