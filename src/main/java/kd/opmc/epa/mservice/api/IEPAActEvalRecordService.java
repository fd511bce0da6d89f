/* Contract for evaluation records. */
package kd.opmc.epa.mservice.api;

import java.util.List;
import java.util.Map;

/**
 * Same signatures as ActEvalObjDetailApplicationService, whose methods copy records to jump tasks,
 * set canedit and prune records down to the kept indicators.
 */
public interface IEPAActEvalRecordService {
	boolean genEvalRecordForJump(Long taskId, Long actEvalObjId, List<Long> jumpTaskIds);
	void updateGenAreaIndicatorCanEdit(List<Map<String, Object>> paramList);
	void updateEvalRecordForAdjustEvalPer(Map<Long, List<Long>> taskIndicatorMap);
}
