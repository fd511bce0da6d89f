/* Plays the host: seeds rows, calls the facades, prints the results. */
package kd.opmc.epa.example;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.business.utils.EntityUtils;
import kd.opmc.epa.mservice.EPAActManageObjectService;
import kd.opmc.epa.mservice.EPAActevalobjService;
import kd.opmc.epa.mservice.EPAEvalObjService;
import kd.opmc.epa.mservice.EPAEvalResultCalcService;
import kd.opmc.pbs.business.domain.workflow.entity.FlowRuProcBo;

public class EPAServiceExample {
	public static void main(String[] args) {
		DynamicObject scheme = row("epa_scheme", "name", "Appraisal");
		DynamicObject executeScheme = row("epa_executescheme", "scheme", scheme, "perfworkflow", row("pbs_perfworkflow"), "formulateflow", row("pbs_perfworkflow"), "evalflow", row("pbs_perfworkflow"));
		List<Long> perffileIds = Arrays.asList(row("epa_perffile", "name", "Li", "boid", 1L).getLong("id"), row("epa_perffile", "name", "Wang", "boid", 2L).getLong("id"));
		Map<String, Object> activity = new EPAActManageObjectService().genAssessActivity(new Date(), new Date(), new Date(), executeScheme.getLong("id"));
		System.out.println("genAssessActivity: " + activity);
		new EPAActManageObjectService().saveAssessObject(perffileIds, (Long) activity.get("id"));
		for (DynamicObject obj : new HRBaseServiceHelper("epa_actevalobj").query("activity.id", activity.get("id"))) {
			FlowRuProcBo bo = (FlowRuProcBo) new EPAActevalobjService().buildFlowRuProcBosByObjIds(Arrays.asList(obj.getLong("id")), "2").get(0);
			System.out.println("process of object " + bo.getBizId() + ": flow " + bo.getFlowVid() + ", scheme " + bo.getSchemeId());
			System.out.println("writeEvalResult: " + new EPAEvalObjService().writeEvalResult(EntityUtils.toMap("actevalobj", bo.getBizId(), "score", BigDecimal.valueOf(bo.getBizId()), "level", "A")));
			System.out.println("fileActivity: " + new EPAActManageObjectService().fileActivity(Arrays.asList(bo.getBizId()), (Long) activity.get("id")));
		}
		DynamicObject result = new EPAEvalResultCalcService().queryByPerfBoId(2L)[0];
		System.out.println("perf result of " + result.getString("perffile.name") + ": " + result.getBigDecimal("score"));
	}

	private static DynamicObject row(String entityName, Object... fieldsAndValues) {
		return EntityUtils.saveNewRow(entityName, EntityUtils.toMap(fieldsAndValues));
	}
}
