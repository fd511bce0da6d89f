/* Evaluation records of an object's tasks. */
package kd.opmc.epa.business.application.service.evaluating;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.business.utils.EntityUtils;

public class ActEvalObjDetailApplicationService {
	/**
	 * Fields copied from each source record. Task is not among them, so every copy keeps the jump
	 * task's id.
	 */
	private static final String[] RECORD_FIELDS = {"actevalobj", "indicator", "weight", "score", "evalper", "runode", "ruproc"};

	/**
	 * The source records are queried once and copied for every jump task, so three records and two
	 * jump tasks save six rows.
	 */
	public boolean genEvalRecordForJump(Long taskId, Long actEvalObjId, List<Long> jumpTaskIds) {
		DynamicObject[] records = new HRBaseServiceHelper("epa_evalrecord").query("actevalobj", actEvalObjId, "task", taskId);
		for (Long jumpTaskId : jumpTaskIds) {
			for (DynamicObject record : records) {
				Map<String, Object> copy = EntityUtils.toMap("task", jumpTaskId);
				for (String field : RECORD_FIELDS) {
					copy.put(field, record.get(field));
				}
				EntityUtils.saveNewRow("epa_evalrecord", copy);
			}
		}
		// True whenever the source task had records, even if jumpTaskIds was empty and nothing was
		// copied.
		return records.length > 0;
	}

	/**
	 * Each param map needs an id and a canedit value; each row is loaded and saved separately.
	 */
	public void updateGenAreaIndicatorCanEdit(List<Map<String, Object>> paramList) {
		paramList.forEach(param -> EntityUtils.setFields("epa_objgenindicator", Collections.singletonList((Long) param.get("id")), "canedit", param.get("canedit")));
	}

	public void updateEvalRecordForAdjustEvalPer(Map<Long, List<Long>> taskIndicatorMap) {
		HRBaseServiceHelper helper = new HRBaseServiceHelper("epa_evalrecord");
		taskIndicatorMap.forEach((taskId, indicatorIds) -> {
			for (DynamicObject record : helper.query("task", taskId)) {
				// Records of the task whose indicator is not in the kept list are deleted one by
				// one, so a task mapped to an empty list loses all its records.
				if (!indicatorIds.contains(record.getLong("indicator"))) {
					helper.deleteByFilter("id", record.getLong("id"));
				}
			}
		});
	}
}
