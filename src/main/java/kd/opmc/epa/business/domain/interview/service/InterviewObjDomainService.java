/* Interview-object lookups. */
package kd.opmc.epa.business.domain.interview.service;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.business.utils.EntityUtils;

public class InterviewObjDomainService {
	/**
	 * One helper for epa_interviewobj is shared by every lookup in this service.
	 */
	private final HRBaseServiceHelper helper = new HRBaseServiceHelper("epa_interviewobj");

	public DynamicObject queryInterViewObjectById(Long interviewobjId) {
		return helper.loadSingle(interviewobjId);
	}

	public DynamicObject[] queryInterViewObjectArrayById(Long[] interviewobjIds) {
		return helper.loadDynamicObjectArray(interviewobjIds);
	}

	public Map<Long, String> getInterViewObjPerffileNamesByObjIds(List<Long> interObjIds) {
		// Maps each loaded interview object id to its perf file name, in load order.
		return EntityUtils.mapById(helper.loadDynamicObjectArray(interObjIds.toArray()), obj -> obj.getString("perffile.name"));
	}

	/**
	 * Maps the same rows to a new name and number map each. The two methods load separately, so
	 * calling both loads the objects twice.
	 */
	public Map<Long, Map<String, String>> getInterViewObjPerffilePersonInfoByObjIds(List<Long> interObjIds) {
		return EntityUtils.mapById(helper.loadDynamicObjectArray(interObjIds.toArray()),
			obj -> EntityUtils.toMap("name", obj.getString("perffile.name"), "number", obj.getString("perffile.number")));
	}
}
