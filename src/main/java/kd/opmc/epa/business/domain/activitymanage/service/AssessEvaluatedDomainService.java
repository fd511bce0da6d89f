/* Starts and completes evaluation. */
package kd.opmc.epa.business.domain.activitymanage.service;

import java.util.Collections;
import java.util.List;

import kd.opmc.epa.business.utils.EntityUtils;
import kd.opmc.epa.common.vo.ResponseResult;

public class AssessEvaluatedDomainService {
	public void completeEvaluate(Long actEvalObjId) {
		EntityUtils.setFields("epa_actevalobj", Collections.singletonList(actEvalObjId), "evalstatus", "2");
	}

	/**
	 * Sets evalstatus "1" and evalnode on the objects that load, and fails when none load;
	 * completeEvaluate later sets "2" on one object.
	 */
	public ResponseResult startEvaluate(List<Long> objIds, int nodeIdx) {
		return EntityUtils.resultOfCount(EntityUtils.setFields("epa_actevalobj", objIds, "evalstatus", "1", "evalnode", nodeIdx).length);
	}
}
