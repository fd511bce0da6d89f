/* Contract for results. */
package kd.opmc.epa.mservice.api;

import kd.bos.dataentity.entity.DynamicObject;

public interface IEPAEvalResultCalcService {
	/**
	 * EPAServiceTest expects repeated calls to update one node result per node and object rather
	 * than add another.
	 */
	void calcRuNodeResult(Long ruNodeId, Long actEvalObjId);
	void calcRuProcResult(Long ruNodeId, Long ruProcId, Long actEvalObjId);
	DynamicObject[] queryByPerfBoId(long perfFileBoId);
}
