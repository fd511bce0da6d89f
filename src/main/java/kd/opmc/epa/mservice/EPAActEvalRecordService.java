/*
 * Exposes evaluation-record operations for other modules by passing each call's arguments,
 * unchanged, to a new ActEvalObjDetailApplicationService. No state is kept between calls, so they
 * may arrive in any order.
 */
package kd.opmc.epa.mservice;

import java.util.List;
import java.util.Map;

import kd.opmc.epa.business.application.service.evaluating.ActEvalObjDetailApplicationService;
import kd.opmc.epa.mservice.api.IEPAActEvalRecordService;

public class EPAActEvalRecordService implements IEPAActEvalRecordService {

	@Override
	public boolean genEvalRecordForJump(Long taskId, Long actEvalObjId, List<Long> jumpTaskIds) {
		return new ActEvalObjDetailApplicationService().genEvalRecordForJump(taskId, actEvalObjId, jumpTaskIds);
	}

	@Override
	public void updateGenAreaIndicatorCanEdit(List<Map<String, Object>> paramList) {
		new ActEvalObjDetailApplicationService().updateGenAreaIndicatorCanEdit(paramList);
	}

	@Override
	public void updateEvalRecordForAdjustEvalPer(Map<Long, List<Long>> taskIndicatorMap) {
		new ActEvalObjDetailApplicationService().updateEvalRecordForAdjustEvalPer(taskIndicatorMap);
	}

}
