/* Contract for activity queries. */
package kd.opmc.epa.mservice.api;

import java.util.List;
import java.util.Map;

public interface IEPAAssessActivityService {
	/**
	 * Keyed by activity id, so a repeated id gives one entry; EPAServiceTest expects the name S
	 * 2025 here.
	 */
	Map<Long, String> queryActivityNameByIds(List<Long> activityIds);
	Long queryActivitySchemeCreator(Long activityId);
	Map<Long, List<String>> querySumFieldByActivity(List<Long> activityIds, Long nodeId);
}
