/*
 * Handles calibration-group workflow updates, finishing groups and syncing calibration task score
 * and level. Each call uses its own new CalibGroupDomainService.
 */
package kd.opmc.epa.mservice;

import java.util.List;
import java.util.Map;

import kd.opmc.epa.business.domain.calibration.service.CalibGroupDomainService;
import kd.opmc.epa.mservice.api.IEPACalibrationService;

public class EPACalibrationService implements IEPACalibrationService {

    @Override
    public boolean updateCalibrationFlowInstance(Map<Long, Long> interviewInsMap) {
        // INSTANCE has a constant-style name, but it is a local variable created on every call, so
        // no domain service is shared between calls.
        CalibGroupDomainService INSTANCE = new CalibGroupDomainService();
        // The map is forwarded to updateGroupObjFlowInstance, and that method's boolean result is
        // returned.
        return INSTANCE.updateGroupObjFlowInstance(interviewInsMap);
    }

    @Override
    public void finishCalibGroup(List<Long> calibGroupIds) {
        CalibGroupDomainService INSTANCE = new CalibGroupDomainService();
        INSTANCE.finishCalibGroup(calibGroupIds);
    }

    @Override
    public void synCalibTaskScoreAndLevel(List<Long> calibGroupIds) {
        CalibGroupDomainService INSTANCE = new CalibGroupDomainService();
        INSTANCE.synCalibTaskScoreAndLevel(calibGroupIds);
    }

}
