/*
 * Answers activity queries by forwarding each call to a new AssessActivityDomainService. These
 * cover activity names, the creator of an activity's scheme, and sum fields per activity for a
 * node.
 */
package kd.opmc.epa.mservice;

import java.util.List;
import java.util.Map;

import kd.opmc.epa.business.domain.activity.service.AssessActivityDomainService;
import kd.opmc.epa.mservice.api.IEPAAssessActivityService;

public class EPAAssessActivityService implements IEPAAssessActivityService {
    @Override
    public Map<Long, String> queryActivityNameByIds(List<Long> activityIds) {
        return new AssessActivityDomainService().queryActivityNameByIds(activityIds);
    }

    @Override
    public Long queryActivitySchemeCreator(Long activityId) {
        return new AssessActivityDomainService().queryActivitySchemeCreator(activityId);
    }

    @Override
    public Map<Long, List<String>> querySumFieldByActivity(List<Long> activityIds, Long nodeId) {
        return new AssessActivityDomainService().querySumFieldByActivity(activityIds, nodeId);
    }
}
