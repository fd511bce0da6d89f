/* Contract for calibration groups. */
package kd.opmc.epa.mservice.api;

import java.util.List;
import java.util.Map;

public interface IEPACalibrationService {
	boolean updateCalibrationFlowInstance(Map<Long, Long> calibInsMap);
	void finishCalibGroup(List<Long> calibGroupIds);
	/**
	 * EPAServiceTest expects this to copy each calibrated object's level, such as C, onto its
	 * evaluation object.
	 */
	void synCalibTaskScoreAndLevel(List<Long> calibGroupIds);
}
