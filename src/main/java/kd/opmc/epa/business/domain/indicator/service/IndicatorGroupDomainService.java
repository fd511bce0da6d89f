/* Area entries of object indicators. */
package kd.opmc.epa.business.domain.indicator.service;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.business.utils.EntityUtils;

public class IndicatorGroupDomainService {
	/**
	 * Merges both lookups into one map keyed by row id. If an id appears in both lists, the
	 * add/sub entry replaces the gen entry.
	 */
	public Map<Long, DynamicObject> queryObjIndicatorAreaEntry(List<Long> objGenIndicatorIds, List<Long> objAddsubIndicatorIds) {
		Map<Long, DynamicObject> areaEntries = areaEntries("epa_objgenindicator", objGenIndicatorIds);
		areaEntries.putAll(areaEntries("epa_objaddsubindicator", objAddsubIndicatorIds));
		return areaEntries;
	}

	private Map<Long, DynamicObject> areaEntries(String entityName, List<Long> ids) {
		// Each id maps to its row's areaentry object; ids that load nothing have no entry.
		return EntityUtils.mapById(new HRBaseServiceHelper(entityName).loadDynamicObjectArray(ids.toArray()), row -> row.getDynamicObject("areaentry"));
	}
}
