/* Appraisal activities and their queries. */
package kd.opmc.epa.business.domain.activity.service;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.business.utils.EntityUtils;

public class AssessActivityDomainService {
	private static final String ENTITY = "epa_activity";

	/**
	 * Returns a map with success and the new id, or success false and a message when the execute
	 * scheme does not load. Only the success map carries "id".
	 */
	public Map<String, Object> genAssessActivity(Date year, Date start, Date end, Long executeSchemeId) {
		DynamicObject executeScheme = new HRBaseServiceHelper("epa_executescheme").loadSingle(executeSchemeId);
		if (executeScheme == null) {
			return EntityUtils.toMap("success", false, "message", "unknown execute scheme");
		}
		DynamicObject scheme = executeScheme.getDynamicObject("scheme");
		// The name is the scheme name, a space and the four-digit year formatted from year, so
		// year must not be null. The start and end dates are stored as given.
		String name = scheme.getString("name") + " " + new SimpleDateFormat("yyyy").format(year);
		DynamicObject activity = EntityUtils.saveNewRow(ENTITY, EntityUtils.toMap("name", name, "scheme", scheme, "executescheme", executeScheme,
			"year", year, "startdate", start, "enddate", end, "status", "1"));
		return EntityUtils.toMap("success", true, "id", activity.getLong("id"));
	}

	public void endActivity(Long activityId) {
		EntityUtils.setFields(ENTITY, Collections.singletonList(activityId), "status", "2");
	}

	/**
	 * The query drops ids outside the given activity, so count can be lower than
	 * evalObjIds.size(). Each matched object gets one epa_perfresult with its perf file, score and
	 * level, and has filestatus set to "1".
	 */
	public Map<String, Object> fileActivity(List<Long> evalObjIds, Long activityId) {
		HRBaseServiceHelper objHelper = new HRBaseServiceHelper("epa_actevalobj");
		DynamicObject[] objs = objHelper.query("id", evalObjIds, "activity.id", activityId);
		for (DynamicObject obj : objs) {
			EntityUtils.saveNewRow("epa_perfresult", EntityUtils.toMap("perffile", obj.get("perffile"), "activity", activityId,
				"actevalobj", obj.getLong("id"), "score", obj.get("score"), "level", obj.get("level")));
			obj.set("filestatus", "1");
		}
		// The objects are saved together in one call after the loop, so every perfresult is
		// written before any filestatus change is saved.
		objHelper.save(objs);
		return EntityUtils.toMap("success", true, "count", objs.length);
	}

	public Map<Long, String> queryActivityNameByIds(List<Long> activityIds) {
		return EntityUtils.mapById(new HRBaseServiceHelper(ENTITY).loadDynamicObjectArray(activityIds.toArray()), activity -> activity.getString("name"));
	}

	public Long queryActivitySchemeCreator(Long activityId) {
		DynamicObject activity = new HRBaseServiceHelper(ENTITY).loadSingle(activityId);
		return activity == null ? null : activity.getLong("scheme.creator");
	}

	/**
	 * Groups the epa_sumfield rows of the activities at the node by activity, listing each row's
	 * field; activities without rows are absent.
	 */
	public Map<Long, List<String>> querySumFieldByActivity(List<Long> activityIds, Long nodeId) {
		return EntityUtils.groupBy(new HRBaseServiceHelper("epa_sumfield").query("activity", activityIds, "node", nodeId), "activity", "field");
	}
}
