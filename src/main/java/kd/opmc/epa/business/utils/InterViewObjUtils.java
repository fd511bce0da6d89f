/* Builds an interview object's run process. */
package kd.opmc.epa.business.utils;

import kd.bos.dataentity.entity.DynamicObject;
import kd.opmc.pbs.business.domain.workflow.entity.FlowRuProcBo;

public final class InterViewObjUtils {
	/**
	 * Sets only bizId, flowVid and the fixed workflow type "3", with no scheme or perf workflows,
	 * unlike the evaluation builder.
	 */
	public static FlowRuProcBo buildIntProcBo(DynamicObject interviewObj, long flowVid) {
		FlowRuProcBo flowRuProcBo = new FlowRuProcBo();
		flowRuProcBo.setBizId(interviewObj.getLong("id"));
		flowRuProcBo.setFlowVid(flowVid);
		flowRuProcBo.setWorkflowType("3");
		return flowRuProcBo;
	}
}
