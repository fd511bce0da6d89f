/* Evaluation objects and their indicator stage. */
package kd.opmc.epa.business.domain.activitymanage.service;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.business.utils.EntityUtils;
import kd.opmc.epa.common.vo.ResponseResult;

public class ActivityEvaluationObjectDomainService {
	private static final String ENTITY = "epa_actevalobj";

	/**
	 * Loads the activity once and saves one epa_actevalobj per perf file id in list order, so a
	 * repeated id gives a second object. Each object takes its formulate and eval flows from the
	 * activity's execute scheme.
	 */
	public void saveEvaluationObject(List<Long> perffileIds, Long activityId) {
		DynamicObject activity = new HRBaseServiceHelper("epa_activity").loadSingle(activityId);
		HRBaseServiceHelper perffileHelper = new HRBaseServiceHelper("epa_perffile");
		for (Long perffileId : perffileIds) {
			EntityUtils.saveNewRow(ENTITY, EntityUtils.toMap("activity", activity, "perffile", perffileHelper.loadSingle(perffileId),
				"formulateflow", activity.get("executescheme.formulateflow"), "evalflow", activity.get("executescheme.evalflow")));
		}
	}

	public void finishIndicator(List<Long> objIds) {
		EntityUtils.setFields(ENTITY, objIds, "indicatorstatus", "2");
	}

	public void setFormulateGroup(Long indicatorGroupId, List<Long> evalObjectIdList) {
		EntityUtils.setFields(ENTITY, evalObjectIdList, "indicatorgroup", indicatorGroupId);
	}

	/**
	 * Sets indicatorstatus "1" and the node index on the objects that load. The result counts
	 * those objects and fails when none load.
	 */
	public ResponseResult startFormulateFlow(List<Long> evalObjectIds, int nodeIndex) {
		return EntityUtils.resultOfCount(EntityUtils.setFields(ENTITY, evalObjectIds, "indicatorstatus", "1", "formulatenode", nodeIndex).length);
	}

	public ResponseResult unifiedDistTask(List<Long> evalObjectIds, int nodeIndex) {
		return EntityUtils.resultOfCount(EntityUtils.setFields(ENTITY, evalObjectIds, "distnode", nodeIndex).length);
	}

	/**
	 * For each object of the source activity, finds the target activity's objects with the same
	 * perf file and copies its gen and add/sub indicator rows onto them. A source object with
	 * three gen rows, one add/sub row and one match adds 4 to count. No match leaves 0, which
	 * gives a failed result.
	 */
	public ResponseResult copyIndicatorToEvalObj(Long sourceActivityId, Long targetActivityId) {
		HRBaseServiceHelper helper = new HRBaseServiceHelper(ENTITY);
		int count = 0;
		for (DynamicObject source : helper.query("activity.id", sourceActivityId)) {
			for (DynamicObject target : helper.query("activity.id", targetActivityId, "perffile.id", source.getLong("perffile.id"))) {
				count += copyRows("epa_objgenindicator", source, target, "indicator", "weight", "areaentry", "canedit")
					+ copyRows("epa_objaddsubindicator", source, target, "indicator", "areaentry");
			}
		}
		return EntityUtils.resultOfCount(count);
	}

	/**
	 * Each copy points at the target object and takes only the listed fields from the source row.
	 * The return value is the number of source rows, which equals the number of rows saved.
	 */
	private int copyRows(String entityName, DynamicObject source, DynamicObject target, String... fields) {
		DynamicObject[] rows = new HRBaseServiceHelper(entityName).query("actevalobj", source.getLong("id"));
		for (DynamicObject row : rows) {
			Map<String, Object> copy = EntityUtils.toMap("actevalobj", target.getLong("id"));
			for (String field : fields) {
				copy.put(field, row.get(field));
			}
			EntityUtils.saveNewRow(entityName, copy);
		}
		return rows.length;
	}
}
