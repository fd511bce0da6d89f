/* Evaluation-object lookups and flow instances. */
package kd.opmc.epa.business.domain.activitymanage.service;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.business.utils.EntityUtils;

public class ActEvalObjManageDomainService {
	/**
	 * One helper for epa_actevalobj is shared by every lookup here, while the other entities get a
	 * new helper per call.
	 */
	private final HRBaseServiceHelper helper = new HRBaseServiceHelper("epa_actevalobj");

	public DynamicObject queryActivityEvaluationObjectById(Long actevalobjId) {
		return helper.loadSingle(actevalobjId);
	}

	public DynamicObject[] queryActivityEvaluationObjectArrayById(Long[] actevalobjIds) {
		return helper.loadDynamicObjectArray(actevalobjIds);
	}

	/**
	 * A missing id simply yields no row, and so no map entry in the lookups below.
	 */
	public DynamicObject[] queryActEvalObjByIds(List<Long> actevalobjIds) {
		return helper.loadDynamicObjectArray(actevalobjIds.toArray());
	}

	/**
	 * Each value is a two-element list: the perf file's perforg first, then its adminorg.
	 */
	public Map<Long, List<Long>> getPerffilevOrgIdById(List<Long> actevalobjIds) {
		return perObject(actevalobjIds, obj -> Arrays.asList(obj.getLong("perffile.perforg"), obj.getLong("perffile.adminorg")));
	}

	public Map<Long, List<Long>> queryActivityRespersonIdByIds(List<Long> actevalobjIds) {
		return perObject(actevalobjIds, obj -> (List<Long>) obj.get("activity.respersons"));
	}

	public Map<Long, List<Long>> queryActivityCreateSchemeIdByIds(List<Long> actevalobjIds) {
		// A single-element list, so the shape matches the resperson lookup even though there is
		// only one creator.
		return perObject(actevalobjIds, obj -> Collections.singletonList(obj.getLong("activity.scheme.creator")));
	}

	public Map<Long, List<Long>> queryActivityCreateIdByIds(List<Long> actevalobjIds) {
		return perObject(actevalobjIds, obj -> Collections.singletonList(obj.getLong("activity.creator")));
	}

	public Map<Long, String> getActEvalObjPerffileNamesByObjIds(List<Long> actevalobjIds) {
		return perObject(actevalobjIds, obj -> obj.getString("perffile.name"));
	}

	public Map<Long, Map<String, String>> getActEvalObjPerffilePersonInfoByObjIds(List<Long> actevalobjIds) {
		return perObject(actevalobjIds, obj -> EntityUtils.toMap("name", obj.getString("perffile.name"), "number", obj.getString("perffile.number")));
	}

	public Map<Long, Map<String, Object>> getActevaobjPerfFileInfo(List<Long> actevalobjIds) {
		return perObject(actevalobjIds,
			obj -> EntityUtils.toMap("perffile", obj.getLong("perffile.id"), "boid", obj.getLong("perffile.boid"), "person", obj.getLong("perffile.person")));
	}

	/**
	 * Builds a map from object id to a map of gen indicator row id to indicator id, in query
	 * order. Rows 11 and 12 of object 5 with indicators 100 and 101 give {5: {11: 100, 12: 101}}.
	 * An object with no rows has no entry.
	 */
	public Map<Long, Map<Long, Long>> queryIndicatorByObjIds(List<Long> evalObjIds) {
		Map<Long, Map<Long, Long>> indicatorsByObj = new LinkedHashMap<>();
		for (DynamicObject genIndicator : new HRBaseServiceHelper("epa_objgenindicator").query("actevalobj", evalObjIds)) {
			indicatorsByObj.computeIfAbsent(genIndicator.getLong("actevalobj"), objId -> new LinkedHashMap<>())
				.put(genIndicator.getLong("id"), genIndicator.getLong("indicator"));
		}
		return indicatorsByObj;
	}

	public boolean updateActEvaObjFlowInstance(Map<Long, Long> formulateInsMap, Map<Long, Long> evalInsMap) {
		// The non-short-circuit & makes the eval update run even when the formulate update finds
		// fewer rows. The result is true only if every id in both maps loaded.
		return EntityUtils.setFieldById("epa_actevalobj", "formulateflowins", formulateInsMap)
			& EntityUtils.setFieldById("epa_actevalobj", "evalflowins", evalInsMap);
	}

	public boolean updateIntObjFlowInstance(Map<Long, Long> intInsMap) {
		return EntityUtils.setFieldById("epa_interviewobj", "interflowins", intInsMap);
	}

	/**
	 * Cooperators of the activity for the given authorizers and business type, grouped per
	 * authorizer in query order.
	 */
	public Map<Long, List<Long>> getCooperator(Long activityId, List<Long> authorizedIdList, String businessType) {
		return EntityUtils.groupBy(new HRBaseServiceHelper("epa_cooperator").query("activity", activityId, "authorizer", authorizedIdList, "businesstype", businessType), "authorizer", "cooperator");
	}

	/**
	 * Shared by the per-object lookups: it loads the objects once and maps each id to the value
	 * the function derives from that row.
	 */
	private <V> Map<Long, V> perObject(List<Long> actevalobjIds, Function<DynamicObject, V> value) {
		return EntityUtils.mapById(queryActEvalObjByIds(actevalobjIds), value);
	}
}
