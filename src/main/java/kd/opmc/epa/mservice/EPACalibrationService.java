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
    public boolean updateCalibrationFlowInstance(Map<Long, Long> calibInsMap) {
        // The map is forwarded to updateGroupObjFlowInstance, and that method's boolean result is
        // returned.
        return new CalibGroupDomainService().updateGroupObjFlowInstance(calibInsMap);
    }

    @Override
    public void finishCalibGroup(List<Long> calibGroupIds) {
        new CalibGroupDomainService().finishCalibGroup(calibGroupIds);
    }

    @Override
    public void synCalibTaskScoreAndLevel(List<Long> calibGroupIds) {
        new CalibGroupDomainService().synCalibTaskScoreAndLevel(calibGroupIds);
    }

}
