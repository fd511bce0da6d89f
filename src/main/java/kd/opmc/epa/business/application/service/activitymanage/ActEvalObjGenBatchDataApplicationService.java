/* Generates evaluation records of tasks in bulk. */
package kd.opmc.epa.business.application.service.activitymanage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.business.utils.EntityUtils;

public class ActEvalObjGenBatchDataApplicationService {
	/**
	 * Saves one epa_evalrecord per task and per gen indicator row of the task's actevalobj, so two
	 * tasks whose objects have three indicators each give six records. Each record copies every
	 * key of the task map, and then indicator and weight overwrite any key of the same name.
	 */
	public void generateBatchData(List<Map<String, Object>> actEvalObjTaskList) {
		for (Map<String, Object> task : actEvalObjTaskList) {
			for (DynamicObject indicator : new HRBaseServiceHelper("epa_objgenindicator").query("actevalobj", task.get("actevalobj"))) {
				Map<String, Object> record = new HashMap<>(task);
				record.put("indicator", indicator.get("indicator"));
				record.put("weight", indicator.get("weight"));
				EntityUtils.saveNewRow("epa_evalrecord", record);
			}
		}
	}
}
