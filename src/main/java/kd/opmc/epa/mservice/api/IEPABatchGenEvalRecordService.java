/* Contract for evaluation records in bulk. */
package kd.opmc.epa.mservice.api;

import java.util.List;
import java.util.Map;

public interface IEPABatchGenEvalRecordService {
	void generateBatchData(List<Map<String, Object>> actEvalObjTaskList);
}
