/* Imports indicator scores. */
package kd.opmc.epa.business.domain.activitymanage.service;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.business.utils.EntityUtils;

public class IndicatorScoreImportDomainService {
	/**
	 * param needs task and scores, a map keyed by indicator id. The keys must be Long, because
	 * each record's indicator is boxed from getLong and compared by equals.
	 */
	public Map<String, Object> updateEvalInfo(Map<String, Object> param) {
		Map<Long, Object> scores = (Map<Long, Object>) param.get("scores");
		HRBaseServiceHelper helper = new HRBaseServiceHelper("epa_evalrecord");
		int count = 0;
		for (DynamicObject record : helper.query("task", param.get("task"))) {
			if (scores.containsKey(record.getLong("indicator"))) {
				record.set("score", scores.get(record.getLong("indicator")));
				// Each matched record is saved separately. The result is a failure when no
				// indicator matched.
				helper.save(record);
				count++;
			}
		}
		return count > 0 ? EntityUtils.toMap("success", true, "count", count)
			: EntityUtils.toMap("success", false, "message", "no record updated");
	}
}
