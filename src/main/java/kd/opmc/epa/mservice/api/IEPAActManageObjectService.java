/* Contract for activities and assessment objects. */
package kd.opmc.epa.mservice.api;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * Four of these signatures match methods of AssessActivityDomainService and
 * AssessObjectDomainService, and saveAssessObject takes the arguments of saveEvaluationObject. The
 * example calls genAssessActivity, saveAssessObject and fileActivity in that order.
 */
public interface IEPAActManageObjectService {
	void saveAssessObject(List<Long> perffileIds, Long activityId);
	DynamicObject[] saveJoinSchemeAssessObject(List<Long> perFileIds, Long schemeId);
	Map<String, Object> fileActivity(List<Long> evalObjIds, Long activityId);
	void endActivity(Long activityId);
	Map<String, Object> genAssessActivity(Date year, Date start, Date end, Long executeSchemeId);
}
