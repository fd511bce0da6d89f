/*
 * Implements the activity and assessment-object contract as a stateless facade. Each method builds
 * a new domain service and forwards its arguments to it. The rules for activities, schemes and
 * evaluation objects therefore live in AssessActivityDomainService,
 * ActivityEvaluationObjectDomainService and AssessObjectDomainService, not in this class.
 */
package kd.opmc.epa.mservice;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.opmc.epa.business.domain.activity.service.AssessActivityDomainService;
import kd.opmc.epa.business.domain.activitymanage.service.ActivityEvaluationObjectDomainService;
import kd.opmc.epa.business.domain.scheme.service.AssessObjectDomainService;
import kd.opmc.epa.mservice.api.IEPAActManageObjectService;

public class EPAActManageObjectService implements IEPAActManageObjectService {
	@Override
	public void saveAssessObject(List<Long> perffileIds, Long activityId) {
		new ActivityEvaluationObjectDomainService().saveEvaluationObject(perffileIds, activityId);
	}

	@Override
	public DynamicObject[] saveJoinSchemeAssessObject(List<Long> perFileIds, Long schemeId) {
		return new AssessObjectDomainService().saveJoinSchemeAssessObject(perFileIds, schemeId);

	}

	@Override
	public Map<String, Object> fileActivity(List<Long> evalObjIds, Long activityId) {
		return new AssessActivityDomainService().fileActivity(evalObjIds, activityId);
	}

	@Override
	public void endActivity(Long activityId) {
		new AssessActivityDomainService().endActivity(activityId);
	}

	@Override
	public Map<String, Object> genAssessActivity(Date year, Date start, Date end, Long executeSchemeId) {
		return new AssessActivityDomainService().genAssessActivity(year, start, end, executeSchemeId);
	}
}
