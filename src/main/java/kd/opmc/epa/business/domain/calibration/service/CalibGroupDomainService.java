/* Calibration groups and their results. */
package kd.opmc.epa.business.domain.calibration.service;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.business.utils.EntityUtils;

public class CalibGroupDomainService {
	private static final String ENTITY = "epa_calibgroup";

	public DynamicObject[] queryCalibGroupByIdSet(Set<Long> groupIdSet) {
		return new HRBaseServiceHelper(ENTITY).loadDynamicObjectArray(groupIdSet.toArray());
	}

	/**
	 * True only when every group id in the map loads; the groups that are found are updated either
	 * way.
	 */
	public boolean updateGroupObjFlowInstance(Map<Long, Long> flowInsMap) {
		return EntityUtils.setFieldById(ENTITY, "flowins", flowInsMap);
	}

	public void finishCalibGroup(List<Long> calibGroupIds) {
		EntityUtils.setFields(ENTITY, calibGroupIds, "status", "1");
	}

	/**
	 * Copies score and level from each calibration row onto its evaluation object, loading and
	 * saving one object per row. When two calibration rows point at the same object, the later
	 * row's values stay.
	 */
	public void synCalibTaskScoreAndLevel(List<Long> calibGroupIds) {
		for (DynamicObject calibActObj : new HRBaseServiceHelper("epa_calibactobj").query("calibgroup", calibGroupIds)) {
			EntityUtils.setFields("epa_actevalobj", Collections.singletonList(calibActObj.getLong("actevalobj.id")),
				"score", calibActObj.get("score"), "level", calibActObj.get("level"));
		}
	}
}
